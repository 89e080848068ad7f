package unnamed

/**
 * TsPacketReader's onSourceOpen: sends SourceOpened for the source it opened (kind 2 of the
 * analyzer's source callbacks).
 */
class SourceOpenedReporter(
    @JvmField val kind: Int,
    @JvmField val sources: List<*>,
    @JvmField val scope: ParseEventListener
) : Predicate {
    override fun invoke(value: Any?): Any? {
        val index = (value as Number).toInt()
        val entry = sources[index] as SourceEntry
        scope.onEvent(SourceOpenedEvent(index, sources.size, entry.size, entry.name))
        return Unit
    }
}

/**
 * TsPacketReader's onPacket for a source boundary: sends SegmentCompleted with the parser's state
 * where the source ended.
 */
class SegmentReporter(
    @JvmField val scope: ParseEventListener,
    @JvmField val sources: List<*>,
    @JvmField val parser: StreamEntryParser
) : Predicate {
    override fun invoke(value: Any?): Any? {
        val index = (value as Number).toInt()
        scope.onEvent(SegmentCompletedEvent(index, sources.size, parser.stateLabel()))
        return Unit
    }
}
