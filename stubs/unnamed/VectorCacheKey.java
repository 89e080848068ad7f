// Stand-in for androidx.compose.ui.res.ImageVectorCache.Key: entries are told apart by theme.
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

/**
 * Keyed by theme alone; the library's Key also holds the resource id, so different vectors under
 * one theme would share an entry here.
 */
public final class VectorCacheKey {
    public final Resources.Theme theme;

    public VectorCacheKey(Resources.Theme theme) {
        this.theme = theme;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VectorCacheKey && Objects.equals(((VectorCacheKey) other).theme, theme);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(theme);
    }
}
