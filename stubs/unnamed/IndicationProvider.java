// Stand-in for androidx.compose.foundation's LocalIndication (a ProvidableCompositionLocal); a is
// provides under its R8 name.
package unnamed;

public final class IndicationProvider extends StaticLocal {
    public IndicationProvider(Object defaultIndication) {
        super("LocalIndication", defaultIndication);
    }

    public ProvidedEntry a(Object value) {
        return provides(value);
    }
}
