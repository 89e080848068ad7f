/*
 * ScreenDensity whose density and font scale are both fixed at 1.0.
 */
package unnamed;

public final class UnitScaleProvider implements ScreenDensity {
  public UnitScaleProvider() {}
  
  @Override
  public final float density() {
    return 1.0F;
  }
  
  @Override
  public final float fontScale() {
    return 1.0F;
  }
}
