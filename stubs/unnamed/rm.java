package unnamed;

// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its R8 name.
public final class rm {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private rm() {
    }
}
