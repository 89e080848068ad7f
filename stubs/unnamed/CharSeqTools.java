package unnamed;

// Stand-in for kotlin.text.StringsKt under the name CharSeqTools (see StringOps).
public class CharSeqTools extends StringOps {
}
