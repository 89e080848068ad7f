// Stand-in for material3's ripple indication (what MaterialTheme remembers and provides as
// LocalIndication); an IndicationNodeFactory, so clickables take it directly.
package unnamed;

public final class InteractionHandle implements IndicationNodeFactory {
}
