package unnamed;

/**
 * The name both the parser and the controller use for DamagedName.
 */
public final class DamagedNameEvent extends DamagedName {
    public DamagedNameEvent(long declaredLength, String salvaged) {
        super(declaredLength, salvaged);
    }
}
