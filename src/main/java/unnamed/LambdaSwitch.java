package unnamed;

import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.Message;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryModifyRequestContext;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.cio.ConnectionOptions;
import io.ktor.http.cio.HttpParserKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import story.tv.drama.reels.core.feature.freshdesk.domain.usecase.FreshDeskDetailsUseCase;
import story.tv.drama.reels.core.feature.freshdesk.domain.usecase.FreshDeskUserDataUseCase;
import story.tv.drama.reels.feature.insideEpisode.domain.model.Episode;

/**
 * One Function2 whose behaviour is chosen by id. Each id maps to its own two-argument body, and
 * ids outside 0 to 28 fall through to the retry-config call.
 */
public final class LambdaSwitch implements Function2 {
    /**
     * Fixed at construction. invoke switches on it every call, so an instance always runs the same
     * branch.
     */
    public final int id;

    public LambdaSwitch(int i) {
        this.id = i;
    }

    /**
     * The argument types depend on id. A mismatched pair fails with ClassCastException inside the
     * branch, not up front.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.id;
        boolean defaultChanged = false;
        switch (i) {
            case 0: {
                Composer2 composer = (Composer2) first;
                int intValue = ((Integer) second).intValue();
                OtpLabelTokens tokens = OtpLabelTokens.INSTANCE;
                boolean changed = true;
                // When the low two bits of the flags are exactly 2, changed is false. For example,
                // 6 & 3 = 2 gives false, while 7 & 3 = 3 keeps it true.
                if ((intValue & 3) == 2) {
                    changed = defaultChanged;
                }
                // Bit 0 of the same flags goes to shouldExecute together with changed. 6 gives 0
                // here.
                int flags = intValue & 1;
                ComposerImpl2 composerImpl = (ComposerImpl2) composer;
                if (composerImpl.shouldExecute(flags, changed)) {
                    GroupMarker marker = ComposeMarkers.defaultMarker;
                    AppTheme.INSTANCE.getClass();
                    TextStyle2 style = AppTheme.typography(composerImpl).bodyStyle;
                    TextComposables.text("Enter the 4 digit OTP", PaddingModifiers.padding(Modifier.Companion, ComposeUtilsKt.screenScaledInt(1, 6, composerImpl), 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composerImpl, 6, 0, 131068);
                } else {
                    // When shouldExecute says no, the group is skipped rather than re-emitted.
                    // Cases 1 to 7 repeat this same gate around their own content.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer2 composer = (Composer2) first;
                int intValue = ((Integer) second).intValue();
                StyleTokens styleTokens = StyleTokens.INSTANCE;
                boolean changed = true;
                if ((intValue & 3) == 2) {
                    changed = false;
                }
                int flags = intValue & 1;
                ComposerImpl2 composerImpl = (ComposerImpl2) composer;
                if (composerImpl.shouldExecute(flags, changed)) {
                    GroupMarker marker = ComposeMarkers.defaultMarker;
                    ImageComposables.image(PainterFactory.rememberVector(AppIcons.backIcon(IconGroups.Filled.INSTANCE), composerImpl, 0), "Back", LayoutWeight.size(Modifier.Companion, ComposeUtilsKt.screenScaledInt(20, 6, composerImpl)), null, null, 0.0f, null, composerImpl, 56, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer2 composer = (Composer2) first;
                int intValue = ((Integer) second).intValue();
                StyleTokens styleTokens = StyleTokens.INSTANCE;
                boolean changed = true;
                if ((intValue & 3) == 2) {
                    changed = false;
                }
                int flags = intValue & 1;
                ComposerImpl2 composerImpl = (ComposerImpl2) composer;
                if (composerImpl.shouldExecute(flags, changed)) {
                    GroupMarker marker = ComposeMarkers.defaultMarker;
                    IconGroups.Filled filled = IconGroups.Filled.INSTANCE;
                    IconSet iconSet = AppIcons.iconSet;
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
                Composer2 composer = (Composer2) first;
                int intValue = ((Integer) second).intValue();
                StyleTokens styleTokens = StyleTokens.INSTANCE;
                boolean changed = true;
                if ((intValue & 3) == 2) {
                    changed = false;
                }
                int flags = intValue & 1;
                ComposerImpl2 composerImpl = (ComposerImpl2) composer;
                if (composerImpl.shouldExecute(flags, changed)) {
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
                Composer2 composer = (Composer2) first;
                int intValue = ((Integer) second).intValue();
                StyleTokens styleTokens = StyleTokens.INSTANCE;
                boolean changed = true;
                if ((intValue & 3) == 2) {
                    changed = false;
                }
                int flags = intValue & 1;
                ComposerImpl2 composerImpl = (ComposerImpl2) composer;
                if (composerImpl.shouldExecute(flags, changed)) {
                    GroupMarker marker = ComposeMarkers.defaultMarker;
                    ImageComposables.image(PainterFactory.rememberVector(AppIcons.listIcon(IconGroups.Filled.INSTANCE), composerImpl, 0), "My List", LayoutWeight.size(Modifier.Companion, ComposeUtilsKt.screenScaledInt(24, 6, composerImpl)), null, null, 0.0f, null, composerImpl, 56, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer2 composer = (Composer2) first;
                int intValue = ((Integer) second).intValue();
                StyleTokens styleTokens = StyleTokens.INSTANCE;
                boolean changed = true;
                if ((intValue & 3) == 2) {
                    changed = false;
                }
                int flags = intValue & 1;
                ComposerImpl2 composerImpl = (ComposerImpl2) composer;
                if (composerImpl.shouldExecute(flags, changed)) {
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
                Composer2 composer = (Composer2) first;
                int intValue = ((Integer) second).intValue();
                StyleTokens styleTokens = StyleTokens.INSTANCE;
                boolean changed = true;
                if ((intValue & 3) == 2) {
                    changed = false;
                }
                int flags = intValue & 1;
                ComposerImpl2 composerImpl = (ComposerImpl2) composer;
                if (composerImpl.shouldExecute(flags, changed)) {
                    GroupMarker marker = ComposeMarkers.defaultMarker;
                    IconGroups.Filled filled = IconGroups.Filled.INSTANCE;
                    IconSet iconSet = AppIcons.iconSet;
                    filled.getClass();
                    ImageComposables.image(PainterFactory.rememberVector((VectorIcon) AppIcons.episodesIcon.getValue(), composerImpl, 0), "Episodes", LayoutWeight.size(Modifier.Companion, ComposeUtilsKt.screenScaledInt(24, 6, composerImpl)), null, null, 0.0f, null, composerImpl, 56, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer2 composer = (Composer2) first;
                int intValue = ((Integer) second).intValue();
                StyleTokens styleTokens = StyleTokens.INSTANCE;
                boolean changed = true;
                if ((intValue & 3) == 2) {
                    changed = false;
                }
                int flags = intValue & 1;
                ComposerImpl2 composerImpl = (ComposerImpl2) composer;
                if (composerImpl.shouldExecute(flags, changed)) {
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
                return ConcurrentWeakMap.a(first, second);
            case 9:
                return ConcurrentWeakMap.c(first, second);
            case 10:
                return ConnectionOptions.a((Pair) first, (Integer) second);
            case 11:
                return ((ConnectionOptions.Companion) null).b((Character) first, (Integer) second);
            case 12:
                return ((ConnectionOptions.Companion) null).a((Character) first, (Integer) second);
            // A key selector. The leading Integer is unboxed but unused, and only the item's id is
            // returned. A null item throws at getClass.
            case 13: {
                ((Integer) first).intValue();
                DeferredShowDetails deferredShowDetails = (DeferredShowDetails) second;
                deferredShowDetails.getClass();
                return deferredShowDetails.id;
            }
            case 14: {
                CoroutineContext coroutineContext = (CoroutineContext) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext combined = element;
                coroutineContext.getClass();
                combined.getClass();
                // Adds the element while keeping any continuation interceptor outermost.
                CoroutineContext minusKey = coroutineContext.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // When removing the element's key leaves nothing, the result is just the element.
                if (minusKey != empty) {
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(interceptorKey);
                    if (interceptor == null) {
                        // With no interceptor to move, the element is appended after the rest. Any
                        // older entry with the same key was already dropped above.
                        combined = new CombinedContext(minusKey, element);
                    } else {
                        CoroutineContext minusKey2 = minusKey.minusKey(interceptorKey);
                        if (minusKey2 != empty) {
                            // For example, [A, I] plus B gives ((A, B), I), so the interceptor
                            // stays last.
                            combined = new CombinedContext(new CombinedContext(minusKey2, element), interceptor);
                        } else {
                            // The rest held only the interceptor, so [I] plus B gives (B, I).
                            combined = new CombinedContext(combined, interceptor);
                        }
                    }
                }
                return combined;
            }
            case 15:
                return CoroutineContextKt.c((Boolean) first, (CoroutineContext.Element) second);
            case 16:
                return CoroutineContextKt.b((CoroutineContext) first, (CoroutineContext.Element) second);
            case 17: {
                String message = (String) first;
                Throwable throwable = (Throwable) second;
                // Both arguments must be non-null, because getClass throws otherwise. Apart from
                // that check, nothing is done with them.
                message.getClass();
                throwable.getClass();
                return Unit.INSTANCE;
            }
            case 18:
                return DataStoreImpl.c((Message.Update) first, (Throwable) second);
            case 19: {
                ScopeDsl scopeDsl = (ScopeDsl) first;
                Object[] values = new Object[3];
                BorderStroke borderStroke = (BorderStroke) second;
                BorderStroke.Companion companion = BorderStroke.Companion;
                values[0] = borderStroke.style.brush.current();
                // The shift is clamped to the range -0.5 to 0.5. For example, 0.8 becomes 0.5 and
                // -2 becomes -0.5.
                values[1] = RangesKt.coerceIn(borderStroke.style.shift.current(), -0.5f, 0.5f);
                values[2] = borderStroke.getWidth();
                return ListFactory.of(values);
            }
            // Both rects are accepted and ignored, so this branch has no effect.
            case 20: {
                IntRectData intRectData = (IntRectData) first;
                IntRectData previousIntRectData = (IntRectData) second;
                return Unit.INSTANCE;
            }
            // Keyed by the episode URL, and the index argument is unused.
            case 21: {
                ((Integer) first).intValue();
                Episode episode = (Episode) second;
                episode.getClass();
                return episode.getEpisodeUrl();
            }
            case 22: {
                Scope scope = (Scope) first;
                ParametersHolder parametersHolder = (ParametersHolder) second;
                // The parameters are only null-checked. Every dependency is resolved from the
                // scope with no qualifier.
                scope.getClass();
                parametersHolder.getClass();
                return new RestoreIdSyncer((ActivityProvider) scope.get(Reflection.getOrCreateKotlinClass(ActivityProvider.class), null, null), (FreshDeskDetailsUseCase) scope.get(Reflection.getOrCreateKotlinClass(FreshDeskDetailsUseCase.class), null, null), (FreshDeskUserDataUseCase) scope.get(Reflection.getOrCreateKotlinClass(FreshDeskUserDataUseCase.class), null, null), (DortarixConfig) scope.get(Reflection.getOrCreateKotlinClass(DortarixConfig.class), null, null), (RestoreIdStore) scope.get(Reflection.getOrCreateKotlinClass(RestoreIdStore.class), null, null));
            }
            case 23: {
                ((Integer) first).intValue();
                DeferredShowDetails deferredShowDetails = (DeferredShowDetails) second;
                deferredShowDetails.getClass();
                return deferredShowDetails.id;
            }
            case 24: {
                ((Integer) first).intValue();
                DeferredShowDetails deferredShowDetails = (DeferredShowDetails) second;
                deferredShowDetails.getClass();
                return deferredShowDetails.id;
            }
            case 25: {
                ((Integer) first).intValue();
                Pair pair = (Pair) second;
                pair.getClass();
                // The pair's first value must be a DeferredShowDetails, otherwise the cast fails.
                return ((DeferredShowDetails) pair.getFirst()).id;
            }
            case 26: {
                ((Integer) first).intValue();
                TabItem tabItem = (TabItem) second;
                tabItem.getClass();
                return tabItem.id;
            }
            case 27:
                return HttpParserKt.a((Character) first, (Integer) second);
            case 28:
                return HttpParserKt.b((Character) first, (Integer) second);
            // Any id not listed above lands here, including negative ids.
            default:
                return HttpRequestRetryConfig.g((HttpRetryModifyRequestContext) first, (HttpRequestBuilder) second);
        }
    }
}
