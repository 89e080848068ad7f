// Stand-in for kotlin.sequences.Sequence as MultiIterable implements it: each iterator() call
// starts a new pass.
package unnamed;

public interface ItemSequence extends Iterable, kotlin.sequences.Sequence {
}
