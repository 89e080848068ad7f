/*
 * Immutable value holding a version, flags, a file name length and a payload size, with equality,
 * hashing and a string form over all four fields.
 */
package unnamed;

public final class RostamHeader {
  public final int    version;
  public final int    flags;
  public final long   fileNameLength;
  public final long   payloadSize;
  
  public RostamHeader(int version, int flags, long fileNameLength, long payloadSize) {
    this.version = version;
    this.flags = flags;
    this.fileNameLength = fileNameLength;
    this.payloadSize = payloadSize;
  }
  
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof RostamHeader)) return false;
    RostamHeader other = (RostamHeader) obj;
    if (this.version != other.version) return false;
    if (this.flags != other.flags) return false;
    if (this.fileNameLength != other.fileNameLength) return false;
    return this.payloadSize == other.payloadSize;
  }
  
  @Override
  public int hashCode() {
    // The hash starts as version times 31, folds in flags and fileNameLength through
    // MessageFormats steps with multiplier 31, and then adds payloadSize's Long hash.
    int h = Integer.hashCode(version) * 31;
    h = MessageFormats.hashStepLong(MessageFormats.hashStep(flags, h, 31), 31, fileNameLength);
    return Long.hashCode(payloadSize) + h;
  }
  
  @Override
  public String toString() {
    return "RostamHeader(" +
        "version=" + version + ", " +
        "flags=" + flags + ", " +
        "fileNameLength=" + fileNameLength + ", " +
        "payloadSize=" + payloadSize + ")";
  }
}
