package unnamed;

// Stand-in for kotlin.text.StringsKt under the name TextOps (see StringOps).
public class TextOps extends StringOps {
}
