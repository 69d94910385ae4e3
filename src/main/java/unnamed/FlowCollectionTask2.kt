package unnamed

class FlowCollectionTask2(val f: ContentRef, val action: () -> Unit) {
    suspend operator fun invoke() {
        // Suspends for as long as the flow keeps delivering values. Each value goes to an
        // EmitCollector that wraps action.
        f.events.flow.collect(EmitCollector(action))
    }
}
