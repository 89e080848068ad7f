// Stand-in for androidx.compose.foundation.lazy.LazyDslKt.LazyColumn: a "LazyColumn" node whose
// items are all composed, in order (nothing is laid out, so nothing is left out). The content is
// a Function1 given a Scope on which it calls item/items; each item composes in a group keyed by
// its key (or its index), so an item keeps its remembered state when the others change.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyLists {
    private static final int ITEM_KEY = 0x4974656d;

    private LazyLists() {
    }

    public static void lazyColumn(Modifier modifier, ContentPadding contentPadding, Arrangement verticalArrangement, Object content,
            ComposeCompiler composer) {
        Scope scope = new Scope();
        ((kotlin.jvm.functions.Function1) content).invoke(scope);
        Nodes.begin(composer, "LazyColumn", modifier);
        for (int i = 0; i < scope.items.size(); i++) {
            Item item = scope.items.get(i);
            composer.startMovableGroup(ITEM_KEY, item.key != null ? item.key : i);
            if (item.value == Scope.NO_VALUE) {
                Nodes.invoke3(item.content, Scopes.INSTANCE, composer);
            } else {
                ((kotlin.jvm.functions.Function4) item.content).invoke(Scopes.INSTANCE, item.value, composer, 0);
            }
            composer.endMovableGroup();
        }
        Nodes.end(composer);
    }

    /** LazyListScope. */
    public static final class Scope {
        static final Object NO_VALUE = new Object();
        final ArrayList<Item> items = new ArrayList<>();

        /** item(key) { content } with content a Function3 (LazyItemScope, composer, changed). */
        public void item(Object key, Object content) {
            items.add(new Item(key, NO_VALUE, content));
        }

        /**
         * items(list, key) { item -> itemContent }: itemContent is a Function4 (LazyItemScope, item,
         * composer, changed); key a Function1 (item) -> key, or null for the index.
         */
        public void items(List<?> list, Object key, Object itemContent) {
            for (Object value : list) {
                Object itemKey = key == null ? null : ((kotlin.jvm.functions.Function1) key).invoke(value);
                items.add(new Item(itemKey, value, itemContent));
            }
        }
    }

    static final class Item {
        final Object key;
        final Object value;
        final Object content;

        Item(Object key, Object value, Object content) {
            this.key = key;
            this.value = value;
            this.content = content;
        }
    }
}
