/*
 * Supplies one value per call, chosen by the kind fixed at construction: serializer objects, fixed
 * message strings, a SecurityHandler loaded by reflection, values built from fixed provider
 * arrays, a random identifier or new helper objects. Each instance is a no-argument Function0, so
 * the value is produced only when invoke runs, not when the Factory is created. Messages that
 * include counts or flags read shared state from InstanceManagerLog when they are built, so two calls can return
 * different text. Any kind not matched by a case, such as 29 or a negative number, falls to the
 * default branch.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.material3.Shapes;
import androidx.compose.runtime.ProvidableCompositionLocal;
import coil3.network.ktor3.internal.KtorNetworkFetcherServiceLoaderTarget;
import coil3.network.okhttp.internal.OkHttpNetworkFetcherServiceLoaderTarget;
import coil3.svg.internal.SvgDecoderServiceLoaderTarget;
import coil3.util.Collections_jvmCommonKt;
import coil3.util.DecoderServiceLoaderTarget;
import coil3.util.FetcherServiceLoaderTarget;
import coil3.util.ServiceLoaderComponentRegistry;
import com.moengage.core.internal.security.SecurityHandler;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.ServiceConfigurationError;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.sequences.SequencesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import story.tv.drama.reels.core.feature.content.data.model.ShowMetadataDto;
import story.tv.drama.reels.feature.insideEpisode.data.dto.EpisodeMetadataDto;
import story.tv.drama.reels.feature.insideEpisode.data.dto.SeriesMetadataDataDto;
import story.tv.drama.reels.feature.search.data.model.SearchInitResponseDto;

public final class Factory implements Function0 {
    /**
     * Selects the branch in invoke and never changes after construction, so one instance always
     * yields the same kind of value.
     */
    public final int kind;

    public Factory(final int kind) {
        this.kind = kind;
    }

    public Factory(final Object owner, final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        // Starts null so the reflective branch returns null when loading fails.
        SecurityHandler instance = null;
        switch (kind) {
            // Any kind without its own case lands here, including values above 28 and below 0.
            default: {
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 28: {
                return new Shapes();
            }
            case 27: {
                final ServiceLoaderComponentRegistry providers = ServiceLoaderComponentRegistry.INSTANCE;
                final Iterator iterator;
                try {
                    // Builds the iterator over a fixed array instead of scanning for providers;
                    // any Throwable while doing so is rethrown as ServiceConfigurationError with
                    // the same message and cause, so callers see one error type.
                    iterator = Arrays.asList(new DecoderServiceLoaderTarget[] { new SvgDecoderServiceLoaderTarget() }).iterator();
                }
                catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return Collections_jvmCommonKt.toImmutableList(SequencesKt.toList(SequencesKt.asSequence(iterator)));
            }
            case 26: {
                final ServiceLoaderComponentRegistry providers = ServiceLoaderComponentRegistry.INSTANCE;
                final Iterator iterator;
                try {
                    // Same pattern as kind 27 with two services; their order in the array is the
                    // order the iterator yields them.
                    iterator = Arrays.asList(new FetcherServiceLoaderTarget[] { new OkHttpNetworkFetcherServiceLoaderTarget(), new KtorNetworkFetcherServiceLoaderTarget() }).iterator();
                }
                catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return Collections_jvmCommonKt.toImmutableList(SequencesKt.toList(SequencesKt.asSequence(iterator)));
            }
            case 25: {
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 24: {
                return new ArrayListSerializer(EpisodeMetadataDto.Companion.serializer());
            }
            case 23: {
                final ProvidableCompositionLocal local = SelectionRegistrarKt.getLocalSelectionRegistrar();
                return null;
            }
            case 22: {
                final CryptoUtils loader = CryptoUtils.INSTANCE;
                try {
                    // Loads the class by name and calls its no-argument constructor; the cast
                    // throws if the loaded object is not a SecurityHandler, and that failure is
                    // caught below as well.
                    instance = (SecurityHandler)Class.forName("com.moengage.core.security.internal.SecurityHandlerImpl").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                }
                catch (Throwable e) {
                    // Every failure, from a missing class to a throwing constructor, is reported
                    // through jz5 with an mu8 carrying the class name and is not rethrown, so
                    // callers must handle a null result.
                    ErrorLogger.LoggerCompanion.log(ErrorLogger.Companion, 3, null, null, new LogMessage("com.moengage.core.security.internal.SecurityHandlerImpl"), 6);
                }
                return instance;
            }
            case 21: {
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 20: {
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 19: {
                final SdkOperationBlockerManager.Companion companion = SdkOperationBlockerManager.Companion;
                return "Core_SdkOperationBlockerManager evaluateAndUpdateInstanceStateBlocker() : User state context is invalid.";
            }
            case 18: {
                final SdkOperationBlockerManager.Companion companion = SdkOperationBlockerManager.Companion;
                return "Core_SdkOperationBlockerManager evaluateAndUpdateInstanceStateBlocker() : User state context is valid.";
            }
            case 17: {
                final SdkOperationBlockerManager.Companion companion = SdkOperationBlockerManager.Companion;
                return "Core_SdkOperationBlockerManager evaluateAndUpdateInstanceStateBlocker() : SDK is disabled.";
            }
            case 16: {
                final SdkOperationBlockerManager.Companion companion = SdkOperationBlockerManager.Companion;
                return "Core_SdkOperationBlockerManager evaluateAndUpdateInstanceStateBlocker() : SDK is enabled.";
            }
            case 15: {
                final SdkOperationBlockerManager.Companion companion = SdkOperationBlockerManager.Companion;
                return "Core_SdkOperationBlockerManager evaluateAndUpdateInstanceStateBlocker() : Account is suspended.";
            }
            case 14: {
                final SdkOperationBlockerManager.Companion companion = SdkOperationBlockerManager.Companion;
                return "Core_SdkOperationBlockerManager evaluateAndUpdateInstanceStateBlocker() : Account is active.";
            }
            case 13: {
                final SdkOperationBlockerManager.Companion companion = SdkOperationBlockerManager.Companion;
                return "Core_SdkOperationBlockerManager evaluateAndUpdateInstanceStateBlockers() : ";
            }
            case 12: {
                final InstanceManagerLog manager = InstanceManagerLog.INSTANCE;
                return "Core_SdkInstanceManager removeInstance() : ";
            }
            case 11: {
                final InstanceManagerLog manager = InstanceManagerLog.INSTANCE;
                // The size is read when the message is built, so the text matches InstanceManagerLog.instances at that
                // moment; with three entries it ends in "Updated Instance Count: 3".
                return "Core_SdkInstanceManager removeInstance(): Updated Instance Count: " + InstanceManagerLog.instances.size();
            }
            case 10: {
                final InstanceManagerLog manager = InstanceManagerLog.INSTANCE;
                return "Core_SdkInstanceManager removeInstance(): Current Instance Count: " + InstanceManagerLog.instances.size();
            }
            case 9: {
                final InstanceManagerLog manager = InstanceManagerLog.INSTANCE;
                return "Core_SdkInstanceManager addInstanceIfPossible() Ignoring instance max limit reached.";
            }
            case 8: {
                final InstanceManagerLog manager = InstanceManagerLog.INSTANCE;
                final StringBuilder sb = new StringBuilder("Core_SdkInstanceManager addInstanceIfPossible() Is default instance initialised? ");
                // Appends true or false depending on whether defaultInstance is set, giving "...
                // initialised? false" while it is still null.
                sb.append(InstanceManagerLog.defaultInstance != null);
                return sb.toString();
            }
            case 7: {
                final InstanceManagerLog manager = InstanceManagerLog.INSTANCE;
                return "Core_SdkInstanceManager addInstanceIfPossible() Current Instance Count: " + InstanceManagerLog.instances.size();
            }
            case 6: {
                final KProperty[] properties = SdkInstance2.delegatedProperties;
                final String string = UUID.randomUUID().toString();
                // Removes the four hyphens from the 36-character UUID text and upper-cases the
                // rest with Locale.ROOT, giving 32 hex characters that do not depend on the device
                // locale.
                final String s = kotlin.text.StringsKt.replace(string, "-", "", false).toUpperCase(Locale.ROOT);
                return s;
            }
            case 5: {
                final KProperty[] properties = SdkInstance2.delegatedProperties;
                return new SdkEventBus();
            }
            case 4: {
                return new ScrollState(0);
            }
            case 3: {
                return "Core_ScreenNameTrackingHelper trackScreenNames() : Tracking Screen Names ";
            }
            case 1: {
                return "Core_ScreenNameTrackingHelper getWhiteListedScreenNames(): No Screen names will be tracked.";
            }
            case 0: {
                return "Core_ScreenNameTrackingHelper getWhiteListedScreenNames(): Filtering Screen Names";
            }
            // Case order in a switch does not affect matching, so kind 2 is served here even
            // though it is listed last.
            case 2: {
                return "getActivities() : ";
            }
        }
    }
}
