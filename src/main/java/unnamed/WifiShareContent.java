/*
 * Supplies the composable content drawn for buttons, rows, cards and the privacy page of the
 * extractor UI, all behind one invoke entry point. The screenIndex fixed at construction picks a
 * switch branch. Each call casts its three untyped arguments to a scope, the composer and an int
 * of change flags. It then either emits text, icons, spacers and layout nodes through the composer
 * or tells the composer to skip the group. Vector icons are built the first time a branch needs
 * them and kept in static fields on other classes, so later calls and other instances reuse the
 * same ImageVector. Index 16 goes to a private helper, and every index outside 0 to 16 falls to
 * the retry label.
 */
package unnamed;

import java.util.ArrayList;

import media.rostam.extractor.R;

import kotlin.Unit;

/**
 * Composable content blocks for the extractor screens; the block drawn is chosen by the index given at construction.
 */
public final class WifiShareContent implements ContentRenderer {
    /**
     * Set once in the constructor and final. Values 0 to 16 each pick their own branch in invoke.
     * Any other value, negative ones included, reaches the default branch and draws the retry
     * label.
     */
    public final int screenIndex;

    /**
     * Accepts any int without a range check, because invoke sends out-of-range values to its
     * default branch instead of failing.
     */
    public WifiShareContent(int screenIndex) {
        this.screenIndex = screenIndex;
    }

