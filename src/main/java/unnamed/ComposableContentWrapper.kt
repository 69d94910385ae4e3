package unnamed



import androidx.compose.ui.Alignment as AlignmentSpec
import androidx.compose.runtime.Composer as Composer2
import androidx.compose.ui.Modifier
class ComposableContentWrapper(val content: Function2<Composer2, Int, Unit>) : Function2<Composer2, Int, Unit> {
    /**
     * Emits one layout node with top-start alignment and then runs content inside it.
     */
    override fun invoke(composer: Composer2, i: Int) {
        val i2 = i
        val composerImpl = composer as ComposerImpl
        // The low two bits of i carry the change flags. The value 2 there means the inputs are
        // unchanged, so the group is skipped.
        if (composerImpl.shouldExecute(i2 and 1, (i2 and 3) != 2)) {
            val measurePolicy = BoxLayouts.boxMeasurePolicy(AlignmentSpec.topStart, false)
            val currentCompositeKeyHash = ComposeUtils2.compositeKeyHash(composerImpl)
            val localMap = composerImpl.currentLocalMap()
            val materializedModifier = ComposedModifiers.materialize(composerImpl, Modifier)
            val emitter = ComposeNodes.nodeConstructor
            if (composerImpl.applier == null) {
                ComposeUtils2.throwInvalidApplier()
            }
            // A new node is created while inserting. Otherwise the existing one is reused.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(emitter)
            } else {
                composerImpl.useNode()
            }
            Updater.setIfChanged(composerImpl, measurePolicy, ComposeNodes.setMeasurePolicy)
            Updater.setIfChanged(composerImpl, localMap, ComposeNodes.setCompositionLocals)
            val updateBlock = ComposeNodes.updateBlock
            // The key hash is written only on insert or when the remembered one differs.
            if (composerImpl.inserting || composerImpl.rememberedValue() != currentCompositeKeyHash) {
                MiscUtils.storeAndBind(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, updateBlock)
            }
            Updater.setIfChanged(composerImpl, materializedModifier, ComposeNodes.setModifier)
            ColumnDefaults
            StringConcat.invokeContent(0, this.content, composerImpl, true)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
