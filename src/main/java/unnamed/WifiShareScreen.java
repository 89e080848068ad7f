package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * The Wi-Fi route: collects the share manager's state and shows the starting card, the running
 * card (ScreenLambda mode 1) or the error with retry, then the shared files.
 */
public final class WifiShareScreen {
    private WifiShareScreen() {
    }

    /**
     * The route body. The share state is collected from the manager; while a share runs, a newer
     * pending run is shared in its place (MultiStepTask variant 3, keyed on the pending run).
     */
    public static void route(WifiShareViewModel viewModel, ComposeCompiler composer, int changed) {
        Object empty = ComposerDefaults.EMPTY;
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        StateValue state = RangeClamp.observe(viewModel.manager.uiState, composer);
        boolean effectChanged = composer.changedInstance(viewModel) | composer.changed(state);
        Object reshare = composer.rememberedValue();
        if (effectChanged || reshare == empty) {
            reshare = new MultiStepTask(viewModel, state, null, 3);
            composer.updateRememberedValue(reshare);
        }
        Effects.launchEffect(composer, reshare, viewModel.pendingJob);
        // The list content reads the state when it runs, so one remembered instance serves every
        // state.
        boolean listChanged = composer.changedInstance(viewModel) | composer.changedInstance(context) | composer.changed(state);
        Object list = composer.rememberedValue();
        if (listChanged || list == empty) {
            list = new WifiShareRoute(0, viewModel, context, state);
            composer.updateRememberedValue(list);
        }
        LazyLists.lazyColumn(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, 16.0F), null,
                new SpacedArrangement(16.0F), list, composer);
    }

    /** The QR code of text as a black-on-white bitmap of size by size pixels. */
    public static Bitmap qrBitmap(String text, int size) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.MARGIN, 1);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException e) {
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
