package unnamed;

// Stand-in for kotlin.collections.ArrayDeque as TsPacketReader uses it (addLast, peek for
// firstOrNull, removeFirst).
public class MarkQueue extends java.util.ArrayDeque {
}
