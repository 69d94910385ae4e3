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

    // The static forms the first commit's Java Compose output calls, on the composer's current node with
    // ComposeUiNode's setters (passed loosely typed, as the Java holds them). init / apply / setBlock with the
    // older node hooks have no Compose 1.9 counterpart and do nothing.
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic fun set(composer: Composer, value: Any?, setter: Any?) = setNodeValue(composer, value, setter as Any?.(Any?) -> Unit)
        @JvmStatic fun setHash(composer: Composer, value: Int, setter: Any?) = set(composer, value, setter)
        @JvmStatic fun setKeyHash(composer: Composer, value: Int, setter: Any?) = set(composer, value, setter)
        @JvmStatic fun update(composer: Composer, value: Int, setter: Any?) = set(composer, value, setter)
        @JvmStatic fun setIfChanged(composer: Composer, value: Any, setter: Any?) =
            Updater(composer).setIfChanged(value, setter as Composer.(Any) -> Unit)
        @JvmStatic fun initIfInserting(composer: Composer, value: Int, setter: Any?) =
            Updater(composer).initIfInserting(value, setter as Composer.(Int?) -> Unit)
        @JvmStatic fun init(composer: Composer, hook: Any?) {}
        @JvmStatic fun apply(composer: Composer, hook: Any?) {}
        @JvmStatic fun setBlock(composer: Composer, hook: Any?) {}
    }
}
