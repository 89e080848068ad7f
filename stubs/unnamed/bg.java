package unnamed;

// Stand-in for kotlin.text.Charsets under the name bg (see Encodings).
public class bg extends Encodings {
}
