package unnamed;

// Stand-in for kotlin.collections.ArraysKt copyInto/copyOfRange. copyInto comes in the two
// argument orders the callers use; both copy source[startIndex, endIndex) to destination at
// destinationOffset.
public class ByteArrays {
    public static byte[] copyInto(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static Object copyInto(Object source, Object destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static byte[] copyOfRange(byte[] source, int fromIndex, int toIndex) {
        if (toIndex > source.length) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + source.length + ").");
        }
        return java.util.Arrays.copyOfRange(source, fromIndex, toIndex);
    }
}
