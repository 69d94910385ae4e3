/*
 * Function reference to Math.max(int, int), shared through MAX_INSTANCE as a two-argument
 * function.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class MaxIntFunction : FunctionReferenceImpl(2, Math::class.java, "max", "max(II)I", 1),
    Function2<Any?, Any?, Any?> {
    companion object {
        @JvmField
        val MAX_INSTANCE = MaxIntFunction()
    }

    override fun invoke(firstValue: Any?, secondValue: Any?): Any? {
        // Both arguments must be Numbers; toInt truncates, so 3.9 and 2 give 3.
        return Math.max((firstValue as Number).toInt(), (secondValue as Number).toInt())
    }
}
