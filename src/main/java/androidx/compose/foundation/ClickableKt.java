/*
 * Helpers that turn click, background and scroll settings into modifier chains appended to the
 * given modifier. clickable picks one of four shapes from the indication's type and whether an
 * interaction source was supplied, delegating to IndicationKt or to ClickableComposedFactory. The
 * $default overloads first resolve a bit mask of omitted arguments. isEnter classifies hardware
 * keys, and scrollingContainer adds a direction test tag ahead of the scrolling element.
 */
package androidx.compose.foundation;

import android.view.KeyEvent;

import unnamed.ComposedFactory;
import unnamed.ComposedModifier;
import unnamed.Drawable2;
import unnamed.EqualityPolicy;
import unnamed.FlingBehavior;
import androidx.compose.foundation.Indication;
import unnamed.IndicationNodeFactory;
import unnamed.InputSource;
import unnamed.Key;
import unnamed.KeyEvent_androidKt;
import unnamed.Modifier;
import unnamed.Modifiers;
import unnamed.MutableInteractionSourceImpl;
import unnamed.Orientation;
import unnamed.OverscrollEffect;
import unnamed.Role;
import unnamed.ScrollState;
import unnamed.SemanticsModifierKt;

public abstract class ClickableKt {
   public static final Modifier background(Modifier modifier, long color, Drawable2 shape) {
      return modifier.then(new BackgroundElement(color, shape));
   }

   public static final Modifier clickable(Modifier modifier, MutableInteractionSourceImpl interactionSource, Indication indication, boolean enabled, String label, Role role, InputSource onClick) {
      Modifier clickable;
      // A node-factory indication is passed into ClickableElement itself, so no separate
      // indication modifier is chained.
      if (indication instanceof IndicationNodeFactory) {
         IndicationNodeFactory nodeFactory = (IndicationNodeFactory) indication;
         clickable = new ClickableElement(interactionSource, nodeFactory, enabled, label, role, onClick);
      } else if (indication == null) {
         clickable = new ClickableElement(interactionSource, null, enabled, label, role, onClick);
      } else if (interactionSource != null) {
         clickable = IndicationKt.indication(interactionSource, indication).then(new ClickableElement(interactionSource, null, enabled, label, role, onClick));
      } else {
         // Without an interaction source one has to be remembered inside a composed modifier.
         ClickableComposedFactory factory = new ClickableComposedFactory(indication, enabled, label, role, onClick);
         clickable = new ComposedModifier(factory);
      }

      return modifier.then(clickable);
   }

   public static Modifier clickable$default(Modifier modifier, MutableInteractionSourceImpl interactionSource, Indication indication, boolean enabled, Role role, InputSource onClick, int defaults) {
      // Bit 0x10 marks role as omitted, so defaults 0x14 sends a null role; label is passed as
      // null whatever the mask holds.
      return clickable(modifier, interactionSource, indication, enabled, null, (defaults & 0x10) != 0 ? null : role, onClick);
   }

   public static Modifier clickable$default(Modifier modifier, String label, unnamed.Action onClick, int defaults) {
      // Bit 2 marks label as omitted, e.g. defaults 2 drops a given label; the label and action
      // are then captured in a composed modifier resolved at composition time.
      String actualLabel = (defaults & 2) != 0 ? null : label;
      ComposedFactory factory = new ComposedFactory(0, actualLabel, onClick);
      return modifier.then(new ComposedModifier(factory));
   }

   // True for the keys that activate a focused clickable element.
   public static final boolean isEnter(KeyEvent event) {
      long key = KeyEvent_androidKt.Key(event.getKeyCode());
      // The chained conditionals stop at the first match among Enter, NumPadEnter and
      // DirectionCenter; Spacebar is tested last.
      if ((Key.matches(key, Key.Enter) ? true : Key.matches(key, Key.NumPadEnter)) ? true : Key.matches(key, Key.DirectionCenter)) {
         return true;
      }

      return Key.matches(key, Key.Spacebar);
   }

   public static Modifier scrollingContainer(Modifier modifier, ScrollState state, Orientation orientation, boolean reverseScrolling, OverscrollEffect overscrollEffect, MutableInteractionSourceImpl interactionSource, boolean enabled, FlingBehavior flingBehavior) {
      Orientation vertical = Orientation.Vertical;
      Modifiers empty = Modifiers.INSTANCE;
      // Only Orientation.Vertical gets the vertical tag; any other orientation gets the horizontal
      // one.
      return modifier.then(orientation == vertical ? SemanticsModifierKt.testTag(empty, EqualityPolicy.SCROLL_VERTICAL) : SemanticsModifierKt.testTag(empty, EqualityPolicy.SCROLL_HORIZONTAL))
            .then(new ScrollingContainerElement(flingBehavior, overscrollEffect, interactionSource, orientation, state, reverseScrolling, enabled));
   }
}
