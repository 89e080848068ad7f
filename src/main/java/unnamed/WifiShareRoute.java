package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import media.rostam.extractor.R;

import kotlin.Unit;

/**
 * The Wi-Fi route's lambdas, chosen by kind: 0 the list content (status card, shared files, end
 * spacer), 1 the status card, 2 one shared file's row, 3 the card body for the current state, 4
 * the QR effect that encodes the url off the main thread.
 */
public final class WifiShareRoute implements Predicate, ContentRenderer, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, Invokable2 {
    public final int kind;
    public final WifiShareViewModel viewModel;
    public final Object first;
    public final Object second;

    public WifiShareRoute(int kind, WifiShareViewModel viewModel, Object first, Object second) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.first = first;
        this.second = second;
    }

    /** Kind 0: fills the lazy list. */
    @Override
    public final Object invoke(Object scopeArg) {
        LazyLists.Scope scope = (LazyLists.Scope) scopeArg;
        scope.item("status", new WifiShareRoute(1, viewModel, first, second));
        // The files of the running share, or else of the run waiting to be shared.
        ShareItem shown = viewModel.manager.sharedItem;
        if (shown == null) {
            shown = (ShareItem) viewModel.pendingJob;
        }
        List files = shown != null ? shown.files : null;
        if (files == null || files.isEmpty()) {
            scope.item("none", new WifiShareContent(12));
        } else {
            scope.items(files, null, new WifiShareRoute(2, viewModel, null, null));
        }
        scope.item("end", new WifiShareContent(13));
        return Unit.INSTANCE;
    }

    /** Kind 4: the QR effect; first is the url, second the bitmap state. */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        String url = (String) first;
        MutableValueState qrState = (MutableValueState) second;
        Thread encoder = new Thread(() -> qrState.setValue(WifiShareScreen.qrBitmap(url, 512)), "wifi-share-qr");
        encoder.setDaemon(true);
        encoder.start();
        return Unit.INSTANCE;
    }

    /** Kind 1: the status card; kind 3: its body for the current state. */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposeCompiler composer = (ComposeCompiler) composerArg;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        if (kind == 1) {
            Containers.card(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion), Shapes.rounded(16.0F), null, null,
                    new WifiShareRoute(3, viewModel, first, second), composer, 6, 12);
            return Unit.INSTANCE;
        }
        Context context = (Context) first;
        Object status = ((ValueSource) second).getValue();
        Object empty = ComposerDefaults.EMPTY;
        AppColors colors = (AppColors) composer.consume(ThemeLocals.localColors);
        if (status == UiState.Starting) {
            composer.startReplaceGroup(-1712650001);
            new WifiShareContent(14).invoke(scope, composer, 0);
            composer.endReplaceGroup();
        } else if (status instanceof ActiveState) {
            composer.startReplaceGroup(-1712650002);
            String url = ((ActiveState) status).url;
            // The QR bitmap starts empty for each url and is filled in by the effect.
            boolean urlChanged = composer.changed(url);
            Object qrState = composer.rememberedValue();
            if (urlChanged || qrState == empty) {
                qrState = States.mutableStateOf(null);
                composer.updateRememberedValue(qrState);
            }
            Effects.launchEffect(composer, new WifiShareRoute(4, viewModel, url, qrState), url);
            new ScreenLambda(context, url, null, qrState, new ExtractorActions(14, viewModel), 1).invoke(scope, composer, 0);
            composer.endReplaceGroup();
        } else if (status instanceof ErrorState) {
            composer.startReplaceGroup(-1712650003);
            new ErrorMessage(((ErrorState) status).message, 0).render(scope, composer, 0);
            Widgets.button(new ExtractorActions(15, viewModel), androidx.compose.foundation.layout.PaddingKt.padding(companion, 16.0F), false, Shapes.rounded(24.0F),
                    ButtonStyles.colors(colors.primary, colors.onPrimary, composer), null, null, null, new WifiShareContent(17), composer, 805306416, 484);
            composer.endReplaceGroup();
        } else if (viewModel.pendingJob != null) {
            composer.startReplaceGroup(-1712650004);
            Widgets.button(new ExtractorActions(16, viewModel), androidx.compose.foundation.layout.PaddingKt.padding(companion, 16.0F), false, Shapes.rounded(24.0F),
                    ButtonStyles.colors(colors.secondary, colors.onSecondary, composer), null, null, null, new WifiShareContent(6), composer, 805306416, 484);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1712650005);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    /** Kind 2: one shared file's row, its path below the output folder. */
    @Override
    public final Object invoke(Object scope, Object item, Object composerArg, Object changedArg) {
        ComposeCompiler composer = (ComposeCompiler) composerArg;
        TextStyles typography = (TextStyles) composer.consume(LocalTypographyKt.key);
        TextKt.text(((ExtractedFile) item).name, androidx.compose.foundation.layout.PaddingKt.padding(ModifierCompanion.INSTANCE, 16.0F, 4.0F), 0L, 0L, null, null, 0L, null,
                0L, 0, false, 0, 0, typography.bodyMedium, composer, 48, 0, 65532);
        return Unit.INSTANCE;
    }
}
