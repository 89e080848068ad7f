// Stand-in for androidx.compose.ui.platform.TestTagKt.testTag (R8 placed it with the semantics
// modifiers): a test tag on the node.
package unnamed;

public final class SemanticsModifierKt {
    private SemanticsModifierKt() {
    }

    public static UiModifier testTag(Modifier modifier, String tag) {
        return modifier.then(new TestTagElement(tag));
    }

    public static final class TestTagElement extends ModifierElement {
        public final String tag;

        TestTagElement(String tag) {
            this.tag = tag;
        }

        @Override
        protected Object[] values() {
            return new Object[]{tag};
        }
    }
}
