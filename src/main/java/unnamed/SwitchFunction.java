/*
 * Packs many unrelated single-argument callbacks behind one Kotlin Function1, picking the body to
 * run on each invoke call from the integer fixed at construction. The bodies fall into groups:
 * linked map-entry helpers, a Compose lookup from the current Context to its Activity,
 * kotlinx-datetime format fragments, a kotlinx.serialization JSON setting block, small Ktor
 * channel and response helpers, Compose popup semantics, and Koin module bodies that register the
 * app's singletons and factories. Instances hold no state besides that index, so one instance can
 * be reused and called repeatedly. Case 8 builds a case-9 instance for its optional fraction
 * section, so those two indices are coupled. Any index without its own case, negative ones
 * included, runs the default Koin body.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import io.ktor.client.HttpClient;
import io.ktor.client.call.HttpClientCall;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.logging.LoggingConfig;
import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.util.GZipEncoder;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.LookAheadSuspendSession;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.Padding;
import kotlinx.serialization.json.JsonBuilder;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.DefinitionBindingKt;

import story.tv.drama.reels.core.feature.analytics.data.network.AnalyticsService;
import story.tv.drama.reels.core.feature.analytics.data.repository.AnalyticsRepositoryImpl;
import story.tv.drama.reels.core.feature.analytics.domain.repository.AnalyticsRepository;
import story.tv.drama.reels.core.feature.analytics.domain.usecase.ImpressionEventUseCase;
import story.tv.drama.reels.core.feature.analytics.domain.usecase.PostHeartbeatUseCase;
import story.tv.drama.reels.core.feature.auth.data.network.AuthService;
import story.tv.drama.reels.core.feature.auth.domain.usecase.PostAnalyticIdsUseCase;
import story.tv.drama.reels.core.feature.auth.domain.usecase.PostVideoCodecsUseCase;
import story.tv.drama.reels.core.feature.config.data.network.ConfigService;
import story.tv.drama.reels.core.feature.config.domain.usecase.GetGlobalConfigUseCase;
import story.tv.drama.reels.core.feature.freshdesk.data.network.FreshDeskApiService;
import story.tv.drama.reels.core.feature.freshdesk.domain.usecase.FreshDeskDetailsUseCase;
import story.tv.drama.reels.core.feature.freshdesk.domain.usecase.FreshDeskUserDataUseCase;
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel;
import story.tv.drama.reels.core.feature.inAppUpdate.domain.usecase.GetAppUpdateEligibilityUseCase;
import story.tv.drama.reels.core.feature.permissions.presentation.PermissionsViewModel;
import story.tv.drama.reels.core.feature.userState.domain.usecase.FetchUserStateUseCase;
import story.tv.drama.reels.core.presentation.AppViewModel;
import story.tv.drama.reels.feature.hometab.data.network.HomeApiService;
import story.tv.drama.reels.feature.hometab.domain.repo.HomeRepository;
import story.tv.drama.reels.feature.hometab.domain.usecase.GetHomeLayoutUseCase;
import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel;
import story.tv.drama.reels.feature.insideEpisode.data.network.FeedService;
import story.tv.drama.reels.feature.insideEpisode.domain.repository.EpisodeRepository;
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.EpisodeUseCase;
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.GetShareDetailsUseCase;
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.GetSuggestedShowsUseCase;
import story.tv.drama.reels.feature.payment.domain.usecase.ResumeSubscriptionUseCase;
import story.tv.drama.reels.feature.profile.data.network.ProfileService;
import story.tv.drama.reels.feature.profile.domain.repository.ProfileRepository;
import story.tv.drama.reels.feature.profile.domain.usecase.GetDeleteAccountHashUseCase;
import story.tv.drama.reels.feature.profile.domain.usecase.GetSubscriptionDetailsUseCase;
import story.tv.drama.reels.feature.profile.domain.usecase.GetUserProfileUseCase;
import story.tv.drama.reels.feature.profile.domain.usecase.LogoutUseCase;
import story.tv.drama.reels.feature.profile.presentation.viewmodel.ProfileViewModel;
import story.tv.drama.reels.feature.videoplayersettings.presentation.viewmodel.VideoPlayerSettingsViewModel;

/**
 * Holds several unrelated single-argument lambda bodies; the one to run is chosen by {@link #caseIndex}.
 */
public final class SwitchFunction implements Function1 {
    /**
     * Chooses the branch for every invoke call on this instance. It is set once and is final, so
     * an instance is bound to a single behaviour for its whole life. Valid distinct bodies exist
     * for 0 through 28; any other value, including negatives or values past 28, is not rejected
     * and silently runs the default branch, which expects a Koin Module argument.
     */
    public final int caseIndex;

    /**
     * Stores the index without checking it. A wrong index shows up only when invoke runs, as a
     * ClassCastException because the argument has the wrong type, or as the default Koin
     * registration running where another body was meant.
     */
    public SwitchFunction(int i) {
        caseIndex = i;
    }

