// Stand-in for androidx.compose.foundation's LocalIndication (a ProvidableCompositionLocal).
package unnamed;

public final class IndicationProvider extends StaticLocal {
    public IndicationProvider(Object defaultIndication) {
        super("LocalIndication", defaultIndication);
    }
}
