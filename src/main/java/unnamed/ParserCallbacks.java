package unnamed;

import java.util.Locale;
import java.util.function.Predicate;

/** StreamEntryParser's name checks, by kind. Kind 3: is the name already used in this run. */
public final class ParserCallbacks implements Predicate<String> {
    public final int kind;
    public final Object receiver;

    public ParserCallbacks(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public boolean test(String name) {
        switch (kind) {
            case 3:
                return ((StreamEntryParser) receiver).lowerNames.contains(name.toLowerCase(Locale.ROOT));
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
