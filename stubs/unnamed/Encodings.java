package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// Stand-in for kotlin.text.Charsets (aliases Encodings, TextCharsets, TextEncodings): DEFAULT and
// UTF_8 are UTF-8.
public class Encodings {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset DEFAULT = UTF_8;
    public static final Charset UTF16_LE = StandardCharsets.UTF_16LE;
    public static final Charset UTF16_BE = StandardCharsets.UTF_16BE;
}
