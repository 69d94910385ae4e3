package unnamed

import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel

private suspend fun sideEffectCollector5(viewModel: MyListViewModel, effectHandler: EffectHandler) {
    // Suspends while the flow emits and hands each effect to the handler in order.
    viewModel.sideEffect.collect { effect ->
        effectHandler.handle(
            effect = effect,
        )
    }
}
