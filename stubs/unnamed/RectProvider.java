package unnamed;

// Stand-in for kotlin.jvm.functions.Function0 under the name RectProvider (see Action).
public interface RectProvider extends Action {
}
