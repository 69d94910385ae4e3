/*
 * Holds every argument of one LikeShareButtons call so Compose can run that call again when its
 * scope is invalidated. invoke passes the stored values back in the same order, with the composer
 * it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of LikeShareButtonsKt.LikeShareButtons: composes it again with the same arguments. */
public final class LikeShareButtonsRestart implements Function2<Composer, Integer, Unit> {
    /**
     * The fields are set once in the constructor, so each restart replays these values and not any
     * newer ones.
     */
    public final Modifier modifier;
    public final Boolean inMyList;
    public final String myListLabel;
    public final boolean liked;
    public final String likeCount;
    public final Function0 onLike;
    public final Function0 onMyList;
    public final Function0 onShare;
    /**
     * The caller's change flags for the arguments; they reach the new call through
     * updateChangedFlags.
     */
    public final int changed;

    public LikeShareButtonsRestart(Modifier modifier, Boolean inMyList, String myListLabel, boolean liked, String likeCount,
            Function0 onLike, Function0 onMyList, Function0 onShare, int changed) {
        this.modifier = modifier;
        this.inMyList = inMyList;
        this.myListLabel = myListLabel;
        this.liked = liked;
        this.likeCount = likeCount;
        this.onLike = onLike;
        this.onMyList = onMyList;
        this.onShare = onShare;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // ORing in 1 sets the low flag bit, which Compose reads as forcing this call to run
        // instead of skipping it. The Integer argument is not needed.
        LikeShareButtonsKt.LikeShareButtons(modifier, inMyList, myListLabel, liked, likeCount, onLike, onMyList, onShare, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
