package unnamed;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

// Stand-in for kotlinx.coroutines.channels.ProducerScope, the receiver of a channelFlow body
// (aliases ParseEventListener, bu0): onEvent/s is trySend and i.c(continuation, event) is the
// suspending send, both on the kotlinx producer's channel.
public class ParseEventListener extends yl {
    public final ProducerScope<Object> producer;
    public final kotlin.coroutines.CoroutineContext context;
    public final Sender i;

    public ParseEventListener(ProducerScope<Object> producer) {
        super(producer.getCoroutineContext());
        this.producer = producer;
        this.context = producer.getCoroutineContext();
        this.i = new Sender(producer.getChannel());
    }

    /** trySend: false when the buffer is full or the channel is closed; never suspends. */
    public final boolean onEvent(Object event) {
        try {
            return producer.offer(event);
        } catch (RuntimeException closed) {
            return false;
        }
    }

    public final boolean s(Object event) {
        return onEvent(event);
    }

    /** The producer's channel as the Kotlin files reach it (field i). */
    public static final class Sender {
        public final SendChannel<Object> channel;

        Sender(SendChannel<Object> channel) {
            this.channel = channel;
        }

        /** send: suspends while the buffer is full. */
        public final Object c(kotlin.coroutines.Continuation continuation, Object event) {
            return channel.send(event, continuation);
        }
    }
}
