// Stand-in for androidx.compose.foundation.relocation.BringIntoViewParent: asked to bring the
// rectangle rectProvider gives (local to coordinates) into view; a suspend function (returns
// COROUTINE_SUSPENDED or its result).
package unnamed;

public interface BringIntoViewSpec {
    Object bringIntoView(LayoutCoordinates coordinates, RectProvider rectProvider, Continuation continuation);
}
