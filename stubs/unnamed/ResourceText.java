// Stand-in for androidx.compose.ui.res.StringResources_androidKt.stringResource(id, args) under
// the name ErrorMessage uses (see ResourceHelpers).
package unnamed;

public final class ResourceText {
    private ResourceText() {
    }

    public static String format(int id, Object[] args, ComposeCompiler composer) {
        return ResourceHelpers.stringResourceFormatted(id, args, composer);
    }
}
