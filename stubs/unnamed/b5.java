package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

// Stand-in for R8-merged kotlinx.coroutines builders: d is CoroutineScope(context), f is
// MutableStateFlow(value), K is withContext (see Builders).
public class b5 {
    public static yl d(CoroutineContext context) {
        return new yl(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    public static MutableStateHolder f(Object value) {
        return new MutableStateHolder(value);
    }

    public static Object K(CoroutineContext context, kotlin.jvm.functions.Function2 block,
            kotlin.coroutines.Continuation continuation) {
        return Builders.withContext(context, block, continuation);
    }

    /**
     * The extraction's wake lock (ExtractionService.wakeLock), held from the Start action until
     * the job ends, so the CPU keeps running with the screen off. Not reference counted: a second
     * acquire keeps the one lock.
     */
    public static void h(android.content.Context context) {
        synchronized (media.rostam.extractor.ExtractionService.class) {
            android.os.PowerManager.WakeLock lock = media.rostam.extractor.ExtractionService.wakeLock;
            if (lock == null) {
                android.os.PowerManager power = (android.os.PowerManager) context.getSystemService("power");
                lock = power.newWakeLock(android.os.PowerManager.PARTIAL_WAKE_LOCK, "Rostam:extraction");
                lock.setReferenceCounted(false);
                media.rostam.extractor.ExtractionService.wakeLock = lock;
            }
            lock.acquire();
        }
    }

    /** Releases the extraction's wake lock if it is held. */
    public static void A() {
        synchronized (media.rostam.extractor.ExtractionService.class) {
            android.os.PowerManager.WakeLock lock = media.rostam.extractor.ExtractionService.wakeLock;
            if (lock != null && lock.isHeld()) {
                lock.release();
            }
        }
    }
}
