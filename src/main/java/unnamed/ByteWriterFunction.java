/*
 * Passes a byte range to a StreamEntryParser. invoke receives a byte array, a start offset and a
 * count as boxed objects, hands them to feed on the inherited receiver cast to StreamEntryParser,
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ByteWriterFunction extends FunctionReference implements ContentRenderer {
    /**
     * Set from limitingThreshold, the constructor's last argument; the first argument, also called
     * variant, goes only to the super constructor.
     */
    public final int variant;

    public ByteWriterFunction(int variant, Object object, Class owner, String name, String signature, int verbosity, int flags, int limitingThreshold) {
        super(variant, object, owner, name, signature, verbosity, flags);
        this.variant = limitingThreshold;
    }

    @Override
    public final Object invoke(Object data, Object start, Object count) {
        switch (variant) {
            case 0: {
                byte[] bytes = (byte[]) data;
                int offset = ((Number) start).intValue();
                int length = ((Number) count).intValue();
                bytes.getClass();
                ((StreamEntryParser) this.receiver).feed(bytes, offset, length);
                return Unit.INSTANCE;
            }
            default: {
                byte[] bytes = (byte[]) data;
                int offset = ((Number) start).intValue();
                int length = ((Number) count).intValue();
                bytes.getClass();
                ((StreamEntryParser) receiver).feed(bytes, offset, length);
                return Unit.INSTANCE;
            }
        }
    }
}
