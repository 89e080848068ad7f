/*
 * Runs as a suspend lambda state machine: invoke builds a fresh instance through create and starts
 * it, label 0 sets up the loop, and label 1 resumes after a suspended Builders.withContext call.
 * Before each call the loop's locals are stored in the fields, so the resumed path can add the
 * pending entry and continue with the same iterator. After all entries are loaded, the results are
 * sorted and ExtractionState is replaced through a compare-and-set loop on controller.state.
 */
package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Loads details for each chosen recording one at a time through Builders.withContext on
 * Dispatchers.IO and rebuilds each entry as InputFile(uri, name, size). The sorted list is written
 * to state only if the state still holds the same sources.
 */
class TrackSourceUpdater(
    @JvmField val sources: List<*>,
    @JvmField val controller: ExtractionController,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * These fields hold the loop's locals while withContext is suspended. They are written just
     * before each call and read back only when label is 1.
     */
    @JvmField
    var owner: ExtractionController? = null

    @JvmField
    var results: MutableCollection<Any?>? = null

    @JvmField
    var remaining: Iterator<*>? = null

    @JvmField
    var current: InputFile? = null

    @JvmField
    var destination: MutableCollection<Any?>? = null

    @JvmField
    var mapMarker: Int = 0

    @JvmField
    var loopMarker: Int = 0

    @JvmField
    var label: Int = 0

    /**
     * Starting a new instance leaves this one's label and saved fields untouched, so the lambda
     * can be invoked again.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val scope = value as CoroutineScope
        return (create(continuation as Continuation<Any?>, scope) as TrackSourceUpdater).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return TrackSourceUpdater(sources, controller, completion)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val state = label
        val loopMarker: Int
        val mapMarker: Int
        val owner: ExtractionController
        val iterator: Iterator<*>
        val collected: MutableCollection<Any?>
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            loopMarker = this.loopMarker
            mapMarker = this.mapMarker
            val destination = this.destination as MutableCollection<Any?>
            val source = this.current as InputFile
            iterator = this.remaining as Iterator<*>
            collected = this.results as MutableCollection<Any?>
            owner = this.owner as ExtractionController
            ResultChecks.throwOnFailure(result)
            // details.first is read as the name, and details.second as a number converted to Long for
            // the size.
            val details = result as ValuePair
            val name = details.first as String
            val size = (details.second as Number).toLong()
            val uri: Uri = source.uri
            // destination and results hold the same list, so the resumed entry lands in collected
            // before the loop goes on with the remaining iterator.
            destination.add(InputFile(uri, name, size))
        } else {
            ResultChecks.throwOnFailure(result)
            collected = ArrayList(CollectionOps.collectionSizeOrDefault(sources, 10))
            iterator = sources.iterator()
            owner = controller
            mapMarker = 0
            loopMarker = 0
        }
        while (iterator.hasNext()) {
            // Each source must be an InputFile, or the cast throws before any work for that source
            // starts.
            val entry = iterator.next() as InputFile
            val io = Dispatchers.IO
            val block = MultiStepTask(owner, entry, null, 1)
            this.owner = owner
            this.results = collected
            this.remaining = iterator
            this.current = entry
            this.destination = collected
            this.mapMarker = mapMarker
            this.loopMarker = loopMarker
            this.label = 1
            // When withContext returns without suspending, the result is handled right here
            // exactly as the resumed path handles it.
            val outcome = Builders.withContext(io, block, this)
            val suspended = COROUTINE_SUSPENDED
            if (outcome == suspended) {
                return suspended
            }
            val details = outcome as ValuePair
            val name = details.first as String
            val size = (details.second as Number).toLong()
            val uri: Uri = entry.uri
            collected.add(InputFile(uri, name, size))
        }
        // Results are sorted with SortComparators(10). sortedUris keeps that order for the match check
        // below.
        val sorted = CollectionOps.sortedWith(collected as List<*>, SortComparators(10))
        // Collecting the uris lets the check below compare sources by uri only, ignoring the newly
        // loaded names and sizes.
        val sortedUris = ArrayList<Any?>(CollectionOps.collectionSizeOrDefault(sorted, 10))
        val sortedIterator = sorted.iterator()
        while (sortedIterator.hasNext()) {
            sortedUris.add((sortedIterator.next() as InputFile).uri)
        }
        val flow = controller.state
        var expected: Any?
        var updated: ExtractionState
        // Compare-and-set loop. It rereads flow.value and retries until flow.compareAndSet accepts the
        // swap against the value it read.
        do {
            // Each retry starts from a fresh read, so a concurrent change to state is seen before
            // the next attempt.
            val currentValue = flow.value
            expected = currentValue
            updated = currentValue as ExtractionState
            val entries: Iterable<*> = updated.inputs
            val currentUris = ArrayList<Any?>(CollectionOps.collectionSizeOrDefault(entries, 10))
            for (item in entries) {
                currentUris.add((item as InputFile).uri)
            }
            // Only reorder when the loaded sources still match the current ones.
            if (currentUris.size == sortedUris.size && currentUris.toSet() == sortedUris.toSet()) {
                // Example: state inputs with uris [a, b, a] and sorted uris [a, b, b] have equal
                // sizes and equal sets, so they count as a match. With inputs [a, b] against [a,
                // b, c] the sizes differ, so updated stays the value just read and compareAndSet
                // writes it back unchanged.
                updated = ExtractionState.copy(updated, sorted, false, null, null, null, false, false, 0L, 0.0,
                        0L, null, null, null, false, null, null, null, null, false, null, 1048572)
            }
        } while (!flow.compareAndSet(expected, updated))
        // Reached only once compareAndSet has accepted the new or unchanged state.
        return Unit
    }
}
