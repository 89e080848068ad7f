/*
 * Holds a collapsed bar's slots, paddings and colors, and when invoked with a composer and a
 * changed-flags value either skips or composes the bar through BarComposables.composeBar. The
 * stored headline and colors become a remembered composable block passed as the bar's first
 * argument. The leading icon, title, content padding and paddings are forwarded unchanged,
 * together with a theme color.
 */
package unnamed;

import kotlin.Unit;

public final class ContentWrapper extends ArityLambda implements BiCallback {
  public final BiCallback $collapsedLeadingIcon;
  public final BiCallback $collapsedTitle;
  public final Drawable2 $contentPadding;
  public final long $collapsedLeadingIconEndPadding;
  public final long $collapsedTitleTopPadding;
  public final long $collapsedHeadlineBottomPadding;
  public final long $collapsedTrailingPadding;
  public final BiCallback $collapsedHeadline;
  public final ComposableBlock $colors;

  public ContentWrapper(
          BiCallback collapsedLeadingIcon, BiCallback collapsedTitle, Drawable2 contentPadding, long leadingIconEndPadding, long titleTopPadding,
          long headlineBottomPadding, long trailingPadding, BiCallback collapsedHeadline, ComposableBlock colors) {
    // Passes 2, which matches the two arguments invoke accepts.
    super(2);
    this.$collapsedLeadingIcon = collapsedLeadingIcon;
    this.$collapsedTitle = collapsedTitle;
    this.$contentPadding = contentPadding;
    this.$collapsedLeadingIconEndPadding = leadingIconEndPadding;
    this.$collapsedTitleTopPadding = titleTopPadding;
    this.$collapsedHeadlineBottomPadding = headlineBottomPadding;
    this.$collapsedTrailingPadding = trailingPadding;
    this.$collapsedHeadline = collapsedHeadline;
    this.$colors = colors;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    UiComposer composer = (UiComposer) composerArg;
    // Example: a changed value of 6 has low bits 2, so a skipping composer jumps to the group end;
    // a value of 7 has low bits 3 and always composes.
    if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
      composer.skipToGroupEnd();
    } else {
      ComposableBlock colors = this.$colors;
      BiCallback headline = this.$collapsedHeadline;
      // The headline slot and colors are wrapped in a SlotLambda and obtained through
      // ComposableLambdas.remember under a fixed integer key.
      ComposableBlock headlineContent = ComposableLambdas.remember(1163543932, new SlotLambda(headline, colors, 1), composer);
      long color = ThemeColors.colorFor(26, composer);
      long titleTopPadding = this.$collapsedTitleTopPadding;
      long headlineBottomPadding = this.$collapsedHeadlineBottomPadding;
      BarComposables.composeBar(headlineContent, null, this.$collapsedLeadingIcon, this.$collapsedTitle, this.$contentPadding,
          this.$collapsedLeadingIconEndPadding, color, titleTopPadding, headlineBottomPadding, this.$collapsedTrailingPadding, composer, 6);
    }
    return Unit.INSTANCE;
  }

}
