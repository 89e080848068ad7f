package unnamed;

// Stand-in for kotlin.text.StringsKt under the name StringTools (see StringOps).
public class StringTools extends StringOps {
}
