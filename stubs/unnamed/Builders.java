package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

// Stand-in for kotlinx.coroutines.BuildersKt (async, launch, withContext) and channelFlow
// (aliases Builders, Launcher). The work is kotlinx's; each block is handed over through
// Block, which gives the first-commit lambdas the receiver types they cast to (ElementSource,
// ParseEventListener) and a ResumeHandle continuation. Mask bit 1 means the context was left
// out, bit 2 the start.
public class Builders {
    public static Job async(CoroutineScope scope, CoroutineContext context, kotlinx.coroutines.CoroutineStart start,
            kotlin.jvm.functions.Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = kotlinx.coroutines.CoroutineStart.DEFAULT;
        }
        return new Job(BuildersKt.async(scope, context, start, new Block(block)));
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, kotlinx.coroutines.CoroutineStart start,
            kotlin.jvm.functions.Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = kotlinx.coroutines.CoroutineStart.DEFAULT;
        }
        return new Job(BuildersKt.launch(scope, context, start, new Block(block)));
    }

    public static Object withContext(CoroutineContext context, kotlin.jvm.functions.Function2 block,
            kotlin.coroutines.Continuation continuation) {
        return BuildersKt.withContext(context, new Block(block), continuation);
    }

    public static Flow channelFlow(kotlin.jvm.functions.Function2 block) {
        return FlowKt.channelFlow(new Block(block));
    }

    /** The receiver a first-commit lambda expects in place of the kotlinx scope. */
    public static Object receiverOf(Object scope) {
        if (scope instanceof ProducerScope) {
            return new ParseEventListener((ProducerScope<Object>) scope);
        }
        if (scope instanceof CoroutineScope && !(scope instanceof ElementSource)) {
            return new ContextScope(((CoroutineScope) scope).getCoroutineContext());
        }
        return scope;
    }

    /** A suspend block as kotlinx calls it: invoke(scope, continuation). */
    public static final class Block implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public final kotlin.jvm.functions.Function2 block;

        public Block(kotlin.jvm.functions.Function2 block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return block.invoke(receiverOf(scope), ResumeHandle.of((kotlin.coroutines.Continuation) continuation));
        }
    }
}
