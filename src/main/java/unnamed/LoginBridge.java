/*
 * Each method forwards to one suspend call with the caller's continuation and returns whatever
 * that call returns, which may be a suspension marker instead of a result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey;
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager;

/** Suspend calls in their continuation-passing form, for the login coroutines written as state machines. */
public final class LoginBridge {
    public static Object setData(DataStoreManager manager, DataStoreKey key, Object value, Continuation continuation) {
        return manager.setData(key, value, continuation);
    }

    public static Object animateScrollToPage(androidx.compose.foundation.pager.PagerState state, int page, androidx.compose.animation.core.AnimationSpec spec, Continuation continuation) {
        // The page offset is fixed at 0f, so the pager settles exactly on the target page.
        return state.animateScrollToPage(page, 0f, spec, continuation);
    }
}
