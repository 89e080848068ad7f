// Stand-in for RowScope/ColumnScope.weight (weighted() is weight(1f)): the child takes that share
// of the free space (recorded here; nothing is measured).
package unnamed;

public final class RowWeights {
    private RowWeights() {
    }

    public static UiModifier weighted() {
        return weight(EmptyModifier.INSTANCE, 1.0F);
    }

    public static UiModifier weight(Modifier modifier, float weight) {
        return modifier.then(new LayoutWeightElement(weight, true));
    }

    public static final class LayoutWeightElement extends ModifierElement {
        public final float weight;
        public final boolean fill;

        LayoutWeightElement(float weight, boolean fill) {
            this.weight = weight;
            this.fill = fill;
        }

        @Override
        protected Object[] values() {
            return new Object[]{weight, fill};
        }
    }
}
