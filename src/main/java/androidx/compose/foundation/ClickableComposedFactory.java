/*
 * Builds the clickable modifier at composition time for an indication that is not an
 * IndicationNodeFactory when the caller gave no interaction source. It remembers one
 * MutableInteractionSourceImpl per call site inside a replaceable group. It then chains the
 * indication modifier for that source with a ClickableElement that shares it. The five fields are
 * captured once and read on each invoke.
 */
package androidx.compose.foundation;

import unnamed.Composer;
import unnamed.ComposerCompanion;
import unnamed.ContentRenderer;
import androidx.compose.foundation.Indication;
import unnamed.InputSource;
import unnamed.Lambda;
import unnamed.Modifier;
import unnamed.MutableInteractionSourceImpl;
import unnamed.Role;

public final class ClickableComposedFactory extends Lambda implements ContentRenderer {
   public final Indication indication;
   public final boolean enabled;
   public final String label;
   public final Role role;
   public final InputSource onClick;

   public ClickableComposedFactory(Indication indication, boolean enabled, String label, Role role, InputSource onClick) {
      // Arity 3 matches invoke's receiver, composer and changed arguments.
      super(3);
      this.indication = indication;
      this.enabled = enabled;
      this.label = label;
      this.role = role;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changed) {
      Modifier modifier = (Modifier) receiver;
      Composer composer = (Composer) composerArg;
      ((Number) changed).intValue();
      composer.startReplaceableGroup(-1525724089);
      Object remembered = composer.rememberedValue();
      // The remembered slot yields ComposerCompanion.Empty only on first composition, so
      // recompositions reuse the same source and the indication and the click keep observing the
      // same interactions.
      if (remembered == ComposerCompanion.Empty) {
         remembered = new MutableInteractionSourceImpl();
         composer.updateRememberedValue(remembered);
      }

      MutableInteractionSourceImpl interactionSource = (MutableInteractionSourceImpl) remembered;
      Modifier indicationModifier = IndicationKt.indication(interactionSource, this.indication);
      // The node factory is null because the indication is already applied by the modifier in
      // front of this element.
      Modifier result = indicationModifier.then(new ClickableElement(interactionSource, null, enabled, label, role, onClick));
      composer.endReplaceableGroup(false);
      return result;
   }
}
