// Stand-in for material3's ripple(bounded, radius, color) as MaterialTheme calls it (with its
// $default mask: bit 0 bounded=true, bit 1 radius=unspecified, bit 2 color=unspecified); the
// ripple object is remembered in one slot.
package unnamed;

public final class InteractionSources {
    private InteractionSources() {
    }

    public static InteractionHandle rememberInteractionSource(ComposeCompiler composer, int changed, int defaults) {
        Object ripple = composer.rememberedValue();
        if (ripple == ComposerDefaults.EMPTY) {
            ripple = new InteractionHandle(true, Float.NaN, Colors.UNSPECIFIED);
            composer.updateRememberedValue(ripple);
        }
        return (InteractionHandle) ripple;
    }
}
