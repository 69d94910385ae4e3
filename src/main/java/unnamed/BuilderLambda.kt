/*
 * Applies the configuration block to the builder, then calls build() on it.
 */
package unnamed

internal class BuilderLambda(
    private val block: (ConfigScope) -> Unit
) : (ConfigBuilder) -> Unit {

    override fun invoke(builder: ConfigBuilder) {
        block(builder)
        builder.build()
    }
}
