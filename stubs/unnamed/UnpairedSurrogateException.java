// Stand-in for protobuf-lite's Utf8.UnpairedSurrogateException: the char at index of a length-long
// string is half a surrogate pair.
package unnamed;

public class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
