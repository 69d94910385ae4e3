package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.compose.currentKoinScope

/**
 * One cache, shared by every call to showViewModelContent.
 */
val viewModelCache: ScopeRegistry =
    ScopeRegistry(CacheConfig(10))

/**
 * Provides [viewModel], taken from the current Koin scope unless given, to the content built by [handler].
 */
@Composable
fun showViewModelContent(
    viewModel: ScreenViewModel =
        currentKoinScope().let { koinScope ->
            remember(null, koinScope) { koinScope.get<ScreenViewModel>() }
        },
    handler: ExploreActionHandler,
) {
    // The registry is looked up by viewModel, so calls with the same instance get the same
    // registry.
    ComposeSurface.provide(
        registry = viewModelCache.get(viewModel),
        provider = { handler(viewModel) },
    )
}
