@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** kotlin.Result's boxing for the Java copies of coroutine lambdas that take a Result (Java can't reach its -impl members). */
object KotlinResults {
    @JvmStatic fun unbox(result: Any?): Any? = (result as Result<*>).value
    @JvmStatic fun box(value: Any?): Any = Result<Any?>(value)
    @JvmStatic fun exceptionOrNull(value: Any?): Throwable? = (value as? Result.Failure)?.exception
}
