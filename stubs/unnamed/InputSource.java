package unnamed;

// Stand-in for kotlin.jvm.functions.Function0 under the name InputSource. It extends every other
// Function0 name, so an InputSource can be cast to Action, Action0, RectProvider or s10.
public interface InputSource extends Action0, RectProvider, s10 {
}
