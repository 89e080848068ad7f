/*
 * Scrolls an Android view so that a rectangle from a layout node comes into view. The node's rect
 * is shifted into root coordinates and then passed to requestRectangleOnScreen.
 */
package unnamed;

import android.view.ViewGroup;

import kotlin.Unit;

public final class BringIntoViewResponder extends ContinuationBase implements BringIntoViewSpec {
   public ViewGroup view;

   @Override
   public final Object bringIntoView(LayoutCoordinates coordinates, RectProvider rectProvider, Continuation continuation) {
      // localToRoot of the zero position gives the node's offset within the root, and that offset
      // moves the local rect.
      long offset = coordinates.localToRoot(0L);
      Rect rect = (Rect)rectProvider.get();
      if (rect != null) {
         rect = rect.translate(offset);
      } else {
         rect = null;
      }

      // A null rect leaves nothing to show, so no scroll is requested.
      if (rect != null) {
         ViewGroup target = this.view;
         android.graphics.Rect androidRect = Outline2.toAndroidRect(rect);
         target.requestRectangleOnScreen(androidRect, false);
      }

      return Unit.INSTANCE;
   }
}
