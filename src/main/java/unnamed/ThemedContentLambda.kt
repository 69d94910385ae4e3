/*
 * Composable body that emits one box layout node and runs content inside it, or skips the whole
 * group when the composer allows it. The node's modifier is a "Container" test tag followed by a
 * ModifierNodeFactory built from state, controller and the spec that SettingsMapper derives from
 * settings.
 */
package unnamed

/**
 * Composable content that lays out [content] in a box tagged "Container" whose modifier is
 * built from [state], [settings] and [controller].
 */
class ThemedContentLambda(
    @JvmField val state: ContentState,
    @JvmField val settings: ContainerSettings,
    @JvmField val controller: ContainerController,
    @JvmField val content: (UiComposer, Int) -> Unit
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as UiComposer
        val changed = (p2 as Number).toInt()
        // When the low two bits of changed are 2, as with changed = 6, shouldRun is false and
        // shouldExecute may let the group be skipped. A value of changed = 0 or 1 makes shouldRun
        // true.
        val shouldRun = (changed and 3) != 2
        val parametersChanged = changed and 1
        val composerImpl = composer as UiComposerImpl
        if (composerImpl.shouldExecute(parametersChanged, shouldRun)) {
            val taggedModifier = ModifierExtensions.withTestTag(UiModifier.Companion, "Container")
            val stateProvider = StateProvider(state)
            val spec = SettingsMapper.toSpec(settings)
            val modifier = ModifierChain.append(taggedModifier, ModifierNodeFactory(stateProvider, controller, spec, 22))
            val measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, true)
            val keyHash = RuntimeHelpers.currentKeyHash(composerImpl)
            val localMap = composerImpl.currentLocalMap()
            val materializedModifier = ModifierExtensions.materialize(composerImpl, modifier)
            val nodeConstructor = UiNodeOps.nodeConstructor
            // Creating or updating a node needs an applier. Without one, invalidApplier is called
            // and the NullPointerException stops composition.
            if (composerImpl.applier == null) {
                RuntimeHelpers.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            // On first composition the box node is created. On recomposition the existing node is
            // reused and only the setters below change it.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, measurePolicy, UiNodeOps.setMeasurePolicy)
            NodeUpdater.set(composerImpl, localMap, UiNodeOps.setLocalMap)
            val setKeyHash = UiNodeOps.setKeyHash
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged hash is not set again on every recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeSupport.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            NodeUpdater.set(composerImpl, materializedModifier, UiNodeOps.setModifier)
            KoinResolver.invokeContent(0, content, composerImpl, true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
