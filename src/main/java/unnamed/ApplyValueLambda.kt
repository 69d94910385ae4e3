package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Calls [ValueReceiver.applyValue] with [value] on its argument.
 */
class ApplyValueLambda(val value: Int) : Lambda<Any?>(1), (ValueReceiver) -> Any? {
    /**
     * Lambda arity 1 matches the single receiver; applyValue's result is returned as it is.
     */
    override operator fun invoke(receiver: ValueReceiver): Any? = receiver.applyValue(value)
}
