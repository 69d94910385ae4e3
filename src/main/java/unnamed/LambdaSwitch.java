/*
 * Bundles many unrelated two-argument lambdas into one Function2 class. The id fixed at
 * construction picks the case that invoke runs. Each case casts the two untyped arguments to the
 * types its body expects, so a mismatched id and argument fails with ClassCastException. Cases 0
 * to 7 are Compose content blocks that emit one text or icon. The middle cases map values and fold
 * coroutine contexts, and case 22 builds a RestoreIdSyncer from a Koin scope. Ids outside 0 to 28
 * reach the default Ktor retry block.
 */
package unnamed;

import androidx.datastore.core.Message;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.IntRect;

import io.ktor.client.plugins.HttpRetryModifyRequestContext;
import io.ktor.client.request.HttpRequestBuilder;

import java.util.AbstractMap;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CopyableThreadContextElement;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import unnamed.likeshare.LikeShareNames.AppIcons;
import unnamed.likeshare.LikeShareNames.ComposeMarkers;
import unnamed.likeshare.LikeShareNames.ComposeUtilsKt;
import unnamed.likeshare.LikeShareNames.GroupMarker;
import unnamed.likeshare.LikeShareNames.IconComposables;
import unnamed.likeshare.LikeShareNames.IconGroups;
import unnamed.likeshare.LikeShareNames.IconPainter;
import unnamed.likeshare.LikeShareNames.IconSet;
import unnamed.likeshare.LikeShareNames.ImageComposables;
import unnamed.likeshare.LikeShareNames.LayoutWeight;
import unnamed.likeshare.LikeShareNames.PainterFactory;
import unnamed.likeshare.LikeShareNames.VectorIcon;

import story.tv.drama.reels.core.feature.freshdesk.domain.usecase.FreshDeskDetailsUseCase;
import story.tv.drama.reels.core.feature.freshdesk.domain.usecase.FreshDeskUserDataUseCase;
import story.tv.drama.reels.feature.insideEpisode.domain.model.Episode;

public final class LambdaSwitch implements Function2 {
    /**
     * Chooses the body that invoke runs; being final, it stays the same for the life of the
     * instance.
     */
    public final int id;

