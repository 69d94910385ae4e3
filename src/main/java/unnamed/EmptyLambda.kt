package unnamed

/**
 * One shared instance whose invoke always returns null.
 */
object EmptyLambda : () -> Any? {
    override fun invoke(): Any? = null
}