    /**
     * Casts the untyped argument to whatever the selected branch needs, so each caller must pass
     * exactly that type; a mismatch throws ClassCastException, not a null result. Most branches
     * return Unit.INSTANCE as Kotlin lambdas with no result do; the others return a value: an
     * entry or null, a String, an Activity or null, a channel, a Boolean, or a decoded stream.
     */
    @Override
    public final Object invoke(Object o) {
        switch (this.caseIndex) {
            // Takes a List and ignores it. The cast still runs, so a non-List argument throws,
            // while null passes because casting null never fails.
            case 0:
                {
                    List list = (List) o;
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Accepts any argument, null included, and does nothing with it, returning
                    // Unit.
                    Object scope = o;
                    return Unit.INSTANCE;
                }
            // Walks one step along a chain of linked entries. It returns the following node only
            // when it is itself a MapEntry, and null when the chain ends or the next node is some
            // other EntryNode type.
            case 2:
                {
                    MapEntry entry = (MapEntry) o;
                    // Calling getClass on the entry forces a NullPointerException here when null
                    // is passed, before the next field is read.
                    entry.getClass();
                    EntryNode next = entry.next;
                    // For example, when an entry is followed by a non-entry node or by null, the
                    // instanceof test fails and the result is null, so callers treat both the same
                    // way as the end of the chain.
                    return next instanceof MapEntry ? (MapEntry) next : null;
                }
            case 3:
                {
                    // Renders an entry as key, equals sign, value using string concatenation,
                    // which prints null as the text null. A key "a" with value 1 gives "a=1", and
                    // a null value gives "a=null".
                    MapEntry entry = (MapEntry) o;
                    // Fails fast with a NullPointerException on a null entry before reading its
                    // fields.
                    entry.getClass();
                    return entry.key + "=" + entry.value;
                }
            case 4:
                {
                    // Must be invoked during composition with the active Composer, since it reads
                    // a composition local through that composer.
                    Composer composer = (Composer) o;
                    // LocalContext is the Compose Android composition local that carries the
                    // Context of the hosting view.
                    ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                    composer.getClass();
                    // consume returns the value currently provided for LocalContext at this point
                    // of the composition, which here is treated as a Context.
                    Context context = (Context) composer.consume(localContext);
                    // Unwrap context wrappers until an Activity is reached; null if there is none.
                    while (true) {
                        // Loop rule: Activity instances stop the loop and are returned; other
                        // wrappers are peeled one layer at a time through getBaseContext; anything
                        // that is not a ContextWrapper at all ends the search.
                        if (context instanceof ContextWrapper) {
                            if (!(context instanceof Activity)) {
                                // For example, a themed wrapper whose base is the Activity takes
                                // one pass through here and is returned on the next pass. If
                                // getBaseContext yields null, the next pass takes the else branch
                                // and the result is null.
                                context = ((ContextWrapper) context).getBaseContext();
                                continue;
                            }
                        } else {
                            // A plain Context that is neither an Activity nor a wrapper has no
                            // Activity behind it, so null is returned rather than throwing.
                            context = null;
                        }
                        // Reached either with an Activity, making the cast valid, or with null,
                        // which casts without error.
                        return (Activity) context;
                    }
                }
            case 5:
                {
                    // Adds the literal lowercase letter t to a date-time format under
                    // construction. Formatting writes it as is and parsing requires that exact
                    // character at this position.
                    DateTimeFormatBuilder builder = (DateTimeFormatBuilder) o;
                    builder.getClass();
                    builder.chars("t");
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Same as the previous case but with the uppercase T, the separator that ISO
                    // 8601 date-time text places between date and time.
                    DateTimeFormatBuilder builder = (DateTimeFormatBuilder) o;
                    builder.getClass();
                    builder.chars("T");
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ((DateTimeFormatBuilder.WithTime) o).getClass();
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Builds the seconds part of a time format: a colon, two-digit seconds, then
                    // an optional fractional part added by case 9.
                    DateTimeFormatBuilder.WithTime builder = (DateTimeFormatBuilder.WithTime) o;
                    builder.getClass();
                    // The colon separates seconds from the minutes that the calling format is
                    // expected to have written just before.
                    builder.chars(":");
                    // Zero padding keeps seconds at two digits, so five seconds is written as 05
                    // and parsing expects two digits.
                    builder.second(Padding.ZERO);
                    // Wraps the fraction in an optional section whose replacement text is empty:
                    // when formatting, the section is dropped if the fraction is zero, and when
                    // parsing, the text is accepted with or without it. For example 12:30:05 with
                    // no fraction formats the seconds as :05, while half a second more gives
                    // :05.5. A fresh case-9 instance is created on each call, so changing case 9
                    // changes this format too.
                    DateTimeFormatBuilderKt.optional(builder, "", new SwitchFunction(9));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    DateTimeFormatBuilder.WithTime builder = (DateTimeFormatBuilder.WithTime) o;
                    builder.getClass();
                    // A dot separates whole seconds from the fraction, matching the ISO 8601 form.
                    builder.chars(".");
                    // Allows from one to nine fractional digits, down to nanosecond precision, so
                    // parsing accepts .5 as well as .123456789. When formatting, trailing zeros
                    // are removed but at least one digit is written.
                    builder.secondFraction(1, 9);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // JSON settings block for kotlinx.serialization that makes the encoded output
                    // complete instead of compact.
                    JsonBuilder builder = (JsonBuilder) o;
                    builder.getClass();
                    // With encodeDefaults on, a property still equal to its declared default is
                    // written anyway; a count field with default 0 and value 0 appears as
                    // "count":0 instead of being left out.
                    builder.setEncodeDefaults(true);
                    // With explicitNulls on, a nullable property holding null is written as null
                    // instead of being omitted, so a reader sees every field.
                    builder.setExplicitNulls(true);
                    return Unit.INSTANCE;
                }
            case 11:
                // Cases 11 to 16 only forward to a helper. Each index expects the argument type
                // cast here, and a mismatched caller gets ClassCastException.
                // The Logging plugin's empty default configuration block.
                {
                    // The cast makes this branch reject any argument other than a LoggingConfig;
                    // the block then changes nothing in the configuration.
                    LoggingConfig config = (LoggingConfig) o;
                    return Unit.INSTANCE;
                }
            case 12:
                // Returns the same channel it receives; the cast only checks the type, so
                // non-channel arguments throw.
                return (ByteReadChannel) o;
            case 13:
                // Yields true when the response has not already been saved by Ktor's DoubleReceive
                // plugin and false when it has, so the result can serve as a condition for
                // handling a response only once. The result is a boxed Boolean.
                return !DoubleReceivePluginKt.isSaved(((HttpClientCall) o).getResponse());
            case 14:
                // Produces a channel that yields the gzip-decompressed bytes of the given channel,
                // using Ktor's GZipEncoder. The empty coroutine context adds no dispatcher or job
                // of its own to the decoding work.
                return GZipEncoder.INSTANCE.decode((ByteReadChannel) o, EmptyCoroutineContext.INSTANCE);
            case 15:
                // Passes the plugin builder to privateStatic along with the class name and
                // function name strings given here, returning whatever that call returns. The
                // names must match exactly; the builder must be a ClientPluginBuilder or the cast
                // fails first.
                return DispatchStandIns.privateStatic("io.ktor.client.plugins.logging.LoggingKt", "Logging$lambda$0", (ClientPluginBuilder) o);
            case 16:
                // Wraps the channel in a Ktor look-ahead session, which lets a reader inspect
                // buffered bytes before consuming them. A new session is made on every call.
                return new LookAheadSuspendSession((ByteReadChannel) o);
            case 17:
                {
                    ((Long) o).longValue();
                    return Unit.INSTANCE;
                }
            case 18:
                // Cases 18 and 19 forward the same way and depend on the caller passing a Boolean
                // or a String respectively.
                // Ktor's presence-boolean map delegate: false is stored as absent, anything else as "".
                return Boolean.FALSE.equals((Boolean) o) ? null : "";
            case 19:
                {
                    // Any String maps to true; since casting null never fails, null also gives
                    // true, while a non-String throws.
                    String present = (String) o;
                    return Boolean.TRUE;
                }
            case 20:
                {
                    // Accepts any argument without inspecting it and reports true.
                    Object holder = o;
                    return Boolean.TRUE;
                }
            case 21:
                // Marks the semantics node as a popup through the Compose extension function,
                // which accessibility services and UI tests read from the node's semantics.
                SemanticsPropertiesKt.popup((SemanticsPropertyReceiver) o);
                return Unit.INSTANCE;
            case 22:
                {
                    // Marks the node as a popup by writing the IsPopup key directly on the
                    // receiver.
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    SemanticsProperties properties = SemanticsProperties.INSTANCE;
                    properties.getClass();
                    // IsPopup carries no data; its presence alone is what matters, which is why
                    // the value written below is Unit.
                    SemanticsPropertyKey key = properties.getIsPopup();
                    Unit unit = Unit.INSTANCE;
                    // Setting the same key again on the same receiver replaces the earlier Unit,
                    // so repeated calls leave one entry.
                    receiver.set(key, unit);
                    return unit;
                }
            case 23:
                {
                    Object value = o;
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    // App-wide Koin module body. Each registration follows the same steps: build a
                    // BeanDefinition in the root scope for the target class, with no qualifier, a
                    // definition object that constructs the instance, a kind, and no secondary
                    // types; create the instance factory; add it to the module; and schedule it
                    // for eager creation when the module asks for that.
                    org.koin.core.module.Module module = (org.koin.core.module.Module) o;
                    module.getClass();
                    // The number given to the definition object must stay paired with the class
                    // registered here; Koin stores the builder without checking what type it
                    // returns, so a mismatch only surfaces when the instance is requested.
                    SharedDefinitionFactory definition = new SharedDefinitionFactory(7);
                    ScopeRegistry.Companion companion = ScopeRegistry.Companion;
                    // The root scope qualifier puts the definition in Koin's global scope, so it
                    // can be resolved anywhere without opening a scope.
                    StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
                    // Singleton kind means one instance per Koin application, created on first
                    // request and then reused.
                    Kind kind = Kind.Singleton;
                    // An empty list means each class is registered only under its own type; asking
                    // Koin for a supertype or interface will not find it unless it is bound, as
                    // case 26 does for one repository.
                    List secondaryTypes = CollectionsKt.emptyList();
                    // registerSingle returns the factory that the start-time check and the
                    // KoinDefinition below both use.
                    SingleInstanceFactory factory = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier,
                            Reflection.getOrCreateKotlinClass(DeeplinkResolver.class), null, definition, kind, secondaryTypes), module);
                    // When the module was declared with createdAtStart, the singleton is queued so
                    // Koin builds it while starting, not on first request; otherwise it stays
                    // lazy.
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory);
                    }
                    // The KoinDefinition is built and dropped, which adds no binding; keeping it
                    // would only matter for chaining a bind call.
                    new KoinDefinition<>(module, factory);
                    // The definition numbers here do not run in order: 7 is used above and 18
                    // here, while 8 to 17 and 19 to 28 come later, so the number cannot be
                    // inferred from position.
                    SharedDefinitionFactory definition1 = new SharedDefinitionFactory(18);
                    StringQualifier rootScopeQualifier1 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory1 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier1,
                            Reflection.getOrCreateKotlinClass(AppPreferences.class), null, definition1, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory1);
                    }
                    new KoinDefinition<>(module, factory1);
                    SharedDefinitionFactory definition2 = new SharedDefinitionFactory(29);
                    StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory2 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier2,
                            Reflection.getOrCreateKotlinClass(AppViewModel.class), null, definition2, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory2);
                    }
                    new KoinDefinition<>(module, factory2);
                    // A second family of definition objects starts here with its own numbering
                    // from 0, so the same number in different families refers to different
                    // builders.
                    ServiceDefinition definition3 = new ServiceDefinition(0);
                    StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory3 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier3,
                            Reflection.getOrCreateKotlinClass(AppConfig.class), null, definition3, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory3);
                    }
                    new KoinDefinition<>(module, factory3);
                    ServiceDefinition definition4 = new ServiceDefinition(1);
                    StringQualifier rootScopeQualifier4 = companion.getRootScopeQualifier();
                    // The HttpClient is registered as a singleton, so every service built from
                    // this module gets the same client and its configuration.
                    SingleInstanceFactory factory4 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier4,
                            Reflection.getOrCreateKotlinClass(HttpClient.class), null, definition4, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory4);
                    }
                    new KoinDefinition<>(module, factory4);
                    ServiceDefinition definition5 = new ServiceDefinition(2);
                    StringQualifier rootScopeQualifier5 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory5 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier5,
                            Reflection.getOrCreateKotlinClass(AuthService.class), null, definition5, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory5);
                    }
                    new KoinDefinition<>(module, factory5);
                    ServiceDefinition definition6 = new ServiceDefinition(3);
                    StringQualifier rootScopeQualifier6 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory6 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier6,
                            Reflection.getOrCreateKotlinClass(AuthServiceHolder.class), null, definition6, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory6);
                    }
                    new KoinDefinition<>(module, factory6);
                    ServiceDefinition definition7 = new ServiceDefinition(4);
                    StringQualifier rootScopeQualifier7 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory7 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier7,
                            Reflection.getOrCreateKotlinClass(ContentRepository.class), null, definition7, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory7);
                    }
                    new KoinDefinition<>(module, factory7);
                    ServiceDefinition definition8 = new ServiceDefinition(5);
                    StringQualifier rootScopeQualifier8 = companion.getRootScopeQualifier();
                    // Factory kind creates a new instance on every request and nothing is cached.
                    Kind kind1 = Kind.Factory;
                    // Factories are only indexed by their primary type; they skip the
                    // createdAtStart step because nothing is kept to build ahead of time.
                    FactoryInstanceFactory factory8 = new FactoryInstanceFactory(new BeanDefinition<>(rootScopeQualifier8,
                            Reflection.getOrCreateKotlinClass(HomeCallbacks.class), null, definition8, kind1, secondaryTypes)); module.indexPrimaryType(factory8);
                    new KoinDefinition<>(module, factory8);
                    ServiceDefinition definition9 = new ServiceDefinition(6);
                    StringQualifier rootScopeQualifier9 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory9 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier9,
                            Reflection.getOrCreateKotlinClass(SectionRemoteSource.class), null, definition9, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory9);
                    }
                    new KoinDefinition<>(module, factory9);
                    // From here to the end of this block the shared family runs from 8 to 28 with
                    // 18 skipped, since 18 was already used for AppPreferences.
                    SharedDefinitionFactory definition10 = new SharedDefinitionFactory(8);
                    StringQualifier rootScopeQualifier10 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory10 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier10,
                            Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, definition10, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory10);
                    }
                    new KoinDefinition<>(module, factory10);
                    SharedDefinitionFactory definition11 = new SharedDefinitionFactory(9);
                    StringQualifier rootScopeQualifier11 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory11 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier11,
                            Reflection.getOrCreateKotlinClass(FetchUserStateUseCase.class), null, definition11, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory11);
                    }
                    new KoinDefinition<>(module, factory11);
                    SharedDefinitionFactory definition12 = new SharedDefinitionFactory(10);
                    StringQualifier rootScopeQualifier12 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory12 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier12,
                            Reflection.getOrCreateKotlinClass(PostAnalyticIdsUseCase.class), null, definition12, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory12);
                    }
                    new KoinDefinition<>(module, factory12);
                    SharedDefinitionFactory definition13 = new SharedDefinitionFactory(11);
                    StringQualifier rootScopeQualifier13 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory13 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier13,
                            Reflection.getOrCreateKotlinClass(PostVideoCodecsUseCase.class), null, definition13, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory13);
                    }
                    new KoinDefinition<>(module, factory13);
                    SharedDefinitionFactory definition14 = new SharedDefinitionFactory(12);
                    StringQualifier rootScopeQualifier14 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory14 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier14,
                            Reflection.getOrCreateKotlinClass(FreshDeskUserDataUseCase.class), null, definition14, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory14);
                    }
                    new KoinDefinition<>(module, factory14);
                    SharedDefinitionFactory definition15 = new SharedDefinitionFactory(13);
                    StringQualifier rootScopeQualifier15 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory15 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier15,
                            Reflection.getOrCreateKotlinClass(FreshDeskApiService.class), null, definition15, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory15);
                    }
                    new KoinDefinition<>(module, factory15);
                    SharedDefinitionFactory definition16 = new SharedDefinitionFactory(14);
                    StringQualifier rootScopeQualifier16 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory16 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier16,
                            Reflection.getOrCreateKotlinClass(FreshDeskTicketProvider.class), null, definition16, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory16);
                    }
                    new KoinDefinition<>(module, factory16);
                    SharedDefinitionFactory definition17 = new SharedDefinitionFactory(15);
                    StringQualifier rootScopeQualifier17 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory17 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier17,
                            Reflection.getOrCreateKotlinClass(FreshDeskDetailsUseCase.class), null, definition17, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory17);
                    }
                    new KoinDefinition<>(module, factory17);
                    SharedDefinitionFactory definition18 = new SharedDefinitionFactory(16);
                    StringQualifier rootScopeQualifier18 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory18 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier18,
                            Reflection.getOrCreateKotlinClass(ResumeSubscriptionUseCase.class), null, definition18, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory18);
                    }
                    new KoinDefinition<>(module, factory18);
                    SharedDefinitionFactory definition19 = new SharedDefinitionFactory(17);
                    StringQualifier rootScopeQualifier19 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory19 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier19,
                            Reflection.getOrCreateKotlinClass(ImpressionEventUseCase.class), null, definition19, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory19);
                    }
                    new KoinDefinition<>(module, factory19);
                    // HomeParentViewModel is a factory, so each request gives a fresh view model;
                    // instance reuse across screens is left to whatever view model store holds it.
                    SharedDefinitionFactory definition20 = new SharedDefinitionFactory(19);
                    StringQualifier rootScopeQualifier20 = companion.getRootScopeQualifier();
                    FactoryInstanceFactory factory20 = new FactoryInstanceFactory(new BeanDefinition<>(rootScopeQualifier20,
                            Reflection.getOrCreateKotlinClass(HomeParentViewModel.class), null, definition20, kind1, secondaryTypes)); module.indexPrimaryType(factory20);
                    new KoinDefinition<>(module, factory20);
                    SharedDefinitionFactory definition21 = new SharedDefinitionFactory(20);
                    StringQualifier rootScopeQualifier21 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory21 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier21,
                            Reflection.getOrCreateKotlinClass(VibratorHelper.class), null, definition21, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory21);
                    }
                    new KoinDefinition<>(module, factory21);
                    SharedDefinitionFactory definition22 = new SharedDefinitionFactory(21);
                    StringQualifier rootScopeQualifier22 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory22 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier22,
                            Reflection.getOrCreateKotlinClass(BillingHolder.class), null, definition22, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory22);
                    }
                    new KoinDefinition<>(module, factory22);
                    SharedDefinitionFactory definition23 = new SharedDefinitionFactory(22);
                    StringQualifier rootScopeQualifier23 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory23 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier23,
                            Reflection.getOrCreateKotlinClass(FeedCache.class), null, definition23, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory23);
                    }
                    new KoinDefinition<>(module, factory23);
                    SharedDefinitionFactory definition24 = new SharedDefinitionFactory(23);
                    StringQualifier rootScopeQualifier24 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory24 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier24,
                            Reflection.getOrCreateKotlinClass(RecentSearchDao.class), null, definition24, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory24);
                    }
                    new KoinDefinition<>(module, factory24);
                    SharedDefinitionFactory definition25 = new SharedDefinitionFactory(24);
                    StringQualifier rootScopeQualifier25 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory25 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier25,
                            Reflection.getOrCreateKotlinClass(ConfigService.class), null, definition25, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory25);
                    }
                    new KoinDefinition<>(module, factory25);
                    SharedDefinitionFactory definition26 = new SharedDefinitionFactory(25);
                    StringQualifier rootScopeQualifier26 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory26 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier26,
                            Reflection.getOrCreateKotlinClass(ConfigRepositoryImpl.class), null, definition26, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory26);
                    }
                    new KoinDefinition<>(module, factory26);
                    SharedDefinitionFactory definition27 = new SharedDefinitionFactory(26);
                    StringQualifier rootScopeQualifier27 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory27 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier27,
                            Reflection.getOrCreateKotlinClass(GetGlobalConfigUseCase.class), null, definition27, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory27);
                    }
                    new KoinDefinition<>(module, factory27);
                    SharedDefinitionFactory definition28 = new SharedDefinitionFactory(27);
                    StringQualifier rootScopeQualifier28 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory28 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier28,
                            Reflection.getOrCreateKotlinClass(ConfigRepository2.class), null, definition28, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory28);
                    }
                    new KoinDefinition<>(module, factory28);
                    SharedDefinitionFactory definition29 = new SharedDefinitionFactory(28);
                    StringQualifier rootScopeQualifier29 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory29 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier29,
                            Reflection.getOrCreateKotlinClass(ExploreNavigator.class), null, definition29, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory29);
                    }
                    new KoinDefinition<>(module, factory29);
                    // Registration order here does not decide construction order: Koin resolves
                    // dependencies when an instance is requested, so a singleton may depend on one
                    // registered further down.
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    // Module body with a single registration: a factory for PermissionsViewModel,
                    // so each request builds a new instance.
                    org.koin.core.module.Module module = (org.koin.core.module.Module) o;
                    module.getClass();
                    KoinDefinitionFactory2 definition = new KoinDefinitionFactory2(19);
                    StringQualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind kind = Kind.Factory;
                    List secondaryTypes = CollectionsKt.emptyList();
                    FactoryInstanceFactory factory = new FactoryInstanceFactory(new BeanDefinition<>(rootScopeQualifier,
                            Reflection.getOrCreateKotlinClass(PermissionsViewModel.class), null, definition, kind, secondaryTypes)); module.indexPrimaryType(factory);
                    new KoinDefinition<>(module, factory);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    org.koin.core.module.Module module = (org.koin.core.module.Module) o;
                    module.getClass();
                    // Module body for the episode feed, analytics and player pieces. It mixes two
                    // definition families and ends by handing the module to playerDefinitions.
                    ServiceDefinition definition = new ServiceDefinition(20);
                    ScopeRegistry.Companion companion = ScopeRegistry.Companion;
                    StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
                    Kind kind = Kind.Singleton;
                    List secondaryTypes = CollectionsKt.emptyList();
                    SingleInstanceFactory factory = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier,
                            Reflection.getOrCreateKotlinClass(FeedService.class), null, definition, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory);
                    }
                    new KoinDefinition<>(module, factory);
                    // ServiceDefinition numbers 22 through 29 follow in order, while 20 is used
                    // above and 21 is kept for the player view model at the end.
                    ServiceDefinition definition1 = new ServiceDefinition(22);
                    StringQualifier rootScopeQualifier1 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory1 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier1,
                            Reflection.getOrCreateKotlinClass(EpisodeRepository.class), null, definition1, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory1);
                    }
                    new KoinDefinition<>(module, factory1);
                    ServiceDefinition definition2 = new ServiceDefinition(23);
                    StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory2 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier2,
                            Reflection.getOrCreateKotlinClass(EpisodeUseCase.class), null, definition2, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory2);
                    }
                    new KoinDefinition<>(module, factory2);
                    ServiceDefinition definition3 = new ServiceDefinition(24);
                    StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory3 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier3,
                            Reflection.getOrCreateKotlinClass(GetShareDetailsUseCase.class), null, definition3, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory3);
                    }
                    new KoinDefinition<>(module, factory3);
                    ServiceDefinition definition4 = new ServiceDefinition(25);
                    StringQualifier rootScopeQualifier4 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory4 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier4,
                            Reflection.getOrCreateKotlinClass(GetSuggestedShowsUseCase.class), null, definition4, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory4);
                    }
                    new KoinDefinition<>(module, factory4);
                    ServiceDefinition definition5 = new ServiceDefinition(26);
                    StringQualifier rootScopeQualifier5 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory5 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier5,
                            Reflection.getOrCreateKotlinClass(AnalyticsEventTracker.class), null, definition5, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory5);
                    }
                    new KoinDefinition<>(module, factory5);
                    ServiceDefinition definition6 = new ServiceDefinition(27);
                    StringQualifier rootScopeQualifier6 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory6 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier6,
                            Reflection.getOrCreateKotlinClass(AnalyticsService.class), null, definition6, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory6);
                    }
                    new KoinDefinition<>(module, factory6);
                    ServiceDefinition definition7 = new ServiceDefinition(28);
                    StringQualifier rootScopeQualifier7 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory7 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier7,
                            Reflection.getOrCreateKotlinClass(AnalyticsRepositoryImpl.class), null, definition7, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory7);
                    }
                    // Also under the interface its use cases ask Koin for (ImpressionEventUseCaseImpl).
                    DefinitionBindingKt.bind(new KoinDefinition<>(module, factory7), Reflection.getOrCreateKotlinClass(AnalyticsRepository.class));
                    // Only the repository registration just above is also bound to an interface;
                    // every other definition in this body is found only under its concrete class.
                    ServiceDefinition definition8 = new ServiceDefinition(29);
                    StringQualifier rootScopeQualifier8 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory8 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier8,
                            Reflection.getOrCreateKotlinClass(PostHeartbeatUseCase.class), null, definition8, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory8);
                    }
                    new KoinDefinition<>(module, factory8);
                    // Uses number 0 from the second KoinDefinitionFactory2 family, which is
                    // separate from the ServiceDefinition numbers around it.
                    KoinDefinitionFactory2 definition9 = new KoinDefinitionFactory2(0);
                    StringQualifier rootScopeQualifier9 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory9 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier9,
                            Reflection.getOrCreateKotlinClass(AnalyticsTracker3.class), null, definition9, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory9);
                    }
                    new KoinDefinition<>(module, factory9);
                    ServiceDefinition definition10 = new ServiceDefinition(21);
                    StringQualifier rootScopeQualifier10 = companion.getRootScopeQualifier();
                    Kind kind1 = Kind.Factory;
                    // The player view model is a factory, so each screen that asks for it gets its
                    // own instance and its own state.
                    FactoryInstanceFactory factory10 = new FactoryInstanceFactory(new BeanDefinition<>(rootScopeQualifier10,
                            Reflection.getOrCreateKotlinClass(DramaPlayerViewModel.class), null, definition10, kind1, secondaryTypes)); module.indexPrimaryType(factory10);
                    new KoinDefinition<>(module, factory10);
                    // Passes this same module to playerDefinitions, so whatever that call
                    // registers joins this module after the entries above.
                    PlayerJoinsKt.playerDefinitions(module);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    // Module body for the profile feature: the network service, repository and use
                    // cases are singletons, and the two view models are factories.
                    org.koin.core.module.Module module = (org.koin.core.module.Module) o;
                    module.getClass();
                    // KoinDefinitionFactory 29 builds the profile service; the remaining entries
                    // use the shared family numbered 0 through 6 in order.
                    KoinDefinitionFactory definition = new KoinDefinitionFactory(29);
                    ScopeRegistry.Companion companion = ScopeRegistry.Companion;
                    StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
                    Kind kind = Kind.Singleton;
                    List secondaryTypes = CollectionsKt.emptyList();
                    SingleInstanceFactory factory = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier,
                            Reflection.getOrCreateKotlinClass(ProfileService.class), null, definition, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory);
                    }
                    new KoinDefinition<>(module, factory);
                    SharedDefinitionFactory definition1 = new SharedDefinitionFactory(0);
                    StringQualifier rootScopeQualifier1 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory1 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier1,
                            Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, definition1, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory1);
                    }
                    new KoinDefinition<>(module, factory1);
                    SharedDefinitionFactory definition2 = new SharedDefinitionFactory(1);
                    StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory2 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier2,
                            Reflection.getOrCreateKotlinClass(GetUserProfileUseCase.class), null, definition2, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory2);
                    }
                    new KoinDefinition<>(module, factory2);
                    SharedDefinitionFactory definition3 = new SharedDefinitionFactory(2);
                    StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory3 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier3,
                            Reflection.getOrCreateKotlinClass(GetSubscriptionDetailsUseCase.class), null, definition3, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory3);
                    }
                    new KoinDefinition<>(module, factory3);
                    SharedDefinitionFactory definition4 = new SharedDefinitionFactory(3);
                    StringQualifier rootScopeQualifier4 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory4 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier4,
                            Reflection.getOrCreateKotlinClass(LogoutUseCase.class), null, definition4, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory4);
                    }
                    new KoinDefinition<>(module, factory4);
                    SharedDefinitionFactory definition5 = new SharedDefinitionFactory(4);
                    StringQualifier rootScopeQualifier5 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory5 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier5,
                            Reflection.getOrCreateKotlinClass(GetDeleteAccountHashUseCase.class), null, definition5, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory5);
                    }
                    new KoinDefinition<>(module, factory5);
                    SharedDefinitionFactory definition6 = new SharedDefinitionFactory(5);
                    StringQualifier rootScopeQualifier6 = companion.getRootScopeQualifier();
                    // The two view models below are factories, so profile and player settings
                    // screens each get a fresh instance per request.
                    Kind kind1 = Kind.Factory;
                    FactoryInstanceFactory factory6 = new FactoryInstanceFactory(new BeanDefinition<>(rootScopeQualifier6,
                            Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null, definition6, kind1, secondaryTypes)); module.indexPrimaryType(factory6);
                    new KoinDefinition<>(module, factory6);
                    SharedDefinitionFactory definition7 = new SharedDefinitionFactory(6);
                    StringQualifier rootScopeQualifier7 = companion.getRootScopeQualifier();
                    FactoryInstanceFactory factory7 = new FactoryInstanceFactory(new BeanDefinition<>(rootScopeQualifier7,
                            Reflection.getOrCreateKotlinClass(VideoPlayerSettingsViewModel.class), null, definition7, kind1, secondaryTypes)); module.indexPrimaryType(factory7);
                    new KoinDefinition<>(module, factory7);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    // Module body registering two singletons for the home repository
                    // implementation and the category details use case.
                    org.koin.core.module.Module module = (org.koin.core.module.Module) o;
                    module.getClass();
                    // This body uses KoinDefinitionFactory2 numbers 17 and 18 with Singleton kind,
                    // unlike case 25, where number 19 of the same family is a factory.
                    KoinDefinitionFactory2 definition = new KoinDefinitionFactory2(17);
                    ScopeRegistry.Companion companion = ScopeRegistry.Companion;
                    StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
                    Kind kind = Kind.Singleton;
                    List secondaryTypes = CollectionsKt.emptyList();
                    SingleInstanceFactory factory = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier,
                            Reflection.getOrCreateKotlinClass(HomeRepositoryImpl.class), null, definition, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory);
                    }
                    new KoinDefinition<>(module, factory);
                    KoinDefinitionFactory2 definition1 = new KoinDefinitionFactory2(18);
                    StringQualifier rootScopeQualifier1 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory1 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier1,
                            Reflection.getOrCreateKotlinClass(CategoryDetailsUseCase.class), null, definition1, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory1);
                    }
                    new KoinDefinition<>(module, factory1);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Runs for any index without its own case, so an unexpected index registers
                    // these home-tab definitions as long as the argument is a Module. Otherwise
                    // the cast throws.
                    org.koin.core.module.Module module = (org.koin.core.module.Module) o;
                    module.getClass();
                    // KoinDefinitionFactory numbers 11 through 15 run in order here: four
                    // singletons for the home API, repository and use cases, then one factory.
                    KoinDefinitionFactory definition = new KoinDefinitionFactory(11);
                    ScopeRegistry.Companion companion = ScopeRegistry.Companion;
                    StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
                    Kind kind = Kind.Singleton;
                    List secondaryTypes = CollectionsKt.emptyList();
                    SingleInstanceFactory factory = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier,
                            Reflection.getOrCreateKotlinClass(HomeApiService.class), null, definition, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory);
                    }
                    new KoinDefinition<>(module, factory);
                    KoinDefinitionFactory definition1 = new KoinDefinitionFactory(12);
                    StringQualifier rootScopeQualifier1 = companion.getRootScopeQualifier();
                    // Registered under the HomeRepository type itself, so requests for that type
                    // resolve here. The implementation class in case 28 is registered separately
                    // under its own class.
                    SingleInstanceFactory factory1 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier1,
                            Reflection.getOrCreateKotlinClass(HomeRepository.class), null, definition1, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory1);
                    }
                    new KoinDefinition<>(module, factory1);
                    KoinDefinitionFactory definition2 = new KoinDefinitionFactory(13);
                    StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory2 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier2,
                            Reflection.getOrCreateKotlinClass(GetHomeLayoutUseCase.class), null, definition2, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory2);
                    }
                    new KoinDefinition<>(module, factory2);
                    KoinDefinitionFactory definition3 = new KoinDefinitionFactory(14);
                    StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory3 = KoinResolver.registerSingle(new BeanDefinition<>(rootScopeQualifier3,
                            Reflection.getOrCreateKotlinClass(GetAppUpdateEligibilityUseCase.class), null, definition3, kind, secondaryTypes), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory3);
                    }
                    new KoinDefinition<>(module, factory3);
                    KoinDefinitionFactory definition4 = new KoinDefinitionFactory(15);
                    StringQualifier rootScopeQualifier4 = companion.getRootScopeQualifier();
                    // The home tab view model is a factory, so each request builds a new one, and
                    // it is not queued for creation at start.
                    Kind kind1 = Kind.Factory;
                    FactoryInstanceFactory factory4 = new FactoryInstanceFactory(new BeanDefinition<>(rootScopeQualifier4,
                            Reflection.getOrCreateKotlinClass(HomeTabViewModel.class), null, definition4, kind1, secondaryTypes)); module.indexPrimaryType(factory4);
                    new KoinDefinition<>(module, factory4);
                    // Every Module branch returns Unit once its registrations are done; they leave
                    // their results in the module they were given.
                    return Unit.INSTANCE;
                }
        }
    }
}
