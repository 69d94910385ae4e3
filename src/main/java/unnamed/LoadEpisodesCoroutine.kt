/*
 * Applies the result of an episode page load to DramaPlayerViewModel. On failure, it sets the load
 * flag for that load type off and reports false. For the two known exceptions, it also opens the
 * share sheet and shows a toast. On success, it records the page cursors, sets the flag from
 * whether the page was empty, merges the page with the episodes already in state and writes the
 * list back.
 */
package unnamed

import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.domain.model.SomethingWentWrongException
import story.tv.drama.reels.feature.insideEpisode.domain.model.Episode

internal class LoadEpisodesCoroutine(
        private val loadType: EpisodeLoadType,
        private val initialIndex: Int?,
        private val viewModel: DramaPlayerViewModel,
        private val append: Boolean,
        private val onResult: (Boolean) -> Unit,
){
     fun invokeSuspend(result: Result<List<Episode>>)
    {
        var currentList: List<Episode>
        val exception = result.exceptionOrNull()
        
        when{
            //01
            exception != null ->{
                viewModel.updateState { withLoadFlag(loadType, EnabledFlag(false)) }
                // Both the failure path and the success path call onResult with false.
                onResult(false)
                if (exception is SomethingWentWrongException){
                    viewModel.openShareSheet()
                    viewModel.showToast("This Drama is not available")
                    
                }
                if(exception is NoInternetException){
                    viewModel.openShareSheet()
                    viewModel.showToast("No Internet")
                }
                
            }
            
            //02
            else ->
            {
                val newEpisodes = result.getOrThrow()
                val isEmpty = (newEpisodes.isEmpty())
                when(loadType){
                    EpisodeLoadType.Initial -> {
                        // A null initialIndex counts as not 0, so pendingPage takes the first
                        // episode's index unless the page is empty.
                        viewModel.pendingPage = if (initialIndex != 0 && !isEmpty) newEpisodes.firstOrNull()?.index else null
                        viewModel.pageOffset = newEpisodes.lastOrNull()?.index
                    }
                    EpisodeLoadType.Prepend -> {
                        viewModel.pendingPage = if (!isEmpty) newEpisodes.firstOrNull()?.index else null

                    }
                    EpisodeLoadType.Append -> {
                        // An empty append clears pageOffset to null.
                        viewModel.pageOffset = if (!isEmpty) newEpisodes.lastOrNull()?.index else null
                    }
                }
                // Update application state based on loadType
                viewModel.updateState { withLoadFlag(loadType, EnabledFlag(isEmpty)) }
                // Assumes state holds an EpisodePlayerScreenState; the cast throws otherwise.
                val existings: List<Episode> = when(loadType){
                    EpisodeLoadType.Initial -> emptyList()
                    EpisodeLoadType.Prepend,EpisodeLoadType.Append -> {
                        (viewModel.state.value as EpisodePlayerScreenState).episodes
                        
                    }
                }
                currentList = newEpisodes
                // With append true, the list becomes the new page alone. Otherwise Prepend gives
                // new plus existing and Append gives existing plus new, e.g. existing [3,4] with
                // prepended [1,2] becomes [1,2,3,4].
                if(!append){
                    when(loadType){
                        EpisodeLoadType.Initial ->{ }
                        EpisodeLoadType.Prepend -> {
                            currentList=newEpisodes.plus(existings)
                        }
                        EpisodeLoadType.Append -> {
                            currentList=existings.plus(newEpisodes)
                        }
                    }
                }
                viewModel.updateState { copy(episodes = currentList) }
                //onResult
                onResult(false)
            }
        }
    }
}
