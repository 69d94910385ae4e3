/*
 * Starts suspend lambdas with a receiver by wrapping their completion continuation.
 * createCoroutineUnintercepted hands off to create for an sd0. Otherwise it builds an unconfined
 * or a context-carrying lambda continuation, depending on whether the completion's context is
 * EmptyCoroutineContext. runCoroutineBlock makes the same choice for its wrapper and invokes the
 * lambda directly. interceptContinuation asks a vt1 for its intercepted form and otherwise returns
 * the continuation unchanged.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

internal fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> =
    if (this is sd0)
        create(receiver, completion)
    else {
        val context = completion.context
        // This is an identity check, so only the EmptyCoroutineContext singleton selects the
        // unconfined wrapper.
        if(completion.context === EmptyCoroutineContext) {
            UnconfinedLambdaContinuation(completion, this, receiver)
        } else
        ContextLambdaContinuation(completion, context, this, receiver)
    }

internal fun <T> Continuation<T>.interceptContinuation(): Continuation<T> {
	
    return when (this) {
        is vt1 -> intercepted() ?: this
        else -> this
    }
}

/** Runs the block with a continuation wrapping [completion], chosen by whether its context is empty. */
@Suppress("UNCHECKED_CAST")
internal fun <R, T> (suspend R.() -> T).runCoroutineBlock(
	receiver: R,
	completion: Continuation<T>
): Any? {
	val context = completion.context
	val wrapper: sd0 = if(context === EmptyCoroutineContext) {
		UnconfinedContinuation(completion)
	} else {
		ContextContinuation(completion, context)
	}
	// A compiled suspend lambda takes its continuation as the last parameter. The returned value
	// is either the result or the suspension marker.
	return (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, wrapper)
}
