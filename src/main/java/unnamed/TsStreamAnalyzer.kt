package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

/**
 * Reads 188-byte transport stream packets from all sources, feeds them to the parser through the
 * assembler, and reports progress. It ends by sending either a FinishedEvent report (after which
 * label is 1) or a FailedEvent failure report (after which label is 2) through scope.sender.send.
 */
class TsStreamAnalyzer(
    @JvmField val sources: ArrayList<*>,
    @JvmField val settings: TaskState,
    @JvmField val totalBytes: Long,
    @JvmField val store: DocumentSessionStore,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    @JvmField
    var parser: StreamEntryParser? = null

    @JvmField
    var position: Ref.LongRef? = null

    @JvmField
    var packetCount: Ref.LongRef? = null

    @JvmField
    var packetAssembler: TsReader? = null

    @JvmField
    var startTime: Long = 0L

    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun invoke(value: Any?, continuation: Any?): Any? {
        val producer = value as ParseEventListener
        return (create(continuation as Continuation<Any?>, producer) as TsStreamAnalyzer).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val analyzer = TsStreamAnalyzer(sources, settings, totalBytes, store, completion)
        analyzer.scope = value
        return analyzer
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = label
        val suspended = COROUTINE_SUSPENDED
        if (state == 2) {
            ResultChecks.throwOnFailure(result)
            return Unit
        }
        if (state != 0 && state != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        val pid = settings.pid
        val clock = settings.clock
        val scope = this.scope as ParseEventListener
        val parser: StreamEntryParser
        val position: Ref.LongRef
        val packets: Ref.LongRef
        val assembler: TsReader
        val startTime: Long
        val failure: Throwable
        // Resumed after the success report. If ResultChecks.throwOnFailure throws here, the error falls
        // into the failure handling below.
        if (state == 1) {
            startTime = this.startTime
            assembler = this.packetAssembler as TsReader
            packets = this.packetCount as Ref.LongRef
            position = this.position as Ref.LongRef
            parser = this.parser as StreamEntryParser
            failure = try {
                ResultChecks.throwOnFailure(result)
                return Unit
            } catch (e: Throwable) {
                e
            }
        } else {
            ResultChecks.throwOnFailure(result)
            // An empty source list reaches Errors.illegalArgument and returns null before any event is
            // sent.
            if (sources.isEmpty()) {
                Errors.illegalArgument("At least one TS source is required")
                return null
            }
            startTime = (clock.invoke() as Number).toLong()
            val total = totalBytes
            val count = sources.size
            // StartedEvent is sent once with the source count, PID and total size before any packet is
            // read.
            scope.onEvent(StartedEvent(count, pid, total))
            // 188 bytes is the fixed MPEG transport stream packet size. The same buffer is reused
            // for every packet.
            val packet = ByteArray(188)
            parser = StreamEntryParser(store, scope)
            position = Ref.LongRef()
            packets = Ref.LongRef()
            assembler = TsReader(pid)
            failure = try {
                val reader = TsPacketReader(sources, settings.bufferSize, ExtractionTask(7, scope, settings),
                        SourceOpenedReporter(2, sources, scope), SegmentReporter(scope, sources, parser))
                var lastReportTime = startTime
                var lastReportPosition = 0L
                var cancelled = false
                try {
                    while (true) {
                        // A false result ends the stream. reader.cancelled is read at that point.
                        val hasPacket = reader.readPacket(packet)
                        val readPosition = reader.position
                        if (!hasPacket) {
                            position.element = readPosition
                            cancelled = reader.cancelled
                            reader.dispatchMarks()
                            break
                        }
                        position.element = readPosition
                        packets.element += 1L
                        val gapCallback = ExtractorActions(0, parser, StreamEntryParser::class.java, "noteDataGap",
                                "noteDataGap()V", 0, 0, 13)
                        val feedCallback = ByteWriterFunction(3, parser, StreamEntryParser::class.java, "feed",
                                "feed([BII)V", 0, 0, 0)
                        assembler.consumePacket(packet, gapCallback, feedCallback)
                        reader.dispatchMarks()
                        val now = (clock.invoke() as Number).toLong()
                        val elapsed = now - lastReportTime
                        // Progress is reported at most every 250 ms.
                        if (elapsed < 250L) {
                            continue
                        }
                        val currentPosition = position.element
                        val bytesRead = currentPosition - lastReportPosition
                        val seconds = elapsed / 1000.0
                        var rate = 0.0
                        if (seconds > 0.0) {
                            // Rate in megabytes per second: 5,000,000 bytes over 500 ms gives
                            // 10.0.
                            rate = bytesRead / 1E06 / seconds
                        }
                        scope.onEvent(ProgressEvent(currentPosition, total, rate))
                        lastReportPosition = position.element
                        lastReportTime = now
                    }
                } catch (e: Throwable) {
                    // The reader is passed to Objects2.closeFinally with the error before rethrowing.
                    // Only the normal end calls close().
                    Objects2.closeFinally(reader, e)
                    throw e
                }
                reader.close()
                val finalFeed = ByteWriterFunction(3, parser, StreamEntryParser::class.java, "feed", "feed([BII)V",
                        0, 0, 1)
                val pending = assembler.sectionState
                val phase = pending.state
                // A partial packet is left at the end: a header with at least 4 bytes or pending
                // skip bytes. parser.onEndOfStream() is called before the remainder is flushed.
                if (phase == ParseState.HEADER && pending.count >= 4
                        || phase == ParseState.SKIP && pending.remaining > 0) {
                    parser.onEndOfStream()
                }
                pending.flush(finalFeed)
                val summary = parser.finish()
                // Cancellation overrides the parser status.
                val status = if (cancelled) "cancelled" else summary.endState
                val segments = summary.entries
                val endPosition = position.element
                val duration = (clock.invoke() as Number).toLong() - startTime
                val packetTotal = packets.element
                val report = FinishedEvent(segments, endPosition, duration, packetTotal, assembler.packetCount,
                        summary.magicsFound, summary.rejectedHeaders, summary.resyncs, summary.falsePositives,
                        summary.skippedRepeats, summary.promotions, assembler.discontinuityCount,
                        assembler.duplicateCount, assembler.transportErrorCount, assembler.scrambledCount,
                        summary.damagedNames, status, summary.firstVersion, summary.firstFlags)
                // State is saved before suspending so that a failure after the resume still has
                // the parser and counters.
                this.scope = scope
                this.parser = parser
                this.position = position
                this.packetCount = packets
                this.packetAssembler = assembler
                this.startTime = startTime
                this.label = 1
                if (scope.sender.send(this, report) == suspended) {
                    return suspended
                }
                return Unit
            } catch (e: Throwable) {
                e
            }
        }
        // Outside the BODY and PROBE stages, the output is closed and close errors are ignored.
        // Otherwise ended is set and the open stage is finished.
        val stage = parser.state
        val probe = ParserState.BODY_PROBE
        val body = ParserState.BODY
        if (stage != body && stage != probe) {
            try {
                val output = parser.out
                output?.close()
            } catch (ignored: Throwable) {
            }
            parser.out = null
        } else {
            parser.ended = true
            if (stage == probe) {
                parser.flushPartialMagic()
            }
            // parser.state is read again instead of using stage, so flushPending() sees any stage that
            // flushPartialMagic() set.
            if (parser.state == body) {
                parser.flushPending()
            }
        }
        // Cancellation is rethrown after parser cleanup, without a failure report.
        if (failure is CancellationException) {
            throw failure
        }
        val segments = parser.cacheEntries.toList()
        val endPosition = position.element
        val duration = (clock.invoke() as Number).toLong() - startTime
        val packetTotal = packets.element
        val report = FailedEvent(failure, segments, endPosition, duration, packetTotal, assembler.packetCount,
                parser.magicsFound, parser.rejectedHeaders, parser.resyncs, parser.falsePositives,
                parser.skippedRepeats, parser.promotions, assembler.discontinuityCount, assembler.duplicateCount,
                assembler.transportErrorCount, assembler.scrambledCount, parser.damagedNames)
        // Fields are cleared because state 2 needs nothing but the completion.
        this.scope = null
        this.parser = null
        this.position = null
        this.packetCount = null
        this.packetAssembler = null
        this.startTime = startTime
        this.label = 2
        if (scope.sender.send(this, report) == suspended) {
            return suspended
        }
        return Unit
    }
}
