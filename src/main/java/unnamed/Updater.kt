package unnamed


import androidx.compose.runtime.Composer

@JvmInline
value class Updater(val composer: Composer) {
    fun initIfInserting(
        compositeKey: Int?,
        block: Composer.(Int?) -> Unit
    ) {
        // The block runs only while inserting. On recomposition it is skipped.
        if (composer.inserting) {
            composer.apply(compositeKey, block)
        }
    }

    fun setBlock(block: Composer.() -> Unit) {
        composer.apply<Unit, Composer>(Unit) { block() }
    }

    fun setIfChanged(
        value: Any,
        block: Composer.(Any) -> Unit
    ) {

        // While inserting, the value is always stored and applied. Afterwards it is applied only
        // when it differs from the remembered one: remembered 5 and new 5 skips, remembered 5 and
        // new 6 stores 6 and applies.
        if (!composer.inserting && composer.rememberedValue() == value)
            return

        composer.updateRememberedValue(value)
        composer.apply(value, block)
    }
}
