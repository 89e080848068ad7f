package unnamed;

/**
 * The container's entry framing, kept in this one place. An entry starts with the 6-byte MAGIC
 * (optionally written twice) followed by an 18-byte header, all multi-byte fields little-endian:
 * <pre>
 *   offset 0   u8    version
 *   offset 1   u8    flags
 *   offset 2   i64   name_len      (valid range 1..1023)
 *   offset 10  i64   payload_size  (valid range 0..4294967296)
 * </pre>
 * The name bytes and the payload follow the header.
 */
public final class HeaderParser {
    public static final byte[] MAGIC = {(byte) 0x89, 'R', 'S', 'T', 'M', 0x1A};
    public static final int HEADER_SIZE = 18;

    private HeaderParser() {
    }

    public static RostamHeader parse(byte[] header) {
        if (header.length < HEADER_SIZE) {
            throw new IllegalArgumentException("header needs 18 bytes, got " + header.length);
        }
        return new RostamHeader(header[0] & 0xff, header[1] & 0xff, readLong(header, 2), readLong(header, 10));
    }

    /** The 18 header bytes for the given fields, in the layout parse reads. */
    public static byte[] write(int version, int flags, long nameLength, long payloadSize) {
        byte[] out = new byte[HEADER_SIZE];
        out[0] = (byte) version;
        out[1] = (byte) flags;
        for (int i = 0; i < 8; i++) {
            out[2 + i] = (byte) (nameLength >>> (8 * i));
            out[10 + i] = (byte) (payloadSize >>> (8 * i));
        }
        return out;
    }

    private static long readLong(byte[] b, int at) {
        long v = 0L;
        for (int i = 7; i >= 0; i--) {
            v = (v << 8) | (b[at + i] & 0xffL);
        }
        return v;
    }
}
