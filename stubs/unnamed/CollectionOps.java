package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

// Stand-in for kotlin.collections.CollectionsKt as R8 merged it (aliases CollectionOps,
// ByteStrings, ByteLists, KeyUtils, ListTools, ListUtils, CollectionSizes, CollectionUtils,
// SizeHints: each is a subclass, so every name reaches these methods). joinToString's mask marks the arguments left at their default: bit 0 separator, 1
// prefix, 2 postfix, 5 transform.
@SuppressWarnings({"unchecked", "rawtypes"})
public class CollectionOps {
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int defaults) {
        // With prefix and postfix left out, a list goes through the first commit's own
        // joinToString (ListJoiner: same mask bits for separator and transform).
        if (items instanceof List && (defaults & 6) == 6 && (transform == null || transform instanceof Predicate)) {
            return ListJoiner.joinToString((List) items, separator == null ? null : separator.toString(), (Predicate) transform, defaults);
        }
        if ((defaults & 1) != 0) {
            separator = ", ";
        }
        if ((defaults & 2) != 0) {
            prefix = "";
        }
        if ((defaults & 4) != 0) {
            postfix = "";
        }
        if ((defaults & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }


    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return collectionSizeOrDefault(items, fallback);
    }


    public static <T> T first(List<T> list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static <T> T last(List<T> list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static <T> T lastOrNull(List<T> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }


    public static <T> List<T> plus(Collection<? extends T> items, T element) {
        ArrayList result = new ArrayList(items.size() + 1);
        result.addAll(items);
        result.add(element);
        return result;
    }


    public static <T> List<T> plus(Collection<? extends T> items, Iterable<? extends T> elements) {
        ArrayList result = new ArrayList(items);
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }

    public static <T> List<T> plus(Collection<? extends T> items, Collection<? extends T> elements) {
        return plus(items, (Iterable<? extends T>) elements);
    }

    public static <T> List<T> plusAll(Collection<? extends T> items, Iterable<? extends T> elements) {
        return plus(items, elements);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        // Always a new ArrayList; Kotlin's sortedWith gives toList's empty or single-element list
        // for a collection of at most one element.
        List result = toMutableList(items);
        Collections.sort(result, comparator);
        return result;
    }


    public static <T> List<T> toList(Iterable<? extends T> items) {
        List<T> list = toMutableList(items);
        switch (list.size()) {
            case 0:
                return (List<T>) EmptyLists.EMPTY;
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }


    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        // Always a new LinkedHashSet here; Kotlin's toSet gives its read-only empty set or
        // single-element set for zero or one element.
        LinkedHashSet result = new LinkedHashSet();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }


    public static <T> List<T> take(Iterable<? extends T> items, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        ArrayList result = new ArrayList();
        Iterator it = items.iterator();
        while (result.size() < count && it.hasNext()) {
            result.add(it.next());
        }
        return toList(result);
    }

    public static byte[] toByteArray(Collection bytes) {
        byte[] result = new byte[bytes.size()];
        int i = 0;
        for (Object b : bytes) {
            result[i++] = ((Number) b).byteValue();
        }
        return result;
    }

    /** Adds every element of from into into (note the order: source first). */
    public static boolean addAll(Iterable from, Collection into) {
        // Kotlin's static addAll takes the target collection first and the elements second.
        boolean changed = false;
        for (Object element : from) {
            changed |= into.add(element);
        }
        return changed;
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> listOf(T[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : (List<T>) EmptyLists.EMPTY;
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> singleItemList(T element) {
        return Collections.singletonList(element);
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }


    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** CharsKt.checkRadix: radix itself when it is in 2..36. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    private static List toMutableList(Iterable items) {
        if (items instanceof Collection) {
            return new ArrayList((Collection) items);
        }
        ArrayList result = new ArrayList();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }
}
