/*
 * Pairs a ContentSource with a count starting at zero and a GrowableBuffer, both set by the
 * instance initializer before the constructor body runs.
 */
package unnamed;

public final class SourceReader {
  
  public static final LookupTable LOOKUP = new LookupTable(26);
  
  {
    this.count = 0;
    this.buffer = new GrowableBuffer();
  }
  
  public final ContentSource source;
  public int    count;
  public final  GrowableBuffer  buffer;
  
  public SourceReader(ContentSource source) {
    this.source = source;
  }
  
  
}
