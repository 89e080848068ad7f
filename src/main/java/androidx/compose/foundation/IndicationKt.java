/*
 * Holds the composition-local provider whose default is DefaultDebugIndication. It turns an
 * indication plus an interaction source into a modifier: the empty modifier for null, a node
 * element for node factories, and a composed modifier otherwise.
 */
package androidx.compose.foundation;

import unnamed.ComposedFactory;
import unnamed.ComposedModifier;
import unnamed.DefaultDebugIndication;
import androidx.compose.foundation.Indication;
import unnamed.IndicationNodeFactory;
import unnamed.IndicationProvider;
import unnamed.Modifier;
import unnamed.Modifiers;
import unnamed.MutableInteractionSourceImpl;

public abstract class IndicationKt {
   public static final IndicationProvider LocalIndication;

   static {
      DefaultDebugIndication defaultIndication = DefaultDebugIndication.INSTANCE;
      LocalIndication = new IndicationProvider(defaultIndication);
   }

   public static final Modifier indication(MutableInteractionSourceImpl interactionSource, Indication indication) {
      if (indication == null) {
         // Returning the shared empty modifier rather than null lets callers chain then()
         // unconditionally.
         return Modifiers.INSTANCE;
      }

      if (indication instanceof IndicationNodeFactory) {
         return new IndicationModifierElement(interactionSource, (IndicationNodeFactory) indication);
      }

      // A plain indication needs composition to be instantiated, so it is deferred into a composed
      // modifier.
      ComposedFactory factory = new ComposedFactory(2, indication, interactionSource);
      return new ComposedModifier(factory);
   }
}
