/*
 * Provides a surface composable that installs composition locals for color, interaction source,
 * ripple indication, shape, a remembered tonal state and content color, then renders the content
 * inside them. The static initializer builds a view cache over the shared registry. Per-parameter
 * change bits let the whole body be skipped when nothing changed and the composer allows skipping.
 * After the restart group closes, a SurfaceUpdater captures the same arguments so the call can be
 * rerun.
 */
package unnamed;

public abstract class SurfaceComposables {

    static {
        Registry providers = Registry.INSTANCE;
        new ViewCache(providers);
    }

    public static final void Surface(ColorValue color, ShapeSet shape, ContentColor contentColor, ContentLambda content, ComposeCompiler changed, int flags) {
        changed.startRestartGroup(-2127166334);

        int mask = flags;
        if ((flags & 6) == 0) {
            // When the caller left color's bits unset, 4 is recorded if the color changed and 2 if
            // it did not.
            mask |= changed.changed(color) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            mask |= 16;
        }
        if ((flags & 384) == 0) {
            mask |= changed.changed(contentColor) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            mask |= changed.changedInstance(content) ? 2048 : 1024;
        }
        // 1171 selects bit 0 plus the marker bits of every parameter. A result of 1170 means 2,
        // 16, 128 and 1024 are set with bit 0 clear, i.e. every parameter is unchanged, so the
        // body may be skipped.
        if ((mask & 1171) == 1170 && changed.getSkipping()) {
            changed.skipToGroupEnd();
        } else {
            changed.startReplaceGroup();
            // Shape is read from LocalShape unless bit 0 of flags is set and the defaults are
            // still valid.
            if ((flags & 1) == 0 || changed.getDefaultsInvalid()) {
                shape = (ShapeSet) changed.consume(ShapeLocals.LocalShape);
            } else {
                changed.skipToGroupEnd();
            }
            changed.endReplaceGroup();

            InteractionHandle interactionSource = InteractionSources.rememberInteractionSource(changed, 0, 7);
            long value = color.value;
            boolean regionChanged = changed.changed(value);
            Object regionObj = changed.rememberedValue();
            // The tonal state is recomputed only when the packed color value changes. It is built
            // from that value and an overlay computed with factor 0.4.
            if (regionChanged || regionObj == ComposerDefaults.EMPTY) {
                regionObj = new SurfaceState(value, Metrics.tonalOverlay(0.4f, value));
                changed.updateRememberedValue(regionObj);
            }

            Effects.provideLocals(
                    new ProvidedEntry[]{
                            ColorLocals.instance.provides(color),
                            androidx.compose.foundation.IndicationKt.LocalIndication.provides(interactionSource),
                            IndicationLocals.instance.provides(DefaultIndication.ripple),
                            ShapeLocals.LocalShape.provides(shape),
                            ElevationLocals.instance.provides((SurfaceState) regionObj),
                            ContentColors.LocalContentColor.provides(contentColor)
                    },
                    ComposableLambdas.composable(-1066563262, new ThemeContent(12, contentColor, content), changed),
                    changed,
                    56
            );
        }

        RestartScope scope = changed.endRestartGroup();
        // A non-null scope gets an updater that reruns this call with the same arguments and the
        // original flags.
        if (scope != null) {
            scope.updateScope = new SurfaceUpdater(color, shape, contentColor, content, flags, 2);
        }
    }

}
