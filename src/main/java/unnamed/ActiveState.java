/*
 * A UiState value holding one URL, which alone decides equality, hash code and the text form.
 */
package unnamed;

/** Sharing is running at url. */
public class ActiveState extends UiState {
    public final String url;

    public ActiveState(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object object) {
        // Distinct instances with equal URLs compare equal; a null url makes equals and hashCode
        // throw.
        return this == object || object instanceof ActiveState && url.equals(((ActiveState) object).url);
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return "Active(url=" + url + ")";
    }
}
