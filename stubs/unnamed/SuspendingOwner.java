package unnamed;

// Stand-in for the suspend function whose frame ResultContinuation is: invoke(argument,
// continuation) is the Function2 call (see Function2).
public interface SuspendingOwner extends Function2 {
}
