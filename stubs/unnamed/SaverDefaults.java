// Stand-in for the save function of the Saver MainContent builds (IDENTITY, R8's singleton
// lambda): save(scope, value) gives what is kept for the value, here the value itself.
package unnamed;

public final class SaverDefaults implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final SaverDefaults IDENTITY = new SaverDefaults();

    private SaverDefaults() {
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}
