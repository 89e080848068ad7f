/*
 * Contract for a pluggable encoder that estimates bit costs, encodes an index range of source
 * items and reports size bounds per sample.
 */
package unnamed;

public interface Codec {
    void allocate(int type, int[] params, int[] ids, SampleContext sample);

    long estimateBits(int type, int value, int level, boolean allowTransform);

    EncodedResult encode(SourceItem[] source, SampleContext sample, int[] params, int start, int end);

    int getMaxSize(SourceItem sample);

    int getMinSize(SourceItem sample);
}
