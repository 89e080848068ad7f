package unnamed;

/** RollingWindow as PidDetector names it: one per probed PID. */
public final class ProbeState extends CounterHolder {
}
