package unnamed;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

// Stand-in for kotlinx.coroutines.channels.ProducerScope, the receiver of a channelFlow body:
// onEvent is trySend and sender.send(continuation, event) is the suspending send, both on the
// kotlinx producer's channel.
public class ParseEventListener extends ContextScope {
    public final ProducerScope<Object> producer;
    public final kotlin.coroutines.CoroutineContext context;
    public final Sender sender;

    public ParseEventListener(ProducerScope<Object> producer) {
        super(producer.getCoroutineContext());
        this.producer = producer;
        this.context = producer.getCoroutineContext();
        this.sender = new Sender(producer.getChannel());
    }

    /** trySend: false when the buffer is full or the channel is closed; never suspends. */
    public final boolean onEvent(Object event) {
        try {
            return producer.offer(event);
        } catch (RuntimeException closed) {
            return false;
        }
    }

    /** The producer's channel as the Kotlin files reach it. */
    public static final class Sender {
        public final SendChannel<Object> channel;

        Sender(SendChannel<Object> channel) {
            this.channel = channel;
        }

        /** send: suspends while the buffer is full. */
        public final Object send(kotlin.coroutines.Continuation continuation, Object event) {
            return channel.send(event, continuation);
        }
    }
}
