package unnamed;

// Stand-in for kotlin.text.Charsets under the name TextCharsets (see Encodings).
public class TextCharsets extends Encodings {
}
