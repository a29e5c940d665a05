/*
 * Runs a collecting block against a shared buffer as a hand-written coroutine state machine, with
 * the start strategy deciding when collection begins. invoke builds a fresh copy through create
 * and starts it with invokeSuspend. label records which suspension point a resume returns to.
 * Immediate collects at once; deferred first awaits a subscription count matching a predicate,
 * then collects; any other strategy hands distinct commands derived from the subscription count to
 * collectLatest.
 */
package com.android.launcher3

class SuspendLambdaImpl(
    val scope: StartStrategy,
    val block: SuspendBlock,
    target: BufferTarget,
    val initialValue: Any?,
    completion: Continuation<Any?>
) : ContinuationImpl(2, completion), TwoArgFunction {
    /**
     * 0 means not yet started; 1 to 4 are set just before each suspending call so that a resume
     * enters the matching branch.
     */
    var label = 0
    val value: SharedBuffer = target as SharedBuffer

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val shared = this.value
        val initial = this.initialValue
        // The copy shares this buffer and initial value but starts at label 0; the value argument
        // is not used.
        return SuspendLambdaImpl(scope, block, shared as BufferTarget, initial, completion)
    }

    override fun invokeSuspend(result: Any?): Any {
        // A call returning this marker has suspended, so it is passed up and this object is
        // resumed later.
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // Immediate strategy: collect straight away.
                if (scope === ScopeConstants.IMMEDIATE) {
                    label = 1
                    if (block.collect(value as ResumeContinuation, this) === suspended) {
                        return suspended
                    }
                    return UnitValue.INSTANCE
                }
                // Any other strategy than the deferred one follows the commands it derives from the subscription count.
                if (scope !== ScopeConstants.DEFERRED) {
                    val commands = FlowUtils.distinctUntilChanged(scope.commands(value.subscriptionCount()))
                    val suspendBlock = SuspendLambdaChild(block, value as BufferTarget, initialValue, null)
                    label = 4
                    if (FlowUtils.collectLatest(commands, suspendBlock, this) === suspended) {
                        return suspended
                    }
                    return UnitValue.INSTANCE
                }
                // Deferred strategy: wait for the subscription count to match first, then collect.
                val subscriptionCount = value.subscriptionCount()
                val predicate = SuspendAction(2, null)
                // Resuming with label 2 falls through the when to the final collect.
                label = 2
                if (FlowUtils.awaitFirst(subscriptionCount, predicate, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                return UnitValue.INSTANCE
            }
            2 -> ResultUtils.throwOnFailure(result)
            3, 4 -> {
                ResultUtils.throwOnFailure(result)
                return UnitValue.INSTANCE
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached only from the deferred path, whether awaitFirst finished at once or resumed.
        label = 3
        if (block.collect(value as ResumeContinuation, this) === suspended) {
            return suspended
        }
        return UnitValue.INSTANCE
    }

    override fun invoke(value: Any, completion: Any): Any {
        val launchScope = value as LaunchScope
        // The launch scope goes in as create's unused value argument.
        return (create(completion as Continuation<Any?>, launchScope) as SuspendLambdaImpl)
            .invokeSuspend(UnitValue.INSTANCE)
    }
}
