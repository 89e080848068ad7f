package unnamed;

// Stand-in for kotlin.jvm.functions.Function0 under the name InputSource. It extends every other
// Function0 name, so an InputSource can be cast to Action, Action0 or RectProvider.
public interface InputSource extends Action0, RectProvider {
}
