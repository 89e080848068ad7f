package unnamed;

// Stand-in for kotlin.text.Charsets under the name TextEncodings (see Encodings).
public class TextEncodings extends Encodings {
}
