// Stand-in for androidx.compose.material3.CardColors (container colour).
package unnamed;

public final class CardColors {
    public final long containerColor;

    public CardColors(long containerColor) {
        this.containerColor = containerColor;
    }
}
