package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend lambda that runs one of two blocks, chosen by variant. label 0 means not started and 1
 * means waiting on the single suspending call; any other label is an invalid state and yields
 * null.
 */
class LoaderCoroutine : SuspendLambda, (Any?, Any?) -> Any? {
    @JvmField
    var label: Int = 0

    // Selects which of the two merged suspend blocks this instance runs.
    @JvmField
    val variant: Int

    @JvmField
    val owner: ChannelFlowTransformLatest

    @JvmField
    val collector: FlowCollector<Any?>

    @JvmField
    var argument: Any? = null

    constructor(
        owner: ChannelFlowTransformLatest,
        collector: FlowCollector<Any?>,
        argument: Any?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        variant = 0
        this.owner = owner
        this.collector = collector
        this.argument = argument
    }

    /**
     * Variant 1 gets no argument here. create stores the launch value (the scope) in argument instead.
     */
    constructor(owner: ChannelFlowTransformLatest, collector: FlowCollector<Any?>, completion: Continuation<Any?>?) :
        super(2, completion) {
        variant = 1
        this.owner = owner
        this.collector = collector
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        val scope = value as CoroutineScope
        val completion = continuation as Continuation<Any?>
        // Each invocation builds a fresh instance through create and starts it with Unit, so
        // concurrent calls never share a label.
        return (create(completion, scope) as LoaderCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (variant) {
            0 -> LoaderCoroutine(owner, collector, argument, completion)
            else -> {
                val coroutine = LoaderCoroutine(owner, collector, completion)
                coroutine.argument = value
                coroutine
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        // Resumed after the suspending call. The result goes through
                        // ResultChecks.throwOnFailure and the block then finishes with Unit.
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val transform = owner.transform
                    val value = argument
                    // label is set before the call so that a resume after suspension takes the
                    // state-1 branch instead of running the call again.
                    label = 1
                    if (transform.invoke(collector, value, this) == suspended) {
                        outcome = suspended
                    }
                }
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = argument as CoroutineScope
                    val latest = Ref.ObjectRef<Any?>()
                    val operator: ChannelFlowOperator = owner
                    val upstream = operator.flow
                    // TransformLatestCollector gets a fresh Ref.ObjectRef holder for each run, so state
                    // is never shared between two collections.
                    val block = TransformLatestCollector(latest, scope, operator, collector, 0)
                    label = 1
                    if (upstream.collectWith(block, this) == suspended) {
                        outcome = suspended
                    }
                }
            }
        }
        return outcome
    }
}
