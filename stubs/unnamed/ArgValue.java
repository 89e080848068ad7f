// Stand-in for the object argument a compose-runtime changelist operation (ButtonAction) passes to
// its stored receiver. Its callers use it only as a type.
package unnamed;

public interface ArgValue {
}
