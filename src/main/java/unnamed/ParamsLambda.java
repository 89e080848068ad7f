/*
 * Holds three flags and two InputSource actions, and when invoked with a composer composes a row
 * from them through RowComposables.composeRow.
 */
package unnamed;

import kotlin.Unit;

public final class ParamsLambda implements BiCallback {
  public final boolean firstFlag;
  public final boolean secondFlag;
  public final boolean thirdFlag;
  public final InputSource firstAction;
  public final InputSource secondAction;

  public ParamsLambda(boolean firstFlag, boolean secondFlag, boolean thirdFlag, InputSource firstAction, InputSource secondAction, int defaultMask) {
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.thirdFlag = thirdFlag;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    UiComposer composer = (UiComposer) composerArg;
    ((Integer) changedArg).getClass();
    // The changed flags always come from the constant 1, not from changedArg.
    int changedFlags = ChangedFlags.update(1);
    RowComposables.composeRow(this.firstFlag, this.secondFlag, this.thirdFlag, this.firstAction, this.secondAction, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
