// Stand-in for the marker interface LongValue (an immutable long holder) implements; the first
// commit gives it the name of the ValueHolder class, so LongValue names it LongHolder instead.
package unnamed;

public interface LongHolder {
}
