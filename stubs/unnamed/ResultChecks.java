package unnamed;

// Stand-in for kotlin.ResultKt.throwOnFailure, which the Kotlin files cannot call (it is internal to
// the stdlib): the failure of a raw result is thrown.
public class ResultChecks {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
