package unnamed;

/** RollingWindow as ExtractorActions kind 12 names it. */
public class CounterHolder extends RollingWindow {
}
