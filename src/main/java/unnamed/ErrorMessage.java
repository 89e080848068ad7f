/*
 * Composable content lambda whose behaviour is chosen by mode: mode 0 builds a padded full-width
 * row styled in the error color, and any other mode draws the raw message as a plain label. Both
 * branches run their body only when the composer's shouldExecute check passes, and otherwise skip
 * to the group end. Both return Unit.
 */
package unnamed;

import media.rostam.extractor.R;

import kotlin.Unit;

public final class ErrorMessage implements ContentRenderer {

    /**
     * 0 selects the styled error row in render; every other value selects the plain label.
     */
    public final int mode;

    public final String message;

    public ErrorMessage(String message, int n) {
        this.mode = n;
        this.message = message;
    }

    @Override
    public final Object render(Object scope, Object composerArg, Object changedArg) {
        int idx = mode;
        Unit unit = Unit.INSTANCE;

        switch (idx) {
            case 0: {
                // The arguments are cast to this mode's expected types, so passing other types
                // throws ClassCastException.
                ErrorContentScope boxBox = (ErrorContentScope) scope;
                ComposeCompiler composer = (ComposeCompiler) composerArg;
                int dirtyFlags = (Integer) changedArg;

                boxBox.getClass();
                // The first argument is bit 0 of the changed flags, and the second is true unless
                // the 0x11 bits equal exactly 16.
                if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x11) != 16)) {
                    // Row holding an icon, a spacer and the prefixed error text
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    ViewModifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(emptyModifier, 1.0F), 16.0F);
                    VerticalAlignment alignment = AlignmentDefaults.ROW_ALIGNMENT;
                    RowMeasurePolicy measurePolicy = RowPolicies.create(ArrangementDefaults.HORIZONTAL, alignment,
                            composer, 48);
                    // The key hash and the current locals are captured here and then applied to
                    // the node through the setters below.
                    int keyHash = composer.compoundKeyHash;
                    LocalValues locals = composer.currentLocals();
                    ViewModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                    LayoutNodeFactory.COMPANION.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    // When inserting, a fresh node is built from the constructor; otherwise the
                    // existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    Updaters.set(composer, NodeSetters.SET_LOCALS, locals);
                    KeyHashSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
                    // The key hash is written on insert, or when the remembered value no longer
                    // matches it, so unchanged nodes skip the update.
                    if (composer.inserting || !CommonUtils.matches(composer.rememberedValue(), keyHash)) {
                        CompositionHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    Updaters.set(composer, NodeSetters.SET_MODIFIER, materialized);
                    IconVector icon = CommonUtils.errorIcon();
                    CompositionLocalKey colorSchemeKey = ColorSchemes.LOCAL_COLOR_SCHEME;
                    // The icon is tinted with the error color of the current color scheme.
                    IconPainter.paint(icon, null, null, ((ColorPalette) composer.consume(colorSchemeKey)).errorColor,
                            composer, 48, 4);
                    Spacing.add(composer, androidx.compose.foundation.layout.SizeKt.size(emptyModifier, 8.0F));
                    // The message is substituted into the error_prefix string resource.
                    String text = ResourceText.format(R.string.error_prefix, new Object[]{message}, composer);
                    TypeStyle style = ((FontScheme) composer.consume(FontSchemes.LOCAL_FONT_SCHEME)).messageStyle;
                    // Uses the same error color and the font scheme's message style.
                    Label.render(
                            text, null, ((ColorPalette) composer.consume(colorSchemeKey)).errorColor, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, style,
                            composer, 0, 0, 65530
                    );
                    // Closes the node opened by startReusableNode; each start needs this matching
                    // end.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any mode other than 0 lands here.
            default: {
                BoxScope labelScope = (BoxScope) scope;
                ComposeCompiler composer = (ComposeCompiler) composerArg;
                int dirtyFlags = (Integer) changedArg;

                labelScope.getClass();
                if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x11) != 16)) {
                    // Only the message text is supplied, and the remaining styling arguments are
                    // left null or zero.
                    Label.render(
                            message, null, 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