    public LambdaSwitch(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.id;
        boolean defaultChanged = false;
        // Ids 0 through 28 have their own case, and any other id, negative ones included, falls to
        // default.
        switch (i) {
            case 0: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                boolean changed = true;
                // The low two bits of the Int decide the change flag. A value of 2 reports nothing
                // changed, so changed becomes false and the composer may skip; for example, 2
                // gives changed=false and flags=0, while 3 gives changed=true and flags=1.
                if ((intValue & 3) == 2) {
                    changed = defaultChanged;
                }
                int flags = intValue & 1;
                Composer composerImpl = composer;
                // When shouldExecute returns false, skipToGroupEnd keeps the group's earlier
                // output instead of emitting the text again.
                if (composerImpl.shouldExecute(changed, flags)) {
                    TextStyle style = ComposeLayoutBridge.typography(composerImpl).getBodyMedium();
                    // Only the first padding value is non-zero, a size scaled through
                    // UiKitBridge.sdp; the other three padding values are 0.
                    ComposeLayoutBridge.text("Enter the 4 digit OTP", UiKitBridge.padding(Modifier.Companion, UiKitBridge.sdp(1, 6, composerImpl), 0.0f, 0.0f, 0.0f), 0L, null, style, composerImpl);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 1 to 7 repeat case 0's skip test; they differ only in the vector, its
            // description and its scaled size.
            case 1: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                StyleTokens styleTokens = StyleTokens.INSTANCE;
                boolean changed = true;
                if ((intValue & 3) == 2) {
                    changed = false;
                }
                int flags = intValue & 1;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    GroupMarker marker = ComposeMarkers.defaultMarker;
                    // The back icon is 20 scaled units square; the trailing 56 and 120 go
                    // unchanged to ImageComposables.image, as in cases 4 to 7.
                    ImageComposables.image(PainterFactory.rememberVector(AppIcons.backIcon(IconGroups.Filled.INSTANCE), composerImpl, 0), "Back", LayoutWeight.size(Modifier.Companion, ComposeUtilsKt.screenScaledInt(20, 6, composerImpl)), null, null, 0.0f, null, composerImpl, 56, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                StyleTokens styleTokens = StyleTokens.INSTANCE;
                boolean changed = true;
                if ((intValue & 3) == 2) {
                    changed = false;
                }
                int flags = intValue & 1;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    GroupMarker marker = ComposeMarkers.defaultMarker;
                    // Cases 2 and 3 use icon rather than image, read the vector from a lazy holder
                    // through getValue, apply ThemeColors.iconTint, and size the icon at 32 scaled
                    // units.
                    IconGroups.Filled filled = IconGroups.Filled.INSTANCE;
                    IconSet iconSet = AppIcons.iconSet;
                    // This getClass call, like the others in these cases, only throws if the
                    // reference is null.
                    filled.getClass();
                    IconPainter painter = PainterFactory.rememberVector((VectorIcon) AppIcons.rewindIcon.getValue(), composerImpl, 0);
                    ThemeColors themeColors = ThemeColors.instance;
                    themeColors.getClass();
                    long tint = ThemeColors.iconTint;
                    IconComposables.icon(painter, "Rewind", LayoutWeight.size(Modifier.Companion, ComposeUtilsKt.screenScaledInt(32, 6, composerImpl)), tint, composerImpl, 3128, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                StyleTokens styleTokens = StyleTokens.INSTANCE;
                boolean changed = true;
                if ((intValue & 3) == 2) {
                    changed = false;
                }
                int flags = intValue & 1;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    GroupMarker marker = ComposeMarkers.defaultMarker;
                    IconGroups.Filled filled = IconGroups.Filled.INSTANCE;
                    IconSet iconSet = AppIcons.iconSet;
                    filled.getClass();
                    IconPainter painter = PainterFactory.rememberVector((VectorIcon) AppIcons.forwardIcon.getValue(), composerImpl, 0);
                    ThemeColors themeColors = ThemeColors.instance;
                    themeColors.getClass();
                    long tint = ThemeColors.iconTint;
                    IconComposables.icon(painter, "Forward", LayoutWeight.size(Modifier.Companion, ComposeUtilsKt.screenScaledInt(32, 6, composerImpl)), tint, composerImpl, 3128, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                StyleTokens styleTokens = StyleTokens.INSTANCE;
                boolean changed = true;
                if ((intValue & 3) == 2) {
                    changed = false;
                }
                int flags = intValue & 1;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    GroupMarker marker = ComposeMarkers.defaultMarker;
                    // Cases 4 and 5 share the description text but draw different vectors:
                    // listIcon is built from the Filled group, while myListIcon comes from a lazy
                    // holder.
                    ImageComposables.image(PainterFactory.rememberVector(AppIcons.listIcon(IconGroups.Filled.INSTANCE), composerImpl, 0), "My List", LayoutWeight.size(Modifier.Companion, ComposeUtilsKt.screenScaledInt(24, 6, composerImpl)), null, null, 0.0f, null, composerImpl, 56, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                StyleTokens styleTokens = StyleTokens.INSTANCE;
                boolean changed = true;
                if ((intValue & 3) == 2) {
                    changed = false;
                }
                int flags = intValue & 1;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    GroupMarker marker = ComposeMarkers.defaultMarker;
                    IconGroups.Filled filled = IconGroups.Filled.INSTANCE;
                    IconSet iconSet = AppIcons.iconSet;
                    filled.getClass();
                    ImageComposables.image(PainterFactory.rememberVector((VectorIcon) AppIcons.myListIcon.getValue(), composerImpl, 0), "My List", LayoutWeight.size(Modifier.Companion, ComposeUtilsKt.screenScaledInt(24, 6, composerImpl)), null, null, 0.0f, null, composerImpl, 56, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                StyleTokens styleTokens = StyleTokens.INSTANCE;
                boolean changed = true;
                if ((intValue & 3) == 2) {
                    changed = false;
                }
                int flags = intValue & 1;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    GroupMarker marker = ComposeMarkers.defaultMarker;
                    IconGroups.Filled filled = IconGroups.Filled.INSTANCE;
                    IconSet iconSet = AppIcons.iconSet;
                    filled.getClass();
                    // Cases 6 and 7 follow case 5 with their own vector and description, still at
                    // 24 scaled units.
                    ImageComposables.image(PainterFactory.rememberVector((VectorIcon) AppIcons.episodesIcon.getValue(), composerImpl, 0), "Episodes", LayoutWeight.size(Modifier.Companion, ComposeUtilsKt.screenScaledInt(24, 6, composerImpl)), null, null, 0.0f, null, composerImpl, 56, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                StyleTokens styleTokens = StyleTokens.INSTANCE;
                boolean changed = true;
                if ((intValue & 3) == 2) {
                    changed = false;
                }
                int flags = intValue & 1;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    GroupMarker marker = ComposeMarkers.defaultMarker;
                    IconGroups.Filled filled = IconGroups.Filled.INSTANCE;
                    IconSet iconSet = AppIcons.iconSet;
                    filled.getClass();
                    ImageComposables.image(PainterFactory.rememberVector((VectorIcon) AppIcons.shareIcon.getValue(), composerImpl, 0), "Share", LayoutWeight.size(Modifier.Companion, ComposeUtilsKt.screenScaledInt(24, 6, composerImpl)), null, null, 0.0f, null, composerImpl, 56, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8:
                // Returns the first argument as it is and ignores the second.
                return first;
            case 9:
                // Pairs the two arguments as an immutable map entry, with the first as key and the
                // second as value.
                return new AbstractMap.SimpleImmutableEntry(first, second);
            case 10:
                // Reads the character at index second from the String in the pair's first slot.
                // For example, ("abc", x) with 1 gives 'b'. An index outside the string throws
                // StringIndexOutOfBoundsException.
                return ((String) ((Pair) first).getFirst()).charAt((Integer) second);
            case 11:
                // Cases 11 and 12 answer false whatever the arguments are.
                return false;
            case 12:
                return false;
            case 13: {
                ((Integer) first).intValue();
                // The first argument is unboxed, so it must be a non-null Integer, yet only the
                // Show's id is returned; cases 23 and 24 have the same body.
                Show deferredShowDetails = (Show) second;
                deferredShowDetails.getClass();
                return deferredShowDetails.getId();
            }
            case 14: {
                CoroutineContext coroutineContext = (CoroutineContext) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext combined = element;
                // Both arguments must be non-null, because getClass throws otherwise.
                coroutineContext.getClass();
                combined.getClass();
                // Adds the element while keeping any continuation interceptor outermost.
                CoroutineContext minusKey = coroutineContext.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // An empty remainder means the context held nothing besides an entry with the
                // element's key, so the element alone is the result.
                if (minusKey != empty) {
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(interceptorKey);
                    // With no interceptor in the remainder, the element is simply appended after
                    // it.
                    if (interceptor == null) {
                        combined = new CombinedContext(minusKey, element);
                    } else {
                        CoroutineContext minusKey2 = minusKey.minusKey(interceptorKey);
                        // Example: the context [Job, Dispatcher] plus Name becomes [[Job, Name],
                        // Dispatcher], so the interceptor stays the outermost entry, which get
                        // checks first.
                        if (minusKey2 != empty) {
                            combined = new CombinedContext(new CombinedContext(minusKey2, element), interceptor);
                        } else {
                            // If the interceptor was the only other entry, the result is the
                            // element followed by the interceptor.
                            combined = new CombinedContext(combined, interceptor);
                        }
                    }
                }
                return combined;
            }
            case 15:
                // This fold step turns true once any visited element is a
                // CopyableThreadContextElement; the accumulator must be a Boolean.
                return (Boolean) first || second instanceof CopyableThreadContextElement;
            case 16:
                // This fold step rebuilds a context: each copyable thread-context element is added
                // as its copyForChild copy, and any other element is added as it is.
                return second instanceof CopyableThreadContextElement ? ((CoroutineContext) first).plus(((CopyableThreadContextElement) second).copyForChild()) : ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            case 17: {
                String message = (String) first;
                Throwable throwable = (Throwable) second;
                // Only checks both arguments for null, then returns Unit.
                message.getClass();
                throwable.getClass();
                return Unit.INSTANCE;
            }
            case 18:
                // DataStore's undelivered-update handler: the update's caller gets the error.
                Throwable error = (Throwable) second;
                ((Message.Update) first).getAck().completeExceptionally(error != null ? error : new CancellationException("DataStore scope was cancelled before updateData could complete"));
                return Unit.INSTANCE;
            case 19: {
                SaverScope scopeDsl = (SaverScope) first;
                // The save form for BrushShiftState is a three-item list in a fixed order: the
                // current brush, the clamped shift and the width.
                Object[] values = new Object[3];
                BrushShiftState borderStroke = (BrushShiftState) second;
                BrushShiftState.Companion companion = BrushShiftState.Companion;
                values[0] = borderStroke.style.brush.current();
                // The shift is converted to float and clamped into -0.5..0.5, so 0.8 is saved as
                // 0.5 and -0.7 as -0.5.
                values[1] = RangesKt.coerceIn((float) borderStroke.style.shift.current(), -0.5f, 0.5f);
                values[2] = borderStroke.getWidth();
                return CollectionsKt.listOf(values);
            }
            case 20: {
                IntRect intRectData = (IntRect) first;
                IntRect previousIntRectData = (IntRect) second;
                // Receives the new and previous rectangles and returns Unit without reading
                // either.
                return Unit.INSTANCE;
            }
            case 21: {
                ((Integer) first).intValue();
                Episode episode = (Episode) second;
                episode.getClass();
                // After unboxing the Integer index, returns the episode's URL; a null episode
                // throws first.
                return episode.getEpisodeUrl();
            }
            case 22: {
                Scope scope = (Scope) first;
                ParametersHolder parametersHolder = (ParametersHolder) second;
                scope.getClass();
                parametersHolder.getClass();
                // Resolves five dependencies from the scope by class, with no qualifier and no
                // parameters, in constructor order. Any definition that cannot be resolved makes
                // scope.get throw before the syncer is built. The parameters holder is only
                // checked for null.
                return new RestoreIdSyncer((ActivityProvider) scope.get(Reflection.getOrCreateKotlinClass(ActivityProvider.class), null, null), (FreshDeskDetailsUseCase) scope.get(Reflection.getOrCreateKotlinClass(FreshDeskDetailsUseCase.class), null, null), (FreshDeskUserDataUseCase) scope.get(Reflection.getOrCreateKotlinClass(FreshDeskUserDataUseCase.class), null, null), (DortarixConfig) scope.get(Reflection.getOrCreateKotlinClass(DortarixConfig.class), null, null), (RestoreIdStore) scope.get(Reflection.getOrCreateKotlinClass(RestoreIdStore.class), null, null));
            }
            case 23: {
                ((Integer) first).intValue();
                Show deferredShowDetails = (Show) second;
                deferredShowDetails.getClass();
                return deferredShowDetails.getId();
            }
            case 24: {
                ((Integer) first).intValue();
                Show deferredShowDetails = (Show) second;
                deferredShowDetails.getClass();
                return deferredShowDetails.getId();
            }
            case 25: {
                ((Integer) first).intValue();
                Pair pair = (Pair) second;
                pair.getClass();
                // Takes the Show from the pair's first slot and returns its id; the pair itself
                // must not be null.
                return ((Show) pair.getFirst()).getId();
            }
            case 26: {
                ((Integer) first).intValue();
                TabItem tabItem = (TabItem) second;
                tabItem.getClass();
                // Returns the tab's id after a null check on the tab.
                return tabItem.getId();
            }
            case 27:
                // Cases 27 and 28 match only the plain space character, so a tab or newline gives
                // false; a null Character throws on unboxing.
                return (Character) first == ' ';
            case 28:
                return (Character) first == ' ';
            default: {
                // Ktor HttpRequestRetry's default modifyRequest block, which leaves the request as it is.
                HttpRetryModifyRequestContext context = (HttpRetryModifyRequestContext) first;
                HttpRequestBuilder request = (HttpRequestBuilder) second;
                return Unit.INSTANCE;
            }
        }
    }
}
