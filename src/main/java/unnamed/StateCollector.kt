/*
 * Turns the source into a state flow once, at construction. collectInScope passes the collector,
 * wrapped with this instance, to a collection that takes the parent into account; its Nothing
 * return type means it never completes normally.
 */
package unnamed

import unnamed.TextInputCopyParts as BundleKeyErrors

class StateCollector(
    source: StateSource<Any?>,
    val parent: StateCollector?
) {
    val stateFlow = BundleKeyErrors.toStateFlow(source)

    suspend fun collectInScope(
        scope: CollectionScope,
        collector: Function2<Any?, Any?, Any?>
    ): Nothing {
        ParentScopes.collectWith(scope, parent, ChannelCollectorCoroutine(collector, this, null))
    }
}
