// Stand-ins for the kotlin-stdlib coroutine internals the IntrinsicsJvm copy
// (CoroutinesKt.kt) uses: BaseContinuationImpl / ContinuationImpl under their R8 names, and the
// continuations createCoroutineFromSuspendFunction / createSimpleCoroutineForSuspendFunction build.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * The aliases only give the standard continuation base classes shorter names; they add no
 * behaviour.
 */
typealias sd0 = kotlin.coroutines.jvm.internal.BaseContinuationImpl
typealias vt1 = ContinuationImpl

/**
 * Runs a suspend lambda with a receiver as a two-step state machine. On the first resume it
 * rethrows any failure and then invokes the block. If the block suspends, the second resume
 * returns its result, and any further resume raises an error. The restricted base takes no context
 * of its own.
 */
internal class UnconfinedLambdaContinuation<R, T>(completion: Continuation<T>, private val block: suspend R.() -> T, private val receiver: R) :
    RestrictedContinuationImpl(completion as Continuation<Any?>) {
    private var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        // Casting to Function2 passes this continuation as the lambda's hidden last argument; the
        // result is either the value or COROUTINE_SUSPENDED.
        0 -> { label = 1; result.getOrThrow(); (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>) }
        1 -> { label = 2; result.getOrThrow() }
        else -> error("This coroutine had already completed")
    }
}

/**
 * Follows the same state machine, but hands the given context to ContinuationImpl so that
 * interception can use it.
 */
internal class ContextLambdaContinuation<R, T>(completion: Continuation<T>, context: CoroutineContext, private val block: suspend R.() -> T, private val receiver: R) :
    ContinuationImpl(completion as Continuation<Any?>, context) {
    private var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> { label = 1; result.getOrThrow(); (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>) }
        1 -> { label = 2; result.getOrThrow() }
        else -> error("This coroutine had already completed")
    }
}

internal class UnconfinedContinuation<T>(completion: Continuation<T>) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    /**
     * Forwards the result it is resumed with, rethrowing a failure, so completion gets whatever
     * the started code produced.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}

internal class ContextContinuation<T>(completion: Continuation<T>, context: CoroutineContext) : ContinuationImpl(completion as Continuation<Any?>, context) {
    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}
