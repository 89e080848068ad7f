package unnamed;

// Stand-in for kotlin.text.StringsKt under the name Strings (see StringOps).
public class Strings extends StringOps {
}
