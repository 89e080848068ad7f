package unnamed

// TsStreamAnalyzer's R8 names for the app classes it drives, and the R8 member names it reads on
// them, mapped onto the Java names: the parser (wy0), the per-PID demuxer (yd1) and its section
// state, the packet reader (xd1), the feed and data-gap references (sy0, z3), the cancel poll (sw),
// the output store (nz0), the parser and section phases (vy0, or0), the run settings (s9) and the
// events it sends (qw, kw, iw, ew).
typealias wy0 = StreamEntryParser
typealias yd1 = TsReader
typealias xd1 = TsPacketReader
typealias sy0 = ByteWriterFunction
typealias z3 = ExtractorActions
typealias sw = ExtractionTask
typealias nz0 = DocumentSessionStore
typealias vy0 = ParserState
typealias or0 = ParseState
typealias s9 = TaskState
typealias qw = StartedEvent
typealias kw = ProgressEvent
typealias iw = FinishedEvent
typealias ew = FailedEvent
typealias ox = SourceOpenedReporter
typealias ry0 = SegmentReporter

val StreamEntryParser.c: ParserState get() = state
var StreamEntryParser.A: FailSafeOutputStream?
    get() = out
    set(value) {
        out = value
    }
var StreamEntryParser.F: Boolean
    get() = ended
    set(value) {
        ended = value
    }
val StreamEntryParser.k: List<CacheEntry> get() = cacheEntries
val StreamEntryParser.d: Long get() = headerCount
val StreamEntryParser.e: Long get() = gapCount
val StreamEntryParser.f: Long get() = entryCount
val StreamEntryParser.g: Long get() = badHeaderCount
val StreamEntryParser.h: Long get() = reuseCount
val StreamEntryParser.i: Long get() = tempFileCount
val StreamEntryParser.j: Long get() = extractionCount
fun StreamEntryParser.d(): ParseSummary = finish()
fun StreamEntryParser.f() = flushPending()
fun StreamEntryParser.g() = onEndOfStream()
fun StreamEntryParser.i() = flushPartialMagic()

fun TsReader.a(packet: ByteArray, gap: InputSource, feed: ContentRenderer) = consumePacket(packet, gap, feed)
val TsReader.b: SectionState get() = sectionState
val TsReader.d: Long get() = packetCount
val TsReader.e: Long get() = discontinuityCount
val TsReader.f: Long get() = duplicateCount
val TsReader.g: Long get() = scrambledCount
val TsReader.h: Long get() = adaptationCount

val SectionState.a: ParseState get() = state
val SectionState.c: Int get() = count
val SectionState.d: Int get() = remaining
fun SectionState.a(output: ContentRenderer) = flush(output)

fun TsPacketReader.e(packet: ByteArray): Boolean = readPacket(packet)
val TsPacketReader.t: Long get() = position
val TsPacketReader.u: Boolean get() = cancelled
fun TsPacketReader.f() = dispatchMarks()

val TaskState.a: Int get() = pid
val TaskState.b: Int get() = bufferSize
val TaskState.d: Any? get() = clock

/**
 * TsPacketReader's onSourceOpen: sends SourceOpened for the source it opened (kind 2 of the
 * analyzer's source callbacks).
 */
class SourceOpenedReporter(
    @JvmField val kind: Int,
    @JvmField val sources: List<*>,
    @JvmField val scope: bu0
) : Predicate {
    override fun invoke(value: Any?): Any? {
        val index = (value as Number).toInt()
        val entry = sources[index] as SourceEntry
        scope.s(SourceOpenedEvent(index, sources.size, entry.size, entry.name))
        return cf1.a
    }
}

/**
 * TsPacketReader's onPacket for a source boundary: sends SegmentCompleted with the parser's state
 * where the source ended.
 */
class SegmentReporter(
    @JvmField val scope: bu0,
    @JvmField val sources: List<*>,
    @JvmField val parser: StreamEntryParser
) : Predicate {
    override fun invoke(value: Any?): Any? {
        val index = (value as Number).toInt()
        scope.s(SegmentCompletedEvent(index, sources.size, parser.stateLabel()))
        return cf1.a
    }
}
