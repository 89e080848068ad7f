package unnamed

import android.net.Uri
import java.io.Flushable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer

/**
 * The extraction job started by the Start action: it opens the session log, finds the data PID,
 * runs TsStreamAnalyzer over the sources and hands every event to the controller. At the end it
 * clears running, offers the finished output to the Wi-Fi share and stops the foreground service.
 */
class ExtractionBody(
    @JvmField val controller: ExtractionController,
    @JvmField val folder: Uri,
    @JvmField val tasks: ArrayList<*>,
    @JvmField val totalSize: Long,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        val body: suspend (Any?) -> Unit = { scope -> run(scope as ElementSource) }
        @Suppress("UNCHECKED_CAST")
        return (body as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(first, second)
    }

    suspend fun run(scope: ElementSource) {
        val app = controller.app
        val share = controller.config
        share.busy.value = true
        share.extractedItem = null
        try {
            // The session must exist before the first event reaches the controller.
            val session = SessionLogger(app, folder)
            controller.session = session
            Telemetry.sink = Flushable { session.writer?.flush() }
            val openers = ArrayList<Any?>(tasks.size)
            for (task in tasks) {
                openers.add((task as SourceEntry).source)
            }
            val pid = PidDetector.detect(openers, ExtractionTask(scope, controller))
            val store = DocumentSessionStore(app, folder)
            val clock = object : InputSource {
                override fun invoke(): Any = System.currentTimeMillis()
            }
            val settings = TaskState(pid, 65536, controller.cancelRequested, clock)
            val analyzer = TsStreamAnalyzer(tasks, settings, totalSize, store, null)
            // The analyzer sends with trySend, so the channel must never be full.
            Builders.channelFlow(analyzer).buffer(Channel.UNLIMITED).collect { event ->
                ExtractionController.handleEvent(controller, event as ExtractionEvent)
            }
        } catch (e: CancellationException) {
            // Cancel during PID detection: the run ends as a cancelled one with nothing written.
            if (!controller.cancelRequested.get()) {
                throw e
            }
            ExtractionController.handleEvent(controller, FinishedEvent(emptyList<Any?>(), 0L,
                    System.currentTimeMillis() - controller.startedMillis, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, "cancelled", 393216))
        } catch (e: Exception) {
            // A failure before the analyzer ran (the session, the PID probe, the output folder).
            ExtractionController.handleEvent(controller, FailedEvent(e, emptyList<Any?>(), 0L,
                    System.currentTimeMillis() - controller.startedMillis, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L))
        } finally {
            Telemetry.sink = null
            var item: ShareItem? = null
            val flow = controller.state
            while (true) {
                val current = flow.value as ExtractionState
                item = if (current.status == ExtractionStatus.Finished) ShareItem(folder, current.files) else null
                // Only running and cancelling are cleared, and the share target set (mask keeps
                // every other field).
                val next = ExtractionState.copy(current, null, false, null, null, null, false, false, 0L, 0.0, 0L,
                        null, null, null, false, null, null, null, null, false, item, 524191)
                if (flow.compareAndSet(current, next)) {
                    break
                }
            }
            share.extractedItem = item
            share.busy.value = false
            ExtractionController.stopExtractionService(controller, app)
        }
    }
}
