package unnamed

/**
 * A supplier that always yields the same value.
 *
 */
public class ConstantSupplier(
    private val value: Rect2
) : () -> Rect2 {
    /**
     * Returns the same stored reference on every call, without copying it.
     */
    override fun invoke(): Rect2 = value
}