    /**
     * Draws the content for index 16: a 16-unit Wi-Fi-off icon, a 4-unit gap and the stop-sharing
     * text. It uses the same argument casts, null dereference and skip check as the branches in
     * invoke. It returns Unit so invoke can hand its result back unchanged.
     */
    private final Object renderWifiOffNotice(Object scope, Object composerArg, Object changedArg) {
        ScopeReceiver receiver = (ScopeReceiver) scope;
        ComposeCompiler composer = (ComposeCompiler) composerArg;
        int changed = (Integer) changedArg;
        // Calling getClass dereferences the scope, so a null scope fails here with a
        // NullPointerException before anything is emitted. The scope is not otherwise used in this
        // method.
        receiver.getClass();
        // The second argument is true when bit 0 of changed is set or bit 4 is clear. For changed
        // 16, 16 & 0b10001 is 16, so it is false. For 17 the result is 17, and for 0 the result is
        // 0, so both give true. When shouldExecute returns false, nothing is emitted and the else
        // branch calls skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 0b10001) != 0b10000)) {
            // The icon lives in a static field on RangeClamp, so the path below is built only on
            // the first call that finds the field null. Every later call and every instance that
            // reaches this branch shares that one ImageVector.
            ImageVector icon = RangeClamp.cachedWifiOff;
            if (icon == null) {
                // Declares a 24 by 24 default size and a 24 by 24 viewport, so each path
                // coordinate below maps one to one onto an icon unit.
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.WifiOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fill = new SolidColor(Metrics.black);
                // The path is made of four subpaths, each opened by moveTo and ended by close.
                // Relative commands are offsets from the point where the previous command ended,
                // so inserting, removing or reordering a step moves every later relative point in
                // that subpath.
                PathBuilder path = new PathBuilder(24);
                path.moveTo(22.99f, 9.0f);
                path.curveTo(19.15f, 5.16f, 13.8f, 3.76f, 8.84f, 4.78f);
                path.relativeLineTo(2.52f, 2.52f);
                path.relativeCurveTo(3.47f, -0.17f, 6.99f, 1.05f, 9.63f, 3.7f);
                path.relativeLineTo(2.0f, -2.0f);
                path.close();
                path.moveTo(18.99f, 13.0f);
                path.relativeCurveTo(-1.29f, -1.29f, -2.84f, -2.13f, -4.49f, -2.56f);
                path.relativeLineTo(3.53f, 3.53f);
                path.relativeLineTo(0.96f, -0.97f);
                path.close();
                path.moveTo(2.0f, 3.05f);
                path.lineTo(5.07f, 6.1f);
                path.curveTo(3.6f, 6.82f, 2.22f, 7.78f, 1.0f, 9.0f);
                path.relativeLineTo(1.99f, 2.0f);
                path.relativeCurveTo(1.24f, -1.24f, 2.67f, -2.16f, 4.2f, -2.77f);
                path.relativeLineTo(2.24f, 2.24f);
                path.curveTo(7.81f, 10.89f, 6.27f, 11.73f, 5.0f, 13.0f);
                path.relativeVerticalLineTo(0.01f);
                path.lineTo(6.99f, 15.0f);
                path.relativeCurveTo(1.36f, -1.36f, 3.14f, -2.04f, 4.92f, -2.06f);
                path.lineTo(18.98f, 20.0f);
                path.relativeLineTo(1.27f, -1.26f);
                path.lineTo(3.29f, 1.79f);
                path.lineTo(2.0f, 3.05f);
                path.close();
                path.moveTo(9.0f, 17.0f);
                path.relativeLineTo(3.0f, 3.0f);
                path.relativeLineTo(3.0f, -3.0f);
                path.relativeCurveTo(-1.65f, -1.66f, -4.34f, -1.66f, -6.0f, 0.0f);
                path.close();
                // Attaches all accumulated nodes to the builder with a solid black fill. build
                // then produces the ImageVector that is cached on the next lines.
                ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                icon = builder.build();
                // Once this field is set, later calls skip the whole build block above.
                RangeClamp.cachedWifiOff = icon;
            }
            // The icon gets a null content description and a 16-unit size. It is followed by a
            // 4-unit horizontal spacer and the label, all placed by the caller's layout.
            IconKt.icon(icon, null, androidx.compose.foundation.layout.SizeKt.size(ModifierCompanion.instance, 16.0f), 0L, composer, 432, 8);
            Outline2.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(4.0f));
            TextKt.text(RangeClamp.stringResource(R.string.wifi_share_stop, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            // Reached when shouldExecute reports that the content need not run again. No icon or
            // text is emitted on this path.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Read once per call. Because the field is final, a given instance always takes the same
        // branch.
        int index = this.screenIndex;
        // The base modifier that the size, width, height and padding calls in the branches below
        // extend.
        ModifierCompanion modifier = ModifierCompanion.instance;
        // Every branch, including the one that delegates to renderWifiOffNotice, ends by returning
        // this same value.
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                ScopeReceiver row = (ScopeReceiver) scope;
                ComposeCompiler composer = (ComposeCompiler) composerArg;
                int changed = (Integer) changedArg;
                row.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0b10001) != 0b10000)) {
                    // Index 0 draws the privacy-policy menu label. It uses the bodyMedium style
                    // from the typography local and the primary color from the app colors local,
                    // both read through composer.consume on each run.
                    String text = RangeClamp.stringResource(R.string.privacy_policy_menu, composer);
                    TextStyle style = ((TextStyles) composer.consume(LocalTypographyKt.key)).bodyMedium;
                    TextKt.text(text, null, ((AppColors) composer.consume(LocalAppColors.key)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Index 1 casts its scope to StepsScope rather than ScopeReceiver. Passing any
                // other scope type throws a ClassCastException here.
                StepsScope stepsScope = (StepsScope) scope;
                ComposeCompiler composer = (ComposeCompiler) composerArg;
                ((Integer) changedArg).getClass();
                stepsScope.getClass();
                // This branch has no shouldExecute check. The change flags are only unboxed, which
                // throws on null, and the column node is emitted on every call. The modifier fills
                // the full width and pads 14 on start, end and bottom. The trailing 2 marks the
                // top argument as left to its default.
                Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding$default(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 14.0f, 0.0f, 14.0f, 14.0f, 2);
                // Children are stacked start-aligned with a 12-unit gap. That gap separates the
                // divider and each of the three steps below.
                ColumnMeasurePolicy policy = ColumnLayouts.measurePolicy(new SpacedArrangement(12.0f), EqualityPolicy.start, composer, 6);
                // The key hash, the composition-local map and the materialized modifier are read
                // before the node starts. The setters below then apply them to the new or reused
                // node.
                int compositeKeyHash = composer.compoundKeyHash;
                CompositionLocalMap map = composer.currentCompositionLocalMap();
                Modifier materializedModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                ComposeUiNodeCompanion.instance.getClass();
                NodeConstructor constructor = NodeOps.constructor;
                // Must be paired with the endNode(true) at the end of this branch. Everything
                // emitted between the two calls becomes a child of this column.
                composer.startNode();
                // On first composition the composer is inserting, so a fresh node is made from the
                // constructor. On later compositions the existing node is reused and only the
                // setters below update it.
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // The measure policy and the composition-local map are applied on every run
                // through NodeUpdater.set.
                NodeUpdater.set(composer, NodeOps.setMeasurePolicy, policy);
                NodeUpdater.set(composer, NodeOps.setLocalMap, map);
                NodeSetter setter = NodeOps.setCompositeKeyHash;
                // The key hash is pushed only when inserting or when it differs from the value the
                // composer remembered. An unchanged hash on a later run therefore triggers no
                // update.
                if (composer.inserting || !Closer.sameValue(composer.rememberedValue(), compositeKeyHash)) {
                    MessageFormats.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setter);
                }
                // The modifier is set last, after the policy, the locals and the key hash.
                NodeUpdater.set(composer, NodeOps.setModifier, materializedModifier);

                // The divider color is the primary color at 25% alpha. The divider is 0.8 units
                // thick and padded 2 units at the bottom, since mask 7 leaves start, top and end
                // to their defaults.
                long color = Metrics.withAlpha(0.25f, ((AppColors) composer.consume(LocalAppColors.key)).primary);
                Modifier dividerModifier = androidx.compose.foundation.layout.PaddingKt.padding$default(modifier, 0.0f, 0.0f, 0.0f, 2.0f, 7);
                Containers.divider(dividerModifier, 0.8f, color, composer, 54, 0);

                // The steps are numbered 1 to 3 by hand, and nothing loops over them. A fourth
                // step needs its own call and string resource.
                QuickGuideSteps.step(1, RangeClamp.stringResource(R.string.quick_guide_step1, composer), composer, 6);
                QuickGuideSteps.step(2, RangeClamp.stringResource(R.string.quick_guide_step2, composer), composer, 6);
                QuickGuideSteps.step(3, RangeClamp.stringResource(R.string.quick_guide_step3, composer), composer, 6);

                // Closes the column node opened by startNode above. The start and end calls in
                // this branch must stay balanced.
                composer.endNode(true);
                return unit;
            }
            case 2: {
                // Index 2 draws the start-extraction content: a play icon, a 6-unit square spacer,
                // then the label.
                ScopeReceiver column = (ScopeReceiver) scope;
                ComposeCompiler composer = (ComposeCompiler) composerArg;
                int changed = (Integer) changedArg;
                column.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0b10001) != 0b10000)) {
                    // This icon is cached on Outline2 but follows the same lazy pattern: build on
                    // the first null, then reuse.
                    ImageVector icon = Outline2.cachedIcon;
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColor fill = new SolidColor(Metrics.black);
                        // This icon is made from raw path nodes rather than a PathBuilder. The
                        // path starts at (8,5), moves down 14 to (8,19), goes by (11,-7) to
                        // (19,12), then closes. That gives one closed three-point shape.
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new MoveTo(8.0f, 5.0f));
                        nodes.add(new RelativeVerticalTo(14.0f));
                        nodes.add(new RelativeLineTo(11.0f, -7.0f));
                        nodes.add(PathNodes.close);
                        ImageVectorBuilder.addPath(builder, nodes, fill);
                        icon = builder.build();
                        Outline2.cachedIcon = icon;
                    }
                    // No size modifier is passed here, unlike the other icons, so the icon keeps
                    // whatever size IconKt.icon uses when none is given.
                    IconKt.icon(icon, null, null, 0L, composer, 48, 12);
                    Outline2.spacer(composer, androidx.compose.foundation.layout.SizeKt.size(modifier, 6.0f));
                    TextKt.text(RangeClamp.stringResource(R.string.start_extraction, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Index 3 draws the open-report label only, with the usual null dereference and
                // skip check.
                ScopeReceiver row = (ScopeReceiver) scope;
                ComposeCompiler composer = (ComposeCompiler) composerArg;
                int changed = (Integer) changedArg;
                row.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0b10001) != 0b10000)) {
                    TextKt.text(RangeClamp.stringResource(R.string.open_report, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Index 4 draws the open-log-directory label only, in the same pattern as index 3.
                ScopeReceiver row = (ScopeReceiver) scope;
                ComposeCompiler composer = (ComposeCompiler) composerArg;
                int changed = (Integer) changedArg;
                row.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0b10001) != 0b10000)) {
                    TextKt.text(RangeClamp.stringResource(R.string.open_log_dir, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // Index 5 draws an 18-unit folder icon from FolderIcons.folderIcon, an 8-unit gap
                // and the open-output-folder label.
                ScopeReceiver row = (ScopeReceiver) scope;
                ComposeCompiler composer = (ComposeCompiler) composerArg;
                int changed = (Integer) changedArg;
                row.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0b10001) != 0b10000)) {
                    IconKt.icon(FolderIcons.folderIcon(), null, androidx.compose.foundation.layout.SizeKt.size(modifier, 18.0f), 0L, composer, 432, 8);
                    Outline2.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(8.0f));
                    TextKt.text(RangeClamp.stringResource(R.string.open_output_folder, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // Index 6 matches index 5 in layout but takes its icon from ShareIcons.wifiIcon
                // and shows the start-sharing label.
                ScopeReceiver row = (ScopeReceiver) scope;
                ComposeCompiler composer = (ComposeCompiler) composerArg;
                int changed = (Integer) changedArg;
                row.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0b10001) != 0b10000)) {
                    IconKt.icon(ShareIcons.wifiIcon(), null, androidx.compose.foundation.layout.SizeKt.size(modifier, 18.0f), 0L, composer, 432, 8);
                    Outline2.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(8.0f));
                    TextKt.text(RangeClamp.stringResource(R.string.wifi_share_start, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                // Index 7 draws the share-log content: a share icon built and cached here, an
                // 8-unit gap and the label.
                ScopeReceiver row = (ScopeReceiver) scope;
                ComposeCompiler composer = (ComposeCompiler) composerArg;
                int changed = (Integer) changedArg;
                row.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0b10001) != 0b10000)) {
                    // Built on first use and stored in ShareIcons.cachedIcon. Later calls skip the
                    // path construction.
                    ImageVector icon = ShareIcons.cachedIcon;
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColor fill = new SolidColor(Metrics.black);
                        // Each reflective curve command mirrors the previous curve's second
                        // control point. Removing or reordering the curve before a reflective one
                        // changes the shape that the reflective command draws.
                        PathBuilder path = new PathBuilder(24);
                        path.moveTo(18.0f, 16.08f);
                        path.relativeCurveTo(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                        path.lineTo(8.91f, 12.7f);
                        path.relativeCurveTo(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                        path.relativeReflectiveCurveTo(-0.04f, -0.47f, -0.09f, -0.7f);
                        path.relativeLineTo(7.05f, -4.11f);
                        path.relativeCurveTo(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                        path.relativeCurveTo(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        path.relativeReflectiveCurveTo(-1.34f, -3.0f, -3.0f, -3.0f);
                        path.relativeReflectiveCurveTo(-3.0f, 1.34f, -3.0f, 3.0f);
                        path.relativeCurveTo(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                        path.lineTo(8.04f, 9.81f);
                        path.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                        path.relativeCurveTo(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        path.relativeReflectiveCurveTo(1.34f, 3.0f, 3.0f, 3.0f);
                        path.relativeCurveTo(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                        path.relativeLineTo(7.12f, 4.16f);
                        path.relativeCurveTo(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                        path.relativeCurveTo(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                        path.relativeCurveTo(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
                        path.relativeReflectiveCurveTo(-1.31f, -2.92f, -2.92f, -2.92f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                        icon = builder.build();
                        ShareIcons.cachedIcon = icon;
                    }
                    IconKt.icon(icon, null, androidx.compose.foundation.layout.SizeKt.size(modifier, 18.0f), 0L, composer, 432, 8);
                    Outline2.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(8.0f));
                    TextKt.text(RangeClamp.stringResource(R.string.share_log, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                // Index 8 draws the save label only.
                ScopeReceiver row = (ScopeReceiver) scope;
                ComposeCompiler composer = (ComposeCompiler) composerArg;
                int changed = (Integer) changedArg;
                row.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0b10001) != 0b10000)) {
                    TextKt.text(RangeClamp.stringResource(R.string.save, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                // Index 9 draws the close label only.
                ScopeReceiver row = (ScopeReceiver) scope;
                ComposeCompiler composer = (ComposeCompiler) composerArg;
                int changed = (Integer) changedArg;
                row.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0b10001) != 0b10000)) {
                    TextKt.text(RangeClamp.stringResource(R.string.close, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                // Index 10 draws, inside a card scope, a row of a lock icon beside a column
                // holding a bold title and a lighter subtitle. It opens two nested nodes.
                CardScope card = (CardScope) scope;
                ComposeCompiler composer = (ComposeCompiler) composerArg;
                int changed = (Integer) changedArg;
                card.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0b10001) != 0b10000)) {
                    // The row is padded 16 on all sides, centers its children vertically and
                    // leaves 12 units between the icon and the text column.
                    Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifier, 16.0f);
                    VerticalAlignment alignment = EqualityPolicy.centerVertically;
                    RowMeasurePolicy policy = RowLayouts.measurePolicy(new SpacedArrangement(12.0f), alignment, composer, 54);
                    int compositeKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap map = composer.currentCompositionLocalMap();
                    Modifier materializedRow = ModifierMaterializer.materialize(composer, rowModifier);
                    ComposeUiNodeCompanion.instance.getClass();
                    // The constructor captured here is used again for the nested column node
                    // further down.
                    NodeConstructor constructor = NodeOps.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.setMeasurePolicy, policy);
                    NodeUpdater.set(composer, NodeOps.setLocalMap, map);
                    // The same key-hash setter is used again for the inner column below.
                    NodeSetter setter = NodeOps.setCompositeKeyHash;
                    if (composer.inserting || !Closer.sameValue(composer.rememberedValue(), compositeKeyHash)) {
                        MessageFormats.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setter);
                    }
                    NodeUpdater.set(composer, NodeOps.setModifier, materializedRow);
                    // The lock icon is cached on LockIcons and built from three closed subpaths
                    // only when that field is null.
                    ImageVector icon = LockIcons.cachedIcon;
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColor fill = new SolidColor(Metrics.black);
                        PathBuilder path = new PathBuilder(24);
                        path.moveTo(18.0f, 8.0f);
                        path.relativeHorizontalLineTo(-1.0f);
                        path.lineTo(17.0f, 6.0f);
                        path.relativeCurveTo(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                        path.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f);
                        path.relativeVerticalLineTo(2.0f);
                        path.lineTo(6.0f, 8.0f);
                        path.relativeCurveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.relativeVerticalLineTo(10.0f);
                        path.relativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.relativeHorizontalLineTo(12.0f);
                        path.relativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(20.0f, 10.0f);
                        path.relativeCurveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        path.moveTo(12.0f, 17.0f);
                        path.relativeCurveTo(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        path.relativeReflectiveCurveTo(0.9f, -2.0f, 2.0f, -2.0f);
                        path.relativeReflectiveCurveTo(2.0f, 0.9f, 2.0f, 2.0f);
                        path.relativeReflectiveCurveTo(-0.9f, 2.0f, -2.0f, 2.0f);
                        path.close();
                        path.moveTo(15.1f, 8.0f);
                        path.lineTo(8.9f, 8.0f);
                        path.lineTo(8.9f, 6.0f);
                        path.relativeCurveTo(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                        path.relativeCurveTo(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                        path.relativeVerticalLineTo(2.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                        icon = builder.build();
                        LockIcons.cachedIcon = icon;
                    }
                    // The colors key is kept in a local because the icon, the title and the
                    // subtitle all read onPrimaryContainer through it.
                    LocalKey colorsKey = LocalAppColors.key;
                    long color = ((AppColors) composer.consume(colorsKey)).onPrimaryContainer;
                    // The icon is 28 units and tinted onPrimaryContainer, so it matches the text
                    // beside it.
                    IconKt.icon(icon, null, androidx.compose.foundation.layout.SizeKt.size(modifier, 28.0f), color, composer, 432, 0);
                    // The inner column uses the top arrangement, start alignment and the bare
                    // modifier, so it adds no padding of its own inside the row.
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(ListUtils.topArrangement, EqualityPolicy.start, composer, 0);
                    int columnKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap columnMap = composer.currentCompositionLocalMap();
                    Modifier materializedColumn = ModifierMaterializer.materialize(composer, modifier);
                    // Opens a second node while the row node is still open, which makes this
                    // column the row's next child after the icon.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, NodeOps.setLocalMap, columnMap);
                    // Uses the same rule as the row: push the hash only when inserting or when the
                    // remembered value differs.
                    if (composer.inserting || !Closer.sameValue(composer.rememberedValue(), columnKeyHash)) {
                        MessageFormats.applyKeyHash(columnKeyHash, composer, columnKeyHash, setter);
                    }
                    NodeUpdater.set(composer, NodeOps.setModifier, materializedColumn);
                    String title = RangeClamp.stringResource(R.string.privacy_badge_title, composer);
                    LocalKey typographyKey = LocalTypographyKt.key;
                    TextStyle style = ((TextStyles) composer.consume(typographyKey)).titleMedium;
                    TextWeight weight = TextWeight.bold;
                    // The title uses the titleMedium style, bold weight and the onPrimaryContainer
                    // color.
                    TextKt.text(title, null, ((AppColors) composer.consume(colorsKey)).onPrimaryContainer, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 196608, 0, 65498);
                    String text = RangeClamp.stringResource(R.string.privacy_badge_subtitle, composer);
                    TextStyle subtitleStyle = ((TextStyles) composer.consume(typographyKey)).bodySmall;
                    // The subtitle uses bodySmall and the same color at 80% alpha, so it reads
                    // lighter than the title above it.
                    TextKt.text(text, null, Metrics.withAlpha(0.8f, ((AppColors) composer.consume(colorsKey)).onPrimaryContainer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530);
                    // The first endNode closes the inner column and the second closes the row, in
                    // reverse order of the two startNode calls.
                    composer.endNode(true);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                // Index 11 draws the scrolling privacy-policy page. Its scope argument is a
                // ContentPadding that is applied to the page's outer modifier below.
                ContentPadding padding = (ContentPadding) scope;
                ComposeCompiler composer = (ComposeCompiler) composerArg;
                int changed = (Integer) changedArg;
                padding.getClass();
                // When bits 1 and 2 carry no information about the padding, the composer is asked
                // directly. The branch then records 4 if the padding changed or 2 if it did not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                // The mask here includes bit 0b10 as well, because the flag was filled in above.
                // For example, changed = 16 with unchanged padding becomes 18, and 18 & 0b10011
                // = 0b10010, so the second argument is false. With changed padding it becomes 20,
                // and 20 & 0b10011 = 16, so it is true.
                if (composer.shouldExecute(changed & 1, (changed & 0b10011) != 0b10010)) {
                    // The chain runs outer to inner: fill the whole size, apply the incoming
                    // padding, paint the background color in a rectangle, scroll vertically with a
                    // remembered state, then pad by 16. The background therefore sits inside the
                    // incoming padding, and the 16-unit padding scrolls with the content.
                    Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, padding);
                    LocalKey colorsKey = LocalAppColors.key;
                    Modifier scrollModifier = androidx.compose.foundation.layout.PaddingKt.padding(Outline2.verticalScroll(androidx.compose.foundation.ClickableKt.background(paddedModifier,
                            ((AppColors) composer.consume(colorsKey)).background, Closer.rectangleShape), Outline2.rememberScrollState(composer)), 16.0f);
                    // Page sections are stacked start-aligned with a 16-unit gap between them.
                    ColumnMeasurePolicy policy = ColumnLayouts.measurePolicy(new SpacedArrangement(16.0f), EqualityPolicy.start, composer, 6);
                    int compositeKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap map = composer.currentCompositionLocalMap();
                    Modifier materializedModifier = ModifierMaterializer.materialize(composer, scrollModifier);
                    ComposeUiNodeCompanion.instance.getClass();
                    NodeConstructor constructor = NodeOps.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.setMeasurePolicy, policy);
                    NodeUpdater.set(composer, NodeOps.setLocalMap, map);
                    NodeSetter setter = NodeOps.setCompositeKeyHash;
                    if (composer.inserting || !Closer.sameValue(composer.rememberedValue(), compositeKeyHash)) {
                        MessageFormats.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setter);
                    }
                    NodeUpdater.set(composer, NodeOps.setModifier, materializedModifier);
                    // Full-width card tinted with primaryContainer through
                    // QuickGuideSteps.cardColors. Its content comes from ListUtils.badgeContent.
                    Containers.card(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), null,
                            QuickGuideSteps.cardColors(((AppColors) composer.consume(colorsKey)).primaryContainer, composer),
                            null, ListUtils.badgeContent, composer, 196614, 26);
                    // The effective-date label uses labelMedium at 60% alpha of onSurface and is
                    // followed by a divider.
                    String date = RangeClamp.stringResource(R.string.privacy_effective_date, composer);
                    TextStyle style = ((TextStyles) composer.consume(LocalTypographyKt.key)).labelMedium;
                    TextKt.text(date, null, Metrics.withAlpha(0.6f, ((AppColors) composer.consume(colorsKey)).onSurface), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
                    Containers.divider(null, 0.0f, 0L, composer, 0, 7);
                    // Nine sections, each a title string and a body string drawn by
                    // LockIcons.section, in a fixed order: overview, data, local, Wi-Fi,
                    // permissions, third party, children, changes, contact. Reordering these calls
                    // reorders the page.
                    LockIcons.section(RangeClamp.stringResource(R.string.privacy_section_overview_title, composer),
                            RangeClamp.stringResource(R.string.privacy_section_overview_body, composer), composer, 0);
                    LockIcons.section(RangeClamp.stringResource(R.string.privacy_section_data_title, composer),
                            RangeClamp.stringResource(R.string.privacy_section_data_body, composer), composer, 0);
                    LockIcons.section(RangeClamp.stringResource(R.string.privacy_section_local_title, composer),
                            RangeClamp.stringResource(R.string.privacy_section_local_body, composer), composer, 0);
                    LockIcons.section(RangeClamp.stringResource(R.string.privacy_section_wifi_title, composer),
                            RangeClamp.stringResource(R.string.privacy_section_wifi_body, composer), composer, 0);
                    LockIcons.section(RangeClamp.stringResource(R.string.privacy_section_permissions_title, composer),
                            RangeClamp.stringResource(R.string.privacy_section_permissions_body, composer), composer, 0);
                    LockIcons.section(RangeClamp.stringResource(R.string.privacy_section_thirdparty_title, composer),
                            RangeClamp.stringResource(R.string.privacy_section_thirdparty_body, composer), composer, 0);
                    LockIcons.section(RangeClamp.stringResource(R.string.privacy_section_children_title, composer),
                            RangeClamp.stringResource(R.string.privacy_section_children_body, composer), composer, 0);
                    LockIcons.section(RangeClamp.stringResource(R.string.privacy_section_changes_title, composer),
                            RangeClamp.stringResource(R.string.privacy_section_changes_body, composer), composer, 0);
                    LockIcons.section(RangeClamp.stringResource(R.string.privacy_section_contact_title, composer),
                            RangeClamp.stringResource(R.string.privacy_section_contact_body, composer), composer, 0);
                    // A trailing 16-unit spacer adds room after the last section, on top of the
                    // column's own spacing and inner padding.
                    Outline2.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 16.0f));
                    // Closes the single column node opened above. It is the only node this branch
                    // starts.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                // Index 12 draws the no-files message. It is full width with an explicit text
                // alignment, the bodyMedium style and onSurface at 60% alpha.
                ShareFilesScope shareFilesScope = (ShareFilesScope) scope;
                ComposeCompiler composer = (ComposeCompiler) composerArg;
                int changed = (Integer) changedArg;
                shareFilesScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0b10001) != 0b10000)) {
                    String text = RangeClamp.stringResource(R.string.wifi_share_no_files, composer);
                    TextStyle style = ((TextStyles) composer.consume(LocalTypographyKt.key)).bodyMedium;
                    long color = Metrics.withAlpha(0.6f, ((AppColors) composer.consume(LocalAppColors.key)).onSurface);
                    TextKt.text(text, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), color, 0L, null, null, 0L, new TextAlignHolder(3), 0L, 0, false, 0, 0, style, composer, 48, 0, 65016);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                // Index 13 emits only a 32-unit vertical spacer, behind the usual skip check.
                ShareFilesScope column = (ShareFilesScope) scope;
                ComposeCompiler composer = (ComposeCompiler) composerArg;
                int changed = (Integer) changedArg;
                column.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0b10001) != 0b10000)) {
                    Outline2.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 32.0f));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                // Index 14 draws, inside a card scope, a horizontally centered column padded 24
                // and spaced 12. The column holds a progress spinner above the starting text.
                CardScope card = (CardScope) scope;
                ComposeCompiler composer = (ComposeCompiler) composerArg;
                int changed = (Integer) changedArg;
                card.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0b10001) != 0b10000)) {
                    Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifier, 24.0f);
                    HorizontalAlignment alignment = EqualityPolicy.centerHorizontally;
                    ColumnMeasurePolicy policy = ColumnLayouts.measurePolicy(new SpacedArrangement(12.0f), alignment, composer, 54);
                    int compositeKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap map = composer.currentCompositionLocalMap();
                    Modifier materializedModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                    ComposeUiNodeCompanion.instance.getClass();
                    NodeConstructor constructor = NodeOps.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.setMeasurePolicy, policy);
                    NodeUpdater.set(composer, NodeOps.setLocalMap, map);
                    NodeSetter setter = NodeOps.setCompositeKeyHash;
                    if (composer.inserting || !Closer.sameValue(composer.rememberedValue(), compositeKeyHash)) {
                        MessageFormats.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setter);
                    }
                    NodeUpdater.set(composer, NodeOps.setModifier, materializedModifier);
                    // A 36-unit circular progress indicator is the column's first child, with its
                    // other arguments left empty.
                    ProgressIndicators.circular(androidx.compose.foundation.layout.SizeKt.size(modifier, 36.0f), 0L, 0.0f, 0L, 0, composer, 6, 30);
                    TextKt.text(RangeClamp.stringResource(R.string.wifi_share_starting, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, ((TextStyles) composer.consume(LocalTypographyKt.key)).bodyMedium, composer, 0, 0, 65534);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                // Index 15 draws a 16-unit open-in-browser icon, a 4-unit gap and the open-browser
                // label.
                ScopeReceiver row = (ScopeReceiver) scope;
                ComposeCompiler composer = (ComposeCompiler) composerArg;
                int changed = (Integer) changedArg;
                row.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0b10001) != 0b10000)) {
                    // This icon is cached in NodeUpdater.cachedIcon and built from two closed
                    // subpaths only when that field is null.
                    ImageVector icon = NodeUpdater.cachedIcon;
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.OpenInBrowser", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColor fill = new SolidColor(Metrics.black);
                        PathBuilder path = new PathBuilder(24);
                        path.moveTo(19.0f, 4.0f);
                        path.lineTo(5.0f, 4.0f);
                        path.relativeCurveTo(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.relativeVerticalLineTo(12.0f);
                        path.relativeCurveTo(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path.relativeHorizontalLineTo(4.0f);
                        path.relativeVerticalLineTo(-2.0f);
                        path.lineTo(5.0f, 18.0f);
                        path.lineTo(5.0f, 8.0f);
                        path.relativeHorizontalLineTo(14.0f);
                        path.relativeVerticalLineTo(10.0f);
                        path.relativeHorizontalLineTo(-4.0f);
                        path.relativeVerticalLineTo(2.0f);
                        path.relativeHorizontalLineTo(4.0f);
                        path.relativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(21.0f, 6.0f);
                        path.relativeCurveTo(0.0f, -1.1f, -0.89f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        path.moveTo(12.0f, 10.0f);
                        path.relativeLineTo(-4.0f, 4.0f);
                        path.relativeHorizontalLineTo(3.0f);
                        path.relativeVerticalLineTo(6.0f);
                        path.relativeHorizontalLineTo(2.0f);
                        path.relativeVerticalLineTo(-6.0f);
                        path.relativeHorizontalLineTo(3.0f);
                        path.relativeLineTo(-4.0f, -4.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                        icon = builder.build();
                        NodeUpdater.cachedIcon = icon;
                    }
                    IconKt.icon(icon, null, androidx.compose.foundation.layout.SizeKt.size(modifier, 16.0f), 0L, composer, 432, 8);
                    Outline2.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(4.0f));
                    TextKt.text(RangeClamp.stringResource(R.string.wifi_share_open_browser, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Index 16 is delegated to renderWifiOffNotice, which applies the same casts and skip
            // check to the unchanged arguments.
            case 16:
                return renderWifiOffNotice(scope, composerArg, changedArg);
            // Reached for every index not matched above, negative or above 16. It draws the retry
            // label in the same pattern as the text-only branches.
            default: {
                ScopeReceiver action = (ScopeReceiver) scope;
                ComposeCompiler composer = (ComposeCompiler) composerArg;
                int changed = (Integer) changedArg;
                action.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0b10001) != 0b10000)) {
                    TextKt.text(RangeClamp.stringResource(R.string.wifi_share_retry, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
