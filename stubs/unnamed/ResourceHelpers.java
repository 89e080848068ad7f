// Stand-in for androidx.core.content.res.TypedArrayUtils.hasAttribute as the vector parser calls
// it (hands on to androidx.core), and for Compose's stringResource, merged under the same name.
package unnamed;

import androidx.core.content.res.TypedArrayUtils;

import org.xmlpull.v1.XmlPullParser;

public class ResourceHelpers {

    /** Whether the parser's current tag carries the attribute android:name. */
    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return TypedArrayUtils.hasAttribute(parser, name);
    }

    // Compose's stringResource (merged under this name): the string from the resources of the
    // composition's LocalContext.

    public static String stringResource(int id, ComposeCompiler composer) {
        composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalConfiguration);
        android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
        return context.getResources().getString(id);
    }

    public static String stringResourceFormatted(int id, Object[] args, ComposeCompiler composer) {
        composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalConfiguration);
        android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
        return context.getResources().getString(id, args);
    }
}
