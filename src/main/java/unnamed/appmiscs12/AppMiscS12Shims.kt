@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

/*
 * Shim (session 12, appmisc): kotlin.Result's boxing as the first-commit Java state object SuspendingInvokeContinuation
 * names it. Java can't call the compiler's Result.box-impl (synthetic), so this does it for it.
 */
package unnamed.appmiscs12

/** kotlin.Result under the name SuspendingInvokeContinuation gives it: of(raw) is Result.box-impl(raw). */
object Result {
    @JvmStatic
    fun of(raw: Any?): Any = kotlin.Result<Any?>(raw)
}
