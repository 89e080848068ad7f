package unnamed;

// Stand-in for kotlin.text.StringsKt under the name StringChecks (see StringOps).
public class StringChecks extends StringOps {
}
