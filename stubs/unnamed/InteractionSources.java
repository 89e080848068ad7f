// Stand-in for material3's ripple() as MaterialTheme calls it (all its arguments at their defaults,
// mask 7): the ripple object, remembered in one slot.
package unnamed;

public final class InteractionSources {
    private InteractionSources() {
    }

    public static InteractionHandle rememberInteractionSource(ComposeCompiler composer, int changed, int defaults) {
        Object ripple = composer.rememberedValue();
        if (ripple == ComposerDefaults.EMPTY) {
            ripple = new InteractionHandle();
            composer.updateRememberedValue(ripple);
        }
        return (InteractionHandle) ripple;
    }
}
