package unnamed;

import kotlin.Unit;

// Stand-in for the kotlin/kotlinx throw helpers R8 outlined (aliases Errors, Failures,
// IllegalStates, Checks, Messages, ListChecks, Unreachable: each is a subclass, so every
// name reaches these methods). Each throws at once; a name per exception as the callers use it.
// R8 merged a lambda group into the same name: new Errors(20) is MainActivity's
// notification-permission result callback, which takes the result and does nothing more.
public class Errors implements UnaryFunction {
    public final int kind;

    public Errors() {
        this(0);
    }

    public Errors(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        return Unit.INSTANCE;
    }

    /** error(message) / check failure. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void raise() {
        throw new IllegalStateException();
    }

    /** The failure of checkNotNull(value) { message }. */
    public static void checkNotNull(String message) {
        throw new IllegalStateException(message);
    }

    /** require failure. */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** protobuf-lite's check that a lite message's info is a RawMessageInfo. */
    public static void invalidMessageInfo() {
        throw new UnsupportedOperationException("Message info of a lite message must be a MessageLayout");
    }

    /** A when with no matching branch. */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Intrinsics.checkNotNull(value, name): value, or NullPointerException naming it. */
    public static Object checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }

    /** AbstractList.checkRangeIndexes. */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
