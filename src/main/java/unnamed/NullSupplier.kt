package unnamed

/**
 * Singleton supplier that always returns null.
 */
class NullSupplier : () -> Any? {

    /**
     * Stateless, so the shared instance below can be reused everywhere.
     */
    override fun invoke(): Any? = null

    companion object {
        val instance: NullSupplier = NullSupplier()
    }
}
