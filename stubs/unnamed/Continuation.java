package unnamed;

// Stand-in for kotlin.coroutines.Continuation (aliases Continuation, ResumeHandle; the Kotlin
// files use kotlin.coroutines.Continuation itself). resume is the stdlib's Continuation.resume
// extension.
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
    default void resume(Object value) {
        resumeWith(value);
    }
}
