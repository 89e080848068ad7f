package unnamed

import java.util.concurrent.CancellationException

/**
 * Reads 188-byte transport stream packets from all sources, feeds them to the parser through the
 * assembler, and reports progress. It ends by sending either an iw report (after which label is 1)
 * or an ew failure report (after which label is 2) through scope.i.c.
 */
class TsStreamAnalyzer(
    @JvmField val accumulatedSources: ArrayList<*>,
    @JvmField val cachedPlayer: s9,
    @JvmField val timeoutMs: Long,
    @JvmField val chunkChannel: nz0,
    completion: zl?
) : ba1(2, completion), h20 {
    @JvmField
    var parser: wy0? = null

    @JvmField
    var position: fw0? = null

    @JvmField
    var packetCount: fw0? = null

    @JvmField
    var packetAssembler: yd1? = null

    @JvmField
    var startTime: Long = 0L

    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun e(value: Any?, continuation: Any?): Any? {
        val producer = value as bu0
        return (m(continuation as zl, producer) as TsStreamAnalyzer).p(cf1.a)
    }

    override fun m(completion: zl, value: Any?): zl {
        val total = timeoutMs
        val channel = chunkChannel
        val analyzer = TsStreamAnalyzer(accumulatedSources, cachedPlayer, total, channel, completion)
        analyzer.scope = value
        return analyzer
    }

    override fun p(result: Any?): Any? {
        val state = label
        val suspended = rm.COROUTINE_SUSPENDED
        if (state == 2) {
            q90.z(result)
            return cf1.a
        }
        if (state != 0 && state != 1) {
            a.u("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        val config = cachedPlayer
        val bufferSize = config.a
        val clock = config.d as s10
        val scope = this.scope as bu0
        val parser: wy0
        val position: fw0
        val packets: fw0
        val assembler: yd1
        val startTime: Long
        val failure: Throwable
        // Resumed after the success report. If q90.z throws here, the error falls into the failure
        // handling below.
        if (state == 1) {
            startTime = this.startTime
            assembler = this.packetAssembler as yd1
            packets = this.packetCount as fw0
            position = this.position as fw0
            parser = this.parser as wy0
            failure = try {
                q90.z(result)
                return cf1.a
            } catch (e: Throwable) {
                e
            }
        } else {
            q90.z(result)
            val sources = accumulatedSources
            // An empty source list reaches a.q and returns null before any event is sent.
            if (sources.isEmpty()) {
                a.q("At least one TS source is required")
                return null
            }
            startTime = (clock.a() as Number).toLong()
            val total = timeoutMs
            val count = sources.size
            // The qw event is sent once with the source count, buffer size and timeout before any
            // packet is read.
            scope.s(qw(count, bufferSize, total))
            // 188 bytes is the fixed MPEG transport stream packet size. The same buffer is reused
            // for every packet.
            val packet = ByteArray(188)
            parser = wy0(chunkChannel, scope)
            position = fw0()
            packets = fw0()
            assembler = yd1(bufferSize)
            failure = try {
                val reader = xd1(sources, config.b, sw(7, scope, config), ox(2, sources, scope),
                        ry0(scope, sources, parser))
                var lastReportTime = startTime
                var lastReportPosition = 0L
                var cancelled = false
                try {
                    while (true) {
                        // A false result ends the stream. reader.u is read at that point as the
                        // cancelled flag.
                        val hasPacket = reader.e(packet)
                        val readPosition = reader.t
                        if (!hasPacket) {
                            position.d = readPosition
                            cancelled = reader.u
                            reader.f()
                            break
                        }
                        position.d = readPosition
                        packets.d += 1L
                        val gapCallback = z3(0, parser, wy0::class.java, "noteDataGap", "noteDataGap()V", 0, 0, 13)
                        val feedCallback = sy0(3, parser, wy0::class.java, "feed", "feed([BII)V", 0, 0, 0)
                        assembler.a(packet, gapCallback, feedCallback)
                        reader.f()
                        val now = (clock.a() as Number).toLong()
                        val elapsed = now - lastReportTime
                        // Progress is reported at most every 250 ms.
                        if (elapsed < 250L) {
                            continue
                        }
                        val currentPosition = position.d
                        val bytesRead = currentPosition - lastReportPosition
                        val seconds = elapsed / 1000.0
                        var rate = 0.0
                        if (seconds > 0.0) {
                            // Rate in megabytes per second: 5,000,000 bytes over 500 ms gives
                            // 10.0.
                            rate = bytesRead / 1E06 / seconds
                        }
                        scope.s(kw(currentPosition, total, rate))
                        lastReportPosition = position.d
                        lastReportTime = now
                    }
                } catch (e: Throwable) {
                    // The reader is passed to i70.l with the error before rethrowing. Only the
                    // normal end calls close().
                    i70.l(reader, e)
                    throw e
                }
                reader.close()
                val finalFeed = sy0(3, parser, wy0::class.java, "feed", "feed([BII)V", 0, 0, 1)
                val pending = assembler.b
                val phase = pending.a
                // A partial packet is left at the end: a header with at least 4 bytes or pending
                // skip bytes. parser.g() is called before the remainder is flushed.
                if (phase == or0.HEADER && pending.c >= 4 || phase == or0.SKIP && pending.d > 0) {
                    parser.g()
                }
                pending.a(finalFeed)
                val summary = parser.d()
                // Cancellation overrides the parser status.
                val status = if (cancelled) "cancelled" else summary.k
                val segments = summary.a
                val endPosition = position.d
                val duration = (clock.a() as Number).toLong() - startTime
                val packetTotal = packets.d
                val report = iw(segments, endPosition, duration, packetTotal, assembler.d, summary.b, summary.c,
                        summary.d, summary.e, summary.f, summary.g, assembler.e, assembler.f, assembler.g,
                        assembler.h, summary.h, status, summary.i, summary.j)
                // State is saved before suspending so that a failure after the resume still has
                // the parser and counters.
                this.scope = scope
                this.parser = parser
                this.position = position
                this.packetCount = packets
                this.packetAssembler = assembler
                this.startTime = startTime
                this.label = 1
                if (scope.i.c(this, report) == suspended) {
                    return suspended
                }
                return cf1.a
            } catch (e: Throwable) {
                e
            }
        }
        // Outside the BODY and PROBE stages, the output is closed and close errors are ignored.
        // Otherwise F is set and the open stage is finished.
        val stage = parser.c
        val probe = vy0.BODY_PROBE
        val body = vy0.BODY
        if (stage != body && stage != probe) {
            try {
                val output = parser.A
                output?.close()
            } catch (ignored: Throwable) {
            }
            parser.A = null
        } else {
            parser.F = true
            if (stage == probe) {
                parser.i()
            }
            // parser.c is read again instead of using stage, so f() sees any stage that i() set.
            if (parser.c == body) {
                parser.f()
            }
        }
        // Cancellation is rethrown after parser cleanup, without a failure report.
        if (failure is CancellationException) {
            throw failure
        }
        val segments = fh.l0(parser.k)
        val endPosition = position.d
        val duration = (clock.a() as Number).toLong() - startTime
        val packetTotal = packets.d
        val report = ew(failure, segments, endPosition, duration, packetTotal, assembler.d, parser.d, parser.e,
                parser.f, parser.g, parser.h, parser.i, assembler.e, assembler.f, assembler.g, assembler.h, parser.j)
        // Fields are cleared because state 2 needs nothing but the completion.
        this.scope = null
        this.parser = null
        this.position = null
        this.packetCount = null
        this.packetAssembler = null
        this.startTime = startTime
        this.label = 2
        if (scope.i.c(this, report) == suspended) {
            return suspended
        }
        return cf1.a
    }
}
