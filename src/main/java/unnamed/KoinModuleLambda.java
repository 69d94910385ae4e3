/*
 * Registers the app's Koin definitions and serves as a family of small one-argument callbacks, all
 * through one Function1 whose case number, fixed at construction, picks the branch that invoke
 * runs. The module branches build BeanDefinitions, index each one by type, qualifier and scope in
 * the passed Module, and queue singletons for eager creation when the module is flagged for it.
 * Three option branches later add interface types to definitions made in case 12. The remaining
 * branches configure the OkHttp engine, describe a serialized field, format text, read or copy
 * MyListState, build ViewModels from CreationExtras and climb context or navigation parents.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import billing.kratos.data.InAppBillingService;

import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.engine.okhttp.OkHttpConfig;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.modules.SerializersModule;

import okhttp3.OkHttpClient;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.DefinitionBindingKt;
import org.koin.dsl.ScopeDSL;

import story.tv.drama.reels.core.feature.content.data.network.SectionContentApiService;
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchShowUseCase;
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchSuggestedPopupShowUseCase;
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase;
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionShowUseCase;
import story.tv.drama.reels.core.feature.content.domain.usecase.ShowInfoUseCase;
import story.tv.drama.reels.core.feature.datastore.DataStoreInit;
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager;
import story.tv.drama.reels.core.feature.db.AppDatabase;
import story.tv.drama.reels.core.feature.kratos.data.network.IapBillingService;
import story.tv.drama.reels.core.feature.kratos.domain.usecase.CreateOrderUseCase;
import story.tv.drama.reels.core.feature.kratos.domain.usecase.RestorePurchaseUseCase;
import story.tv.drama.reels.core.feature.kratos.domain.usecase.VerifyOrderUseCase;
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.GetLanguageListUseCase;
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.GetLanguageListUseCaseImpl;
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.SubmitLanguageSelectionUseCase;
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.SubmitLanguageSelectionUseCaseImpl;
import story.tv.drama.reels.di.ContentViewModelFactory;
import story.tv.drama.reels.di.LanguagePreferenceSourceFactory;
import story.tv.drama.reels.di.GetLanguageListUseCaseFactory;
import story.tv.drama.reels.di.SubmitLanguageSelectionUseCaseFactory;
import story.tv.drama.reels.feature.explore.data.network.ExploreService;
import story.tv.drama.reels.feature.explore.domain.repository.ExploreRepository;
import story.tv.drama.reels.feature.explore.domain.usecase.ExploreUseCase;
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel;
import story.tv.drama.reels.feature.login.domain.ITrueCallerManager;
import story.tv.drama.reels.feature.login.domain.usecase.LoginViaTrueCallerUseCase;
import story.tv.drama.reels.feature.login.domain.usecase.VerifyOtplessTokenUseCase;
import story.tv.drama.reels.feature.mylist.data.network.MyListService;
import story.tv.drama.reels.feature.mylist.domain.repository.MyListRepository;
import story.tv.drama.reels.feature.mylist.domain.usecase.MyListUseCase;
import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel;
import story.tv.drama.reels.feature.payment.data.network.PaymentService;
import story.tv.drama.reels.feature.payment.domain.IDortaRixEcManager;
import story.tv.drama.reels.feature.payment.domain.repository.PaymentRepository;
import story.tv.drama.reels.feature.payment.domain.usecase.GetCustomerDetailsUseCase;
import story.tv.drama.reels.feature.payment.domain.usecase.GetOrderStatusUseCase;
import story.tv.drama.reels.feature.payment.domain.usecase.GetPaymentMethodsUseCase;
import story.tv.drama.reels.feature.payment.domain.usecase.GetSubscriptionPlansUseCase;
import story.tv.drama.reels.feature.payment.domain.usecase.ValidateUpiIdUseCase;
import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel;
import story.tv.drama.reels.feature.profile.domain.usecase.GetSubscriptionDetailsUseCase;
import story.tv.drama.reels.feature.profile.domain.usecase.GetUserProfileUseCase;
import story.tv.drama.reels.feature.search.data.network.SearchApiService;
import story.tv.drama.reels.feature.search.domain.repo.SearchRepository;
import story.tv.drama.reels.feature.search.domain.usecase.GetSearchInitUseCase;
import story.tv.drama.reels.feature.search.domain.usecase.GetSearchQueryUseCase;
import story.tv.drama.reels.feature.search.presentation.SearchViewModel;
import story.tv.drama.reels.feature.subscriptionSettings.data.network.SubscriptionCancelService;
import story.tv.drama.reels.feature.subscriptionSettings.domain.repository.SubscriptionSettingsRepository;
import story.tv.drama.reels.feature.subscriptionSettings.domain.usecase.GetCancelSubscriptionDataUseCase;
import story.tv.drama.reels.feature.subscriptionSettings.domain.usecase.SubmitCancellationFeedbackUseCase;
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel;
import story.tv.drama.reels.feature.transactionHistory.data.network.TransactionHistoryService;
import story.tv.drama.reels.feature.transactionHistory.domain.repository.TransactionHistoryRepository;
import story.tv.drama.reels.feature.transactionHistory.domain.usecase.GetTransactionHistoryUseCase;

/**
 * A single lambda class serving many callers. Each instance carries a fixed case number, and
 * invoke casts its argument to whatever that case expects. Building one with the wrong number for
 * its caller therefore fails with ClassCastException at the first cast inside invoke, not at
 * construction.
 */
public final class KoinModuleLambda implements Function1 {
    /**
     * Chooses the branch of invoke. It is set once in the constructor and never changes, so an
     * instance always runs the same branch. Values 0 to 28 have their own case, and any other
     * value, negative ones included, falls through to the navigation branch at the end.
     */
    public final int caseIndex;

    /**
     * Stores the branch number without checking it. An out-of-range value only shows up when
     * invoke treats its argument as a NavDestination and the cast fails.
     */
    public KoinModuleLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Body of case 13. It registers the app-wide core definitions into the Module passed as o,
     * mostly root-scope singletons plus two scopes keyed on ViewModel types, and returns Unit.
     * Every singleton follows the same four steps: build the BeanDefinition, index its primary
     * type, queue it for start when the module is eager, and wrap it in a KoinDefinition. Koin
     * only runs a definition's creator when an instance is requested, so the order of these
     * registrations does not set the order in which dependencies are built.
     */
    private final Object registerCoreDefinitions(Object o) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) o;
        // getClass() on a null reference throws NullPointerException, so a null module fails here
        // before anything is registered. The returned Class is not used.
        module.getClass();
        // The creator that Koin calls with the resolving scope and parameters whenever it needs a
        // DataStoreManager. The int is an argument to that class's constructor, separate from this
        // class's caseIndex.
        KoinDefinitions block = new KoinDefinitions(8);
        // One companion reference is reused for every root qualifier lookup below. Each call
        // returns the root scope's qualifier.
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        // Non-scoped definitions here are filed under the root scope's qualifier. That lets them
        // resolve from the root scope and from any scope linked to it.
        StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
        // Kind.Singleton paired with SingleInstanceFactory means the creator runs once, on the
        // first request or at start. Every later get receives that cached instance for as long as
        // the Koin application lives.
        Kind kind = Kind.Singleton;
        // The BeanDefinition arguments are, in order: scope qualifier, primary type, optional name
        // qualifier (null here, so the key has an empty name part), creator, kind, and an empty
        // list of secondary types. indexPrimaryType then maps a key built from class name, name
        // and scope to this factory. Without it, nothing could resolve DataStoreManager.
        SingleInstanceFactory factory = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(DataStoreManager.class), null, block, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
        // get_createdAtStart reports the createdAtStart flag the module itself was declared with.
        // When it is true, the singleton joins the module's eager set and Koin builds it as the
        // application starts instead of on first get.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory);
        }
        // The KoinDefinition pairs module and factory so that bind or option calls can follow. The
        // mapping was already stored by indexPrimaryType, so plain registrations like this one
        // need nothing from the returned object.
        new KoinDefinition(module, factory);
        KoinDefinitions block2 = new KoinDefinitions(0);
        StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
        // One HttpClientEngine for the whole application. Every consumer that asks Koin for the
        // engine shares this same object instead of getting its own.
        SingleInstanceFactory factory2 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier2, Reflection.getOrCreateKotlinClass(HttpClientEngine.class), null, block2, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory2);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory2);
        }
        new KoinDefinition(module, factory2);
        KoinDefinitions block3 = new KoinDefinitions(12);
        StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
        // AppDatabase is a root singleton, so each lookup through Koin returns the same database
        // object.
        SingleInstanceFactory factory3 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier3, Reflection.getOrCreateKotlinClass(AppDatabase.class), null, block3, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory3);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory3);
        }
        new KoinDefinition(module, factory3);
        KoinDefinitions block4 = new KoinDefinitions(16);
        StringQualifier rootScopeQualifier4 = companion.getRootScopeQualifier();
        // ActivityProvider is registered with the same singleton lifetime as the rest. Its single
        // instance lasts as long as the Koin application, not as long as any one Activity.
        SingleInstanceFactory factory4 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier4, Reflection.getOrCreateKotlinClass(ActivityProvider.class), null, block4, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory4);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory4);
        }
        new KoinDefinition(module, factory4);
        KoinDefinitions block5 = new KoinDefinitions(17);
        StringQualifier rootScopeQualifier5 = companion.getRootScopeQualifier();
        SingleInstanceFactory factory5 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier5, Reflection.getOrCreateKotlinClass(PreloadManagerHolder.class), null, block5, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory5);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory5);
        }
        new KoinDefinition(module, factory5);
        KoinDefinitions block6 = new KoinDefinitions(18);
        StringQualifier rootScopeQualifier6 = companion.getRootScopeQualifier();
        SingleInstanceFactory factory6 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier6, Reflection.getOrCreateKotlinClass(ExoCacheManager.class), null, block6, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory6);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory6);
        }
        new KoinDefinition(module, factory6);
        KoinDefinitions block7 = new KoinDefinitions(20);
        StringQualifier rootScopeQualifier7 = companion.getRootScopeQualifier();
        SingleInstanceFactory factory7 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier7, Reflection.getOrCreateKotlinClass(NetworkMonitor.class), null, block7, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory7);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory7);
        }
        new KoinDefinition(module, factory7);
        KoinDefinitions block8 = new KoinDefinitions(21);
        StringQualifier rootScopeQualifier8 = companion.getRootScopeQualifier();
        SingleInstanceFactory factory8 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier8, Reflection.getOrCreateKotlinClass(PipController.class), null, block8, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory8);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory8);
        }
        new KoinDefinition(module, factory8);
        KoinDefinitions block9 = new KoinDefinitions(22);
        StringQualifier rootScopeQualifier9 = companion.getRootScopeQualifier();
        SingleInstanceFactory factory9 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier9, Reflection.getOrCreateKotlinClass(AnalyticsTracker5.class), null, block9, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory9);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory9);
        }
        new KoinDefinition(module, factory9);
        KoinDefinitions block10 = new KoinDefinitions(23);
        StringQualifier rootScopeQualifier10 = companion.getRootScopeQualifier();
        // DataStoreInit and the DataStore below are separate definitions. Neither one's creator
        // runs until something requests it, unless the module is eager.
        SingleInstanceFactory factory10 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier10, Reflection.getOrCreateKotlinClass(DataStoreInit.class), null, block10, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory10);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory10);
        }
        new KoinDefinition(module, factory10);
        KoinDefinitions block11 = new KoinDefinitions(19);
        StringQualifier rootScopeQualifier11 = companion.getRootScopeQualifier();
        // The primary type is the raw DataStore class, because Kotlin class references erase
        // generics. A lookup for DataStore of any element type resolves to this one definition,
        // and a second unnamed root DataStore singleton would build the same index key.
        SingleInstanceFactory factory11 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier11, Reflection.getOrCreateKotlinClass(DataStore.class), null, block11, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory11);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory11);
        }
        new KoinDefinition(module, factory11);
        KoinDefinitions block12 = new KoinDefinitions(24);
        StringQualifier rootScopeQualifier12 = companion.getRootScopeQualifier();
        // AppPreferencesStore has no interface binding, so it resolves only by its own class.
        SingleInstanceFactory factory12 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier12, Reflection.getOrCreateKotlinClass(AppPreferencesStore.class), null, block12, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory12);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory12);
        }
        new KoinDefinition(module, factory12);
        // Scope tied to ExploreViewModel
        TypeQualifier qualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(ExploreViewModel.class));
        // ScopeDSL only records the qualifier and the module, and getModule returns that same
        // module. Definitions added through dsl therefore land in the passed module, filed under
        // this scope's qualifier.
        ScopeDSL dsl = new ScopeDSL(qualifier, module);
        KoinDefinitions block13 = new KoinDefinitions(25);
        // Using the scope's qualifier instead of the root one files the definition under the
        // ExploreViewModel scope. It resolves only from a scope created with that qualifier, never
        // from the root scope alone.
        Qualifier scopeQualifier = dsl.getScopeQualifier();
        Kind kind2 = Kind.Scoped;
        // Scoped definitions skip the createdAtStart check. An
        // instance is made per live scope, so there is nothing to build at start.
        BeanDefinition definition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PlayerPoolManager.class), null, block13, kind2, CollectionsKt.emptyList());
        // ScopedInstanceFactory keeps one instance per scope instance. Two open ExploreViewModel
        // scopes each get their own PlayerPoolManager, and closing a scope releases its instance.
        ScopedInstanceFactory factory13 = new ScopedInstanceFactory(definition, true);
        dsl.getModule().indexPrimaryType(factory13);
        new KoinDefinition(dsl.getModule(), factory13);
        // Adds the qualifier to the module's scope set, which Koin's scope registry reads when the
        // module loads to learn that this scope type exists.
        module.getScopes().add(qualifier);
        // Second scope, keyed on DramaPlayerViewModel. Both of its definitions are indexed before
        // its qualifier is added to the module.
        TypeQualifier qualifier2 = new TypeQualifier(Reflection.getOrCreateKotlinClass(DramaPlayerViewModel.class));
        ScopeDSL dsl2 = new ScopeDSL(qualifier2, module);
        KoinDefinitions block14 = new KoinDefinitions(26);
        Qualifier scopeQualifier2 = dsl2.getScopeQualifier();
        // ScopedSessionManager is scoped too. Each DramaPlayerViewModel scope holds its own
        // session manager, separate from any other open scope of the same type.
        BeanDefinition definition2 = new BeanDefinition(scopeQualifier2, Reflection.getOrCreateKotlinClass(ScopedSessionManager.class), null, block14, kind2, CollectionsKt.emptyList());
        ScopedInstanceFactory factory14 = new ScopedInstanceFactory(definition2, true);
        dsl2.getModule().indexPrimaryType(factory14);
        new KoinDefinition(dsl2.getModule(), factory14);
        KoinDefinitions block15 = new KoinDefinitions(27);
        Qualifier scopeQualifier3 = dsl2.getScopeQualifier();
        // PlayerPoolManager is also defined in the ExploreViewModel scope. The index key includes
        // the scope qualifier, so the two definitions get distinct keys and each scope builds its
        // pool with its own creator.
        BeanDefinition definition3 = new BeanDefinition(scopeQualifier3, Reflection.getOrCreateKotlinClass(PlayerPoolManager.class), null, block15, kind2, CollectionsKt.emptyList());
        ScopedInstanceFactory factory15 = new ScopedInstanceFactory(definition3, true);
        dsl2.getModule().indexPrimaryType(factory15);
        new KoinDefinition(dsl2.getModule(), factory15);
        module.getScopes().add(qualifier2);
        KoinDefinitions block16 = new KoinDefinitions(28);
        StringQualifier rootScopeQualifier13 = companion.getRootScopeQualifier();
        // Back at the root scope: PlaybackController is an app-wide singleton, so every scope that
        // resolves it gets the one shared instance rather than a copy of its own.
        SingleInstanceFactory factory16 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier13, Reflection.getOrCreateKotlinClass(PlaybackController.class), null, block16, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory16);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory16);
        }
        new KoinDefinition(module, factory16);
        KoinDefinitions block17 = new KoinDefinitions(29);
        StringQualifier rootScopeQualifier14 = companion.getRootScopeQualifier();
        SingleInstanceFactory factory17 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier14, Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, block17, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory17);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory17);
        }
        new KoinDefinition(module, factory17);
        // This singleton's creator is a SingletonDefinitions object rather than KoinDefinitions.
        // Koin invokes any creator the same way, so the creator class only decides which code
        // builds the instance.
        SingletonDefinitions block18 = new SingletonDefinitions(0);
        StringQualifier rootScopeQualifier15 = companion.getRootScopeQualifier();
        SingleInstanceFactory factory18 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier15, Reflection.getOrCreateKotlinClass(ClipboardProvider.class), null, block18, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory18);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory18);
        }
        new KoinDefinition(module, factory18);
        // From here two definitions use KoinDefinitionFactory2 creators. The registration steps
        // stay identical.
        KoinDefinitionFactory2 block19 = new KoinDefinitionFactory2(28);
        StringQualifier rootScopeQualifier16 = companion.getRootScopeQualifier();
        SingleInstanceFactory factory19 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier16, Reflection.getOrCreateKotlinClass(AuthTokenStore.class), null, block19, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory19);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory19);
        }
        new KoinDefinition(module, factory19);
        KoinDefinitionFactory2 block20 = new KoinDefinitionFactory2(29);
        StringQualifier rootScopeQualifier17 = companion.getRootScopeQualifier();
        SingleInstanceFactory factory20 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier17, Reflection.getOrCreateKotlinClass(TrueCallerAuthManager.class), null, block20, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory20);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory20);
        }
        // bind appends the interface to the definition's secondary types and indexes a second key
        // for it. Callers asking for the login-domain manager interface then receive this same
        // singleton instance, not a second one.
        DefinitionBindingKt.bind(new KoinDefinition(module, factory20), Reflection.getOrCreateKotlinClass(ITrueCallerManager.class));
        KoinDefinitions block21 = new KoinDefinitions(1);
        StringQualifier rootScopeQualifier18 = companion.getRootScopeQualifier();
        SingleInstanceFactory factory21 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier18, Reflection.getOrCreateKotlinClass(BillingClientWrapper.class), null, block21, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory21);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory21);
        }
        // Same pattern: BillingClientInterface lookups return the BillingClientWrapper singleton,
        // and both keys lead to one cached instance.
        DefinitionBindingKt.bind(new KoinDefinition(module, factory21), Reflection.getOrCreateKotlinClass(BillingClientInterface.class));
        KoinDefinitions block22 = new KoinDefinitions(2);
        StringQualifier rootScopeQualifier19 = companion.getRootScopeQualifier();
        // InAppBillingService gets no interface binding, so it resolves only by its own class.
        SingleInstanceFactory factory22 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier19, Reflection.getOrCreateKotlinClass(InAppBillingService.class), null, block22, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory22);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory22);
        }
        new KoinDefinition(module, factory22);
        KoinDefinitions block23 = new KoinDefinitions(3);
        StringQualifier rootScopeQualifier20 = companion.getRootScopeQualifier();
        // GetCustomerDetailsUseCase is declared here, outside the payment block of case 0. It is
        // still a single root singleton, shared by every caller.
        SingleInstanceFactory factory23 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier20, Reflection.getOrCreateKotlinClass(GetCustomerDetailsUseCase.class), null, block23, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory23);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory23);
        }
        new KoinDefinition(module, factory23);
        KoinDefinitions block24 = new KoinDefinitions(4);
        StringQualifier rootScopeQualifier21 = companion.getRootScopeQualifier();
        SingleInstanceFactory factory24 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier21, Reflection.getOrCreateKotlinClass(DortaRixEcManagerImpl.class), null, block24, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory24);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory24);
        }
        // IDortaRixEcManager resolves to this DortaRixEcManagerImpl singleton. Without the bind only
        // the concrete class could be looked up.
        DefinitionBindingKt.bind(new KoinDefinition(module, factory24), Reflection.getOrCreateKotlinClass(IDortaRixEcManager.class));
        KoinDefinitions block25 = new KoinDefinitions(5);
        StringQualifier rootScopeQualifier22 = companion.getRootScopeQualifier();
        SingleInstanceFactory factory25 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier22, Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, block25, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory25);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory25);
        }
        new KoinDefinition(module, factory25);
        KoinDefinitions block26 = new KoinDefinitions(6);
        StringQualifier rootScopeQualifier23 = companion.getRootScopeQualifier();
        // AppInitializer follows the usual singleton rules. Unless the module is eager, it is
        // built only when first requested.
        SingleInstanceFactory factory26 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier23, Reflection.getOrCreateKotlinClass(AppInitializer.class), null, block26, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory26);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory26);
        }
        new KoinDefinition(module, factory26);
        KoinDefinitions block27 = new KoinDefinitions(7);
        StringQualifier rootScopeQualifier24 = companion.getRootScopeQualifier();
        SingleInstanceFactory factory27 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier24, Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, block27, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory27);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory27);
        }
        new KoinDefinition(module, factory27);
        KoinDefinitions block28 = new KoinDefinitions(9);
        StringQualifier rootScopeQualifier25 = companion.getRootScopeQualifier();
        // LoggingInterceptor is one shared root instance. Anything that resolves it from Koin gets
        // the same interceptor object.
        SingleInstanceFactory factory28 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier25, Reflection.getOrCreateKotlinClass(LoggingInterceptor.class), null, block28, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory28);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory28);
        }
        new KoinDefinition(module, factory28);
        KoinDefinitions block29 = new KoinDefinitions(10);
        StringQualifier rootScopeQualifier26 = companion.getRootScopeQualifier();
        SingleInstanceFactory factory29 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier26, Reflection.getOrCreateKotlinClass(ShareHelper.class), null, block29, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory29);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory29);
        }
        new KoinDefinition(module, factory29);
        KoinDefinitions block30 = new KoinDefinitions(11);
        StringQualifier rootScopeQualifier27 = companion.getRootScopeQualifier();
        SingleInstanceFactory factory30 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier27, Reflection.getOrCreateKotlinClass(PreferenceProvider.class), null, block30, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory30);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory30);
        }
        new KoinDefinition(module, factory30);
        KoinDefinitions block31 = new KoinDefinitions(13);
        StringQualifier rootScopeQualifier28 = companion.getRootScopeQualifier();
        // ContentCache is a singleton, so whatever one caller stores in it is visible to every
        // other caller that resolves it.
        SingleInstanceFactory factory31 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier28, Reflection.getOrCreateKotlinClass(ContentCache.class), null, block31, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory31);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory31);
        }
        new KoinDefinition(module, factory31);
        KoinDefinitions block32 = new KoinDefinitions(14);
        StringQualifier rootScopeQualifier29 = companion.getRootScopeQualifier();
        SingleInstanceFactory factory32 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier29, Reflection.getOrCreateKotlinClass(AdvertisingIdProvider.class), null, block32, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory32);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory32);
        }
        new KoinDefinition(module, factory32);
        KoinDefinitions block33 = new KoinDefinitions(15);
        StringQualifier rootScopeQualifier30 = companion.getRootScopeQualifier();
        SingleInstanceFactory factory33 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier30, Reflection.getOrCreateKotlinClass(AppEventLogger.class), null, block33, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory33);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory33);
        }
        new KoinDefinition(module, factory33);
        // Returns Unit because the Kotlin function type needs a value. Koin's module declaration
        // ignores it.
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on caseIndex. Each branch casts o to the type it needs, so the argument type is
     * fixed per case: Koin Module for 0 to 4 and 8 to 13, BeanDefinition for 5 to 7, OkHttpConfig
     * for 14, OkHttpClient.Builder for 15. Registration and configuration branches return Unit,
     * and the rest return the value they compute.
     */
    @Override
    public final Object invoke(Object o) {
        int i = caseIndex;
        // obj stays null. The context branch and the navigation branch return it when there is
        // nothing to give back, so callers of those cases must accept null.
        Object obj = null;
        switch (i) {
            // Payment feature: the service, repository, use cases and holders as root singletons,
            // with PaymentViewModel as a factory so each request gets a fresh ViewModel.
            case 0: {
                org.koin.core.module.Module module = (org.koin.core.module.Module) o;
                module.getClass();
                KoinDefinitionFactory2 block = new KoinDefinitionFactory2(20);
                ScopeRegistry.Companion companion = ScopeRegistry.Companion;
                StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
                Kind kind = Kind.Singleton;
                SingleInstanceFactory factory = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(PaymentService.class), null, block, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory);
                }
                new KoinDefinition(module, factory);
                KoinDefinitionFactory2 block2 = new KoinDefinitionFactory2(23);
                StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
                // PaymentRepository is indexed only by its own type. With no bind, only a lookup
                // for exactly this class finds it.
                SingleInstanceFactory factory2 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier2, Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, block2, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory2);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory2);
                }
                new KoinDefinition(module, factory2);
                KoinDefinitionFactory2 block3 = new KoinDefinitionFactory2(24);
                StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory3 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier3, Reflection.getOrCreateKotlinClass(GetPaymentMethodsUseCase.class), null, block3, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory3);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory3);
                }
                new KoinDefinition(module, factory3);
                KoinDefinitionFactory2 block4 = new KoinDefinitionFactory2(25);
                StringQualifier rootScopeQualifier4 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory4 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier4, Reflection.getOrCreateKotlinClass(GetSubscriptionPlansUseCase.class), null, block4, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory4);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory4);
                }
                new KoinDefinition(module, factory4);
                KoinDefinitionFactory2 block5 = new KoinDefinitionFactory2(26);
                StringQualifier rootScopeQualifier5 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory5 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier5, Reflection.getOrCreateKotlinClass(GetOrderStatusUseCase.class), null, block5, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory5);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory5);
                }
                new KoinDefinition(module, factory5);
                KoinDefinitionFactory2 block6 = new KoinDefinitionFactory2(27);
                StringQualifier rootScopeQualifier6 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory6 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier6, Reflection.getOrCreateKotlinClass(ValidateUpiIdUseCase.class), null, block6, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory6);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory6);
                }
                new KoinDefinition(module, factory6);
                // The creator class switches to KoinDefinitionFactory for the next four singletons
                // and back to KoinDefinitionFactory2 after them. Only the creator differs, not the
                // registration.
                KoinDefinitionFactory block7 = new KoinDefinitionFactory(7);
                StringQualifier rootScopeQualifier7 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory7 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier7, Reflection.getOrCreateKotlinClass(PaymentMethodsHolder.class), null, block7, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory7);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory7);
                }
                new KoinDefinition(module, factory7);
                KoinDefinitionFactory block8 = new KoinDefinitionFactory(8);
                StringQualifier rootScopeQualifier8 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory8 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier8, Reflection.getOrCreateKotlinClass(DortaRixEcHolder.class), null, block8, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory8);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory8);
                }
                new KoinDefinition(module, factory8);
                KoinDefinitionFactory block9 = new KoinDefinitionFactory(9);
                StringQualifier rootScopeQualifier9 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory9 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier9, Reflection.getOrCreateKotlinClass(CreateOrderHandler.class), null, block9, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory9);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory9);
                }
                new KoinDefinition(module, factory9);
                KoinDefinitionFactory block10 = new KoinDefinitionFactory(10);
                StringQualifier rootScopeQualifier10 = companion.getRootScopeQualifier();
                // FeatureFlagStore sits in the payment block but is a root singleton like the
                // rest, so it is shared app-wide no matter which block declared it.
                SingleInstanceFactory factory10 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier10, Reflection.getOrCreateKotlinClass(FeatureFlagStore.class), null, block10, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory10);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory10);
                }
                new KoinDefinition(module, factory10);
                KoinDefinitionFactory2 block11 = new KoinDefinitionFactory2(21);
                StringQualifier rootScopeQualifier11 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory11 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier11, Reflection.getOrCreateKotlinClass(PaymentConfigStore.class), null, block11, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory11);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory11);
                }
                new KoinDefinition(module, factory11);
                KoinDefinitionFactory2 block12 = new KoinDefinitionFactory2(22);
                StringQualifier rootScopeQualifier12 = companion.getRootScopeQualifier();
                // Kind.Factory with FactoryInstanceFactory makes Koin run the creator on every
                // request. No createdAtStart check follows because only singletons are built
                // eagerly.
                Kind kind2 = Kind.Factory;
                FactoryInstanceFactory factory12 = new FactoryInstanceFactory(new BeanDefinition(rootScopeQualifier12, Reflection.getOrCreateKotlinClass(PaymentViewModel.class), null, block12, kind2, CollectionsKt.emptyList())); module.indexPrimaryType(factory12);
                new KoinDefinition(module, factory12);
                return Unit.INSTANCE;
            }
            // Subscription settings: the cancel service, repository, the profile and
            // subscription-detail use cases and feedback submission as singletons, then a factory
            // ViewModel.
            case 1: {
                org.koin.core.module.Module module = (org.koin.core.module.Module) o;
                module.getClass();
                KoinDefinitionFactory block = new KoinDefinitionFactory(22);
                ScopeRegistry.Companion companion = ScopeRegistry.Companion;
                StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
                Kind kind = Kind.Singleton;
                SingleInstanceFactory factory = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(SubscriptionCancelService.class), null, block, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory);
                }
                new KoinDefinition(module, factory);
                KoinDefinitionFactory block2 = new KoinDefinitionFactory(23);
                StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory2 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier2, Reflection.getOrCreateKotlinClass(SubscriptionSettingsRepository.class), null, block2, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory2);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory2);
                }
                new KoinDefinition(module, factory2);
                KoinDefinitionFactory block3 = new KoinDefinitionFactory(24);
                StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
                // The profile use cases are declared here rather than in a profile block. Each has
                // one root key, so another root definition of the same class elsewhere would build
                // the same key.
                SingleInstanceFactory factory3 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier3, Reflection.getOrCreateKotlinClass(GetUserProfileUseCase.class), null, block3, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory3);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory3);
                }
                new KoinDefinition(module, factory3);
                KoinDefinitionFactory block4 = new KoinDefinitionFactory(25);
                StringQualifier rootScopeQualifier4 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory4 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier4, Reflection.getOrCreateKotlinClass(GetSubscriptionDetailsUseCase.class), null, block4, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory4);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory4);
                }
                new KoinDefinition(module, factory4);
                KoinDefinitionFactory block5 = new KoinDefinitionFactory(26);
                StringQualifier rootScopeQualifier5 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory5 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier5, Reflection.getOrCreateKotlinClass(GetCancelSubscriptionDataUseCase.class), null, block5, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory5);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory5);
                }
                new KoinDefinition(module, factory5);
                KoinDefinitionFactory block6 = new KoinDefinitionFactory(27);
                StringQualifier rootScopeQualifier6 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory6 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier6, Reflection.getOrCreateKotlinClass(SubmitCancellationFeedbackUseCase.class), null, block6, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory6);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory6);
                }
                new KoinDefinition(module, factory6);
                KoinDefinitionFactory block7 = new KoinDefinitionFactory(28);
                StringQualifier rootScopeQualifier7 = companion.getRootScopeQualifier();
                Kind kind2 = Kind.Factory;
                // SubscriptionSettingsViewModel is a factory, so two screens resolving it at once
                // get two independent ViewModels.
                FactoryInstanceFactory factory7 = new FactoryInstanceFactory(new BeanDefinition(rootScopeQualifier7, Reflection.getOrCreateKotlinClass(SubscriptionSettingsViewModel.class), null, block7, kind2, CollectionsKt.emptyList())); module.indexPrimaryType(factory7);
                new KoinDefinition(module, factory7);
                return Unit.INSTANCE;
            }
            // Transaction history: the service, repository, mapper and use case as singletons,
            // then TransactionHistoryStore as a factory.
            case 2: {
                org.koin.core.module.Module module = (org.koin.core.module.Module) o;
                module.getClass();
                KoinDefinitionFactory2 block = new KoinDefinitionFactory2(12);
                ScopeRegistry.Companion companion = ScopeRegistry.Companion;
                StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
                Kind kind = Kind.Singleton;
                SingleInstanceFactory factory = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(TransactionHistoryService.class), null, block, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory);
                }
                new KoinDefinition(module, factory);
                KoinDefinitionFactory2 block2 = new KoinDefinitionFactory2(13);
                StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory2 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier2, Reflection.getOrCreateKotlinClass(TransactionHistoryRepository.class), null, block2, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory2);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory2);
                }
                new KoinDefinition(module, factory2);
                KoinDefinitionFactory2 block3 = new KoinDefinitionFactory2(14);
                StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
                // TransactionHistoryMapper is a singleton, so a single mapper instance serves
                // every repository or use case that resolves it.
                SingleInstanceFactory factory3 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier3, Reflection.getOrCreateKotlinClass(TransactionHistoryMapper.class), null, block3, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory3);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory3);
                }
                new KoinDefinition(module, factory3);
                KoinDefinitionFactory2 block4 = new KoinDefinitionFactory2(15);
                StringQualifier rootScopeQualifier4 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory4 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier4, Reflection.getOrCreateKotlinClass(GetTransactionHistoryUseCase.class), null, block4, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory4);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory4);
                }
                new KoinDefinition(module, factory4);
                KoinDefinitionFactory2 block5 = new KoinDefinitionFactory2(16);
                StringQualifier rootScopeQualifier5 = companion.getRootScopeQualifier();
                Kind kind2 = Kind.Factory;
                // TransactionHistoryStore is a factory, not a singleton. Each get builds a new
                // store, and state held in one is not seen through another.
                FactoryInstanceFactory factory5 = new FactoryInstanceFactory(new BeanDefinition(rootScopeQualifier5, Reflection.getOrCreateKotlinClass(TransactionHistoryStore.class), null, block5, kind2, CollectionsKt.emptyList())); module.indexPrimaryType(factory5);
                new KoinDefinition(module, factory5);
                return Unit.INSTANCE;
            }
            // In-app billing: the billing service, the repository and the order creation,
            // verification and restore use cases, all as root singletons.
            case 3: {
                org.koin.core.module.Module module = (org.koin.core.module.Module) o;
                module.getClass();
                ServiceDefinition block = new ServiceDefinition(15);
                ScopeRegistry.Companion companion = ScopeRegistry.Companion;
                StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
                Kind kind = Kind.Singleton;
                SingleInstanceFactory factory = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(IapBillingService.class), null, block, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory);
                }
                new KoinDefinition(module, factory);
                ServiceDefinition block2 = new ServiceDefinition(16);
                StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory2 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier2, Reflection.getOrCreateKotlinClass(IapBillingRepository.class), null, block2, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory2);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory2);
                }
                // The repository is also reachable as IapBillingClient through bind. Both keys
                // return the one repository instance.
                DefinitionBindingKt.bind(new KoinDefinition(module, factory2), Reflection.getOrCreateKotlinClass(IapBillingClient.class));
                ServiceDefinition block3 = new ServiceDefinition(17);
                StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory3 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier3, Reflection.getOrCreateKotlinClass(CreateOrderUseCase.class), null, block3, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory3);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory3);
                }
                new KoinDefinition(module, factory3);
                ServiceDefinition block4 = new ServiceDefinition(18);
                StringQualifier rootScopeQualifier4 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory4 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier4, Reflection.getOrCreateKotlinClass(VerifyOrderUseCase.class), null, block4, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory4);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory4);
                }
                new KoinDefinition(module, factory4);
                ServiceDefinition block5 = new ServiceDefinition(19);
                StringQualifier rootScopeQualifier5 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory5 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier5, Reflection.getOrCreateKotlinClass(RestorePurchaseUseCase.class), null, block5, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory5);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory5);
                }
                new KoinDefinition(module, factory5);
                return Unit.INSTANCE;
            }
            // My list feature: the service, repository and use case as singletons, with
            // MyListViewModel as a factory.
            case 4: {
                org.koin.core.module.Module module = (org.koin.core.module.Module) o;
                module.getClass();
                KoinDefinitionFactory2 block = new KoinDefinitionFactory2(8);
                ScopeRegistry.Companion companion = ScopeRegistry.Companion;
                StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
                Kind kind = Kind.Singleton;
                SingleInstanceFactory factory = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(MyListService.class), null, block, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory);
                }
                new KoinDefinition(module, factory);
                KoinDefinitionFactory2 block2 = new KoinDefinitionFactory2(9);
                StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory2 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier2, Reflection.getOrCreateKotlinClass(MyListRepository.class), null, block2, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory2);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory2);
                }
                new KoinDefinition(module, factory2);
                KoinDefinitionFactory2 block3 = new KoinDefinitionFactory2(10);
                StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory3 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier3, Reflection.getOrCreateKotlinClass(MyListUseCase.class), null, block3, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory3);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory3);
                }
                new KoinDefinition(module, factory3);
                KoinDefinitionFactory2 block4 = new KoinDefinitionFactory2(11);
                StringQualifier rootScopeQualifier4 = companion.getRootScopeQualifier();
                Kind kind2 = Kind.Factory;
                // A factory, so each MyListViewModel lookup builds a new ViewModel around the
                // shared use case.
                FactoryInstanceFactory factory4 = new FactoryInstanceFactory(new BeanDefinition(rootScopeQualifier4, Reflection.getOrCreateKotlinClass(MyListViewModel.class), null, block4, kind2, CollectionsKt.emptyList())); module.indexPrimaryType(factory4);
                new KoinDefinition(module, factory4);
                return Unit.INSTANCE;
            }
            // Option block run by onOptions for the LanguagePreferenceSource
            // definition in case 12. It receives the BeanDefinition, not a Module.
            case 5: {
                // Adds the bound interface as a secondary type of the definition
                BeanDefinition definition = (BeanDefinition) o;
                // getClass throws NullPointerException for a null definition before anything
                // changes.
                definition.getClass();
                List secondaryTypes = definition.getSecondaryTypes();
                // CollectionsKt.plus returns a new list with LanguageApi appended, and that list
                // replaces the old one. Nothing removes duplicates, so running this twice lists
                // the type twice. onOptions in case 12 then indexes the new secondary type, and
                // LanguageApi lookups return the LanguagePreferenceSource singleton.
                definition.setSecondaryTypes(CollectionsKt.plus((java.util.Collection) secondaryTypes, Reflection.getOrCreateKotlinClass(LanguageApi.class)));
                return Unit.INSTANCE;
            }
            // Option block for the GetLanguageListUseCaseImpl definition in case 12. It exposes
            // that definition as GetLanguageListUseCase.
            case 6: {
                BeanDefinition definition = (BeanDefinition) o;
                definition.getClass();
                List secondaryTypes = definition.getSecondaryTypes();
                // Once onOptions indexes this entry, GetLanguageListUseCase lookups return the
                // implementation singleton. Without it, only the Impl class would resolve.
                definition.setSecondaryTypes(CollectionsKt.plus((java.util.Collection) secondaryTypes, Reflection.getOrCreateKotlinClass(GetLanguageListUseCase.class)));
                return Unit.INSTANCE;
            }
            // Option block for SubmitLanguageSelectionUseCaseImpl in case 12, adding the
            // SubmitLanguageSelectionUseCase interface. Like case 5, it appends without checking
            // for an existing entry.
            case 7: {
                BeanDefinition definition = (BeanDefinition) o;
                definition.getClass();
                List secondaryTypes = definition.getSecondaryTypes();
                definition.setSecondaryTypes(CollectionsKt.plus((java.util.Collection) secondaryTypes, Reflection.getOrCreateKotlinClass(SubmitLanguageSelectionUseCase.class)));
                return Unit.INSTANCE;
            }
            // Explore feature: a named SerializersModule, then the network service, repository,
            // trailer analytics and use case as singletons, and ExploreViewModel as a factory.
            case 8: {
                org.koin.core.module.Module module = (org.koin.core.module.Module) o;
                module.getClass();
                // QualifierKt.named wraps the string in a StringQualifier, and its value becomes
                // the name part of the index key.
                StringQualifier qualifier = QualifierKt.named("explore");
                KoinDefinitionFactory block = new KoinDefinitionFactory(16);
                ScopeRegistry.Companion companion = ScopeRegistry.Companion;
                StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
                Kind kind = Kind.Singleton;
                // Filed under the name "explore", so only a lookup passing named("explore") finds
                // this SerializersModule. An unqualified lookup misses it, and SerializersModule
                // definitions with other names do not collide with it.
                SingleInstanceFactory factory = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(SerializersModule.class), qualifier, block, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory);
                }
                new KoinDefinition(module, factory);
                KoinDefinitionFactory block2 = new KoinDefinitionFactory(17);
                StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory2 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier2, Reflection.getOrCreateKotlinClass(ExploreService.class), null, block2, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory2);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory2);
                }
                new KoinDefinition(module, factory2);
                KoinDefinitionFactory block3 = new KoinDefinitionFactory(18);
                StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory3 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier3, Reflection.getOrCreateKotlinClass(ExploreRepository.class), null, block3, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory3);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory3);
                }
                new KoinDefinition(module, factory3);
                KoinDefinitionFactory block4 = new KoinDefinitionFactory(19);
                StringQualifier rootScopeQualifier4 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory4 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier4, Reflection.getOrCreateKotlinClass(ExploreTrailerAnalytics.class), null, block4, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory4);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory4);
                }
                new KoinDefinition(module, factory4);
                KoinDefinitionFactory block5 = new KoinDefinitionFactory(20);
                StringQualifier rootScopeQualifier5 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory5 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier5, Reflection.getOrCreateKotlinClass(ExploreUseCase.class), null, block5, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory5);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory5);
                }
                new KoinDefinition(module, factory5);
                KoinDefinitionFactory block6 = new KoinDefinitionFactory(21);
                StringQualifier rootScopeQualifier6 = companion.getRootScopeQualifier();
                Kind kind2 = Kind.Factory;
                // ExploreViewModel is also the qualifier of a scope declared in
                // registerCoreDefinitions. That scope holds the scoped PlayerPoolManager, while
                // the ViewModel itself is built here as a root factory.
                FactoryInstanceFactory factory6 = new FactoryInstanceFactory(new BeanDefinition(rootScopeQualifier6, Reflection.getOrCreateKotlinClass(ExploreViewModel.class), null, block6, kind2, CollectionsKt.emptyList())); module.indexPrimaryType(factory6);
                new KoinDefinition(module, factory6);
                return Unit.INSTANCE;
            }
            // Search feature: the API service, repository, and the init and query use cases as
            // singletons, with SearchViewModel as a factory.
            case 9: {
                org.koin.core.module.Module module = (org.koin.core.module.Module) o;
                module.getClass();
                ServiceDefinition block = new ServiceDefinition(7);
                ScopeRegistry.Companion companion = ScopeRegistry.Companion;
                StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
                Kind kind = Kind.Singleton;
                SingleInstanceFactory factory = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(SearchApiService.class), null, block, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory);
                }
                new KoinDefinition(module, factory);
                ServiceDefinition block2 = new ServiceDefinition(8);
                StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory2 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier2, Reflection.getOrCreateKotlinClass(SearchRepository.class), null, block2, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory2);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory2);
                }
                new KoinDefinition(module, factory2);
                ServiceDefinition block3 = new ServiceDefinition(9);
                StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory3 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier3, Reflection.getOrCreateKotlinClass(GetSearchInitUseCase.class), null, block3, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory3);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory3);
                }
                new KoinDefinition(module, factory3);
                ServiceDefinition block4 = new ServiceDefinition(10);
                StringQualifier rootScopeQualifier4 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory4 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier4, Reflection.getOrCreateKotlinClass(GetSearchQueryUseCase.class), null, block4, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory4);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory4);
                }
                new KoinDefinition(module, factory4);
                ServiceDefinition block5 = new ServiceDefinition(11);
                StringQualifier rootScopeQualifier5 = companion.getRootScopeQualifier();
                Kind kind2 = Kind.Factory;
                // SearchViewModel is a factory, so each request receives a new ViewModel sharing
                // the singleton use cases.
                FactoryInstanceFactory factory5 = new FactoryInstanceFactory(new BeanDefinition(rootScopeQualifier5, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, block5, kind2, CollectionsKt.emptyList())); module.indexPrimaryType(factory5);
                new KoinDefinition(module, factory5);
                return Unit.INSTANCE;
            }
            // Content feature: the section API service, repository, and the section and show use
            // cases as singletons, with ContentViewModel as a factory.
            case 10: {
                org.koin.core.module.Module module = (org.koin.core.module.Module) o;
                module.getClass();
                KoinDefinitionFactory2 block = new KoinDefinitionFactory2(1);
                ScopeRegistry.Companion companion = ScopeRegistry.Companion;
                StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
                Kind kind = Kind.Singleton;
                SingleInstanceFactory factory = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(SectionContentApiService.class), null, block, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory);
                }
                new KoinDefinition(module, factory);
                KoinDefinitionFactory2 block2 = new KoinDefinitionFactory2(2);
                StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory2 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier2, Reflection.getOrCreateKotlinClass(SectionContentRepository.class), null, block2, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory2);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory2);
                }
                new KoinDefinition(module, factory2);
                KoinDefinitionFactory2 block3 = new KoinDefinitionFactory2(3);
                StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory3 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier3, Reflection.getOrCreateKotlinClass(GetSectionContentUseCase.class), null, block3, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory3);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory3);
                }
                new KoinDefinition(module, factory3);
                KoinDefinitionFactory2 block4 = new KoinDefinitionFactory2(4);
                StringQualifier rootScopeQualifier4 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory4 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier4, Reflection.getOrCreateKotlinClass(GetSectionShowUseCase.class), null, block4, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory4);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory4);
                }
                new KoinDefinition(module, factory4);
                KoinDefinitionFactory2 block5 = new KoinDefinitionFactory2(5);
                StringQualifier rootScopeQualifier5 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory5 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier5, Reflection.getOrCreateKotlinClass(FetchSuggestedPopupShowUseCase.class), null, block5, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory5);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory5);
                }
                new KoinDefinition(module, factory5);
                KoinDefinitionFactory2 block6 = new KoinDefinitionFactory2(6);
                StringQualifier rootScopeQualifier6 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory6 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier6, Reflection.getOrCreateKotlinClass(FetchShowUseCase.class), null, block6, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory6);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory6);
                }
                new KoinDefinition(module, factory6);
                KoinDefinitionFactory2 block7 = new KoinDefinitionFactory2(7);
                StringQualifier rootScopeQualifier7 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory7 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier7, Reflection.getOrCreateKotlinClass(ShowInfoUseCase.class), null, block7, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory7);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory7);
                }
                new KoinDefinition(module, factory7);
                // ContentViewModelFactory is handed straight to the BeanDefinition as its creator,
                // the role the numbered creator objects play elsewhere.
                ContentViewModelFactory creator = new ContentViewModelFactory();
                StringQualifier rootScopeQualifier8 = companion.getRootScopeQualifier();
                Kind kind2 = Kind.Factory;
                FactoryInstanceFactory factory8 = new FactoryInstanceFactory(new BeanDefinition(rootScopeQualifier8, Reflection.getOrCreateKotlinClass(ContentViewModel.class), null, creator, kind2, CollectionsKt.emptyList())); module.indexPrimaryType(factory8);
                // onOptions with a null option block returns without touching the definition. This
                // line adds no secondary types and no eager creation; the factory was already
                // indexed above.
                OptionDSLKt.onOptions(new KoinDefinition(module, factory8), null);
                return Unit.INSTANCE;
            }
            // Login: the token verification and login use cases as singletons, plus AdViewModel as
            // a factory.
            case 11: {
                org.koin.core.module.Module module = (org.koin.core.module.Module) o;
                module.getClass();
                ServiceDefinition block = new ServiceDefinition(12);
                ScopeRegistry.Companion companion = ScopeRegistry.Companion;
                StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
                Kind kind = Kind.Singleton;
                SingleInstanceFactory factory = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(VerifyOtplessTokenUseCase.class), null, block, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory);
                }
                new KoinDefinition(module, factory);
                ServiceDefinition block2 = new ServiceDefinition(13);
                StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory2 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier2, Reflection.getOrCreateKotlinClass(LoginViaTrueCallerUseCase.class), null, block2, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory2);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory2);
                }
                new KoinDefinition(module, factory2);
                ServiceDefinition block3 = new ServiceDefinition(14);
                StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
                Kind kind2 = Kind.Factory;
                // AdViewModel is a factory, so each lookup creates a new ViewModel.
                FactoryInstanceFactory factory3 = new FactoryInstanceFactory(new BeanDefinition(rootScopeQualifier3, Reflection.getOrCreateKotlinClass(AdViewModel.class), null, block3, kind2, CollectionsKt.emptyList())); module.indexPrimaryType(factory3);
                new KoinDefinition(module, factory3);
                return Unit.INSTANCE;
            }
            // Language selection: three singletons, each followed by an option block from this
            // same class (cases 5, 6 and 7) that adds its interface type.
            case 12: {
                org.koin.core.module.Module module = (org.koin.core.module.Module) o;
                module.getClass();
                // A second instance of this class with caseIndex 5. Passing it to onOptions is
                // what runs case 5 against the LanguagePreferenceSource definition.
                KoinModuleLambda block = new KoinModuleLambda(5);
                LanguagePreferenceSourceFactory creator = new LanguagePreferenceSourceFactory();
                ScopeRegistry.Companion companion = ScopeRegistry.Companion;
                StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
                Kind kind = Kind.Singleton;
                // Indexed under the concrete LanguagePreferenceSource type first. The LanguageApi
                // key only appears after onOptions runs the option block.
                SingleInstanceFactory factory = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(LanguagePreferenceSource.class), null, creator, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory);
                }
                // onOptions runs block on the BeanDefinition, then indexes any secondary types it
                // finds and queues the singleton if the definition is flagged for creation at
                // start. The interface binding takes effect here.
                OptionDSLKt.onOptions(new KoinDefinition(module, factory), block);
                KoinModuleLambda block2 = new KoinModuleLambda(6);
                GetLanguageListUseCaseFactory creator2 = new GetLanguageListUseCaseFactory();
                StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
                // The primary type is the Impl class. The GetLanguageListUseCase interface is
                // added by case 6 through onOptions below.
                SingleInstanceFactory factory2 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier2, Reflection.getOrCreateKotlinClass(GetLanguageListUseCaseImpl.class), null, creator2, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory2);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory2);
                }
                OptionDSLKt.onOptions(new KoinDefinition(module, factory2), block2);
                KoinModuleLambda block3 = new KoinModuleLambda(7);
                SubmitLanguageSelectionUseCaseFactory creator3 = new SubmitLanguageSelectionUseCaseFactory();
                StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
                // Same shape for submitting a selection. The Impl class is the primary key until
                // the option block adds the interface.
                SingleInstanceFactory factory3 = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier3, Reflection.getOrCreateKotlinClass(SubmitLanguageSelectionUseCaseImpl.class), null, creator3, kind, CollectionsKt.emptyList())); module.indexPrimaryType(factory3);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory3);
                }
                // Runs case 7, so SubmitLanguageSelectionUseCase lookups reach this singleton.
                OptionDSLKt.onOptions(new KoinDefinition(module, factory3), block3);
                return Unit.INSTANCE;
            }
            // Delegates to registerCoreDefinitions and returns its Unit result.
            case 13:
                return registerCoreDefinitions(o);
            // Ktor OkHttp engine setup. The engine's coroutine work is put on Dispatchers.IO, and
            // the OkHttpClient builder is further configured by case 15.
            case 14: {
                OkHttpConfig okHttpConfig = (OkHttpConfig) o;
                okHttpConfig.getClass();
                okHttpConfig.setDispatcher(Dispatchers.getIO());
                // config chains the new block after any builder block already set. Case 15 runs on
                // the OkHttpClient.Builder when the engine builds its client.
                okHttpConfig.config(new KoinModuleLambda(15));
                return Unit.INSTANCE;
            }
            // Receives the OkHttpClient.Builder from the config call in case 14.
            case 15: {
                OkHttpClient.Builder builder = (OkHttpClient.Builder) o;
                builder.getClass();
                // A new OkHttp Dispatcher is built on every call, so engines configured this way
                // never share one.
                builder.dispatcher(new okhttp3.Dispatcher());
                return Unit.INSTANCE;
            }
            // Serial descriptor builder: declares one element named "months", described by the Int
            // serializer's descriptor, with no annotations and not optional. A serializer using
            // this descriptor encodes and decodes that field at element index 0.
            case 16: {
                ClassSerialDescriptorBuilder buildClassSerialDescriptor = (ClassSerialDescriptorBuilder) o;
                buildClassSerialDescriptor.getClass();
                buildClassSerialDescriptor.element("months", IntSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                return Unit.INSTANCE;
            }
            // Casts o to Long and unboxes it, then returns Unit. A null argument throws
            // NullPointerException on unboxing and a non-Long throws ClassCastException; otherwise
            // the value has no effect.
            case 17:
                ((Long) o).longValue();
                return Unit.INSTANCE;
            // Example: a range with start 3 and end 8 becomes "[3, 8)". The item the range carries
            // is not printed.
            case 18: {
                // Formats as a half-open range "[start, end)"
                androidx.compose.ui.text.AnnotatedString.Range<?> hVar = (androidx.compose.ui.text.AnnotatedString.Range<?>) o;
                StringBuilder sb = new StringBuilder("[");
                sb.append(hVar.getStart());
                sb.append(", ");
                return sb.append(hVar.getEnd()).append(')').toString();
            }
            case 19: {
                // Example: an entry whose key is named theme with value dark yields "  theme =
                // dark", indented by two spaces. A null value prints as null through string
                // concatenation, and a key that is not a Preferences.Key throws
                // ClassCastException.
                Map.Entry entry = (Map.Entry) o;
                // MutablePreferences.toString's line for one preference.
                return "  " + ((Preferences.Key) entry.getKey()).getName() + " = " + entry.getValue();
            }
            // Cases 20 to 23 each read one MyListState property and return it unchanged. Any other
            // argument type throws ClassCastException.
            case 20:
                return ((MyListState) o).getLayoutErrorMessage();
            case 21:
                return ((MyListState) o).getRemoveMyListSection();
            case 22:
                return ((MyListState) o).getSelectedTabIndex();
            case 23:
                return ((MyListState) o).getMyListPagingFlow();
            // copy's parameters are positional, so these getters must stay in the order of
            // MyListState's copy parameters. Swapping two of the same type would compile and
            // silently move values between fields.
            case 24:
                // Returns a copy with isRefreshing cleared, leaving the passed state unchanged.
                MyListState s = (MyListState) o;
                return s.copy(s.isLayoutLoading(), false, s.getLayoutErrorMessage(), s.getSections(), s.getTabs(), s.getSelectedTabIndex(),
                        s.getPagingSources(), s.getMyListPagingFlow(), s.getContinueWatchingPagingFlow(), s.isRemoveShowDialogVisible(), s.getRemoveShowId(), s.getRemoveMyListSection());
            // Example: a state with isLayoutLoading false and an error message becomes one with
            // isLayoutLoading true and a null error. isRefreshing and every other field are
            // carried over.
            case 25:
                // A copy that is loading again, with the layout error cleared.
                MyListState s2 = (MyListState) o;
                return s2.copy(true, s2.isRefreshing(), null, s2.getSections(), s2.getTabs(), s2.getSelectedTabIndex(),
                        s2.getPagingSources(), s2.getMyListPagingFlow(), s2.getContinueWatchingPagingFlow(), s2.isRemoveShowDialogVisible(), s2.getRemoveShowId(), s2.getRemoveMyListSection());
            // ViewModel initializer: derives a SavedStateHandle from the CreationExtras and wraps
            // it in a ViewModelHost.ViewModelFactoryWrapper.
            case 26: {
                CreationExtras initializer = (CreationExtras) o;
                initializer.getClass();
                // createSavedStateHandle needs the extras to carry the SavedStateRegistryOwner,
                // ViewModelStoreOwner and view-model key entries, and throws
                // IllegalArgumentException when one is missing. The owner must also have enabled
                // SavedStateHandle support.
                return new ViewModelHost.ViewModelFactoryWrapper(SavedStateHandleSupport.createSavedStateHandle(initializer));
            }
            // The same SavedStateHandle derivation, for SaveableStateKeyViewModel, without the
            // getClass check used in case 26.
            case 27: {
                CreationExtras initializer = (CreationExtras) o;
                return new SaveableStateKeyViewModel(SavedStateHandleSupport.createSavedStateHandle(initializer));
            }
            case 28: {
                // Unwraps one level of ContextWrapper, or null when there is none
                Context context = (Context) o;
                NavController.Companion navigationCompanion = NavController.Companion;
                context.getClass();
                // Example: a ContextThemeWrapper yields its base context. An Activity is itself a
                // ContextWrapper, so it yields its own base context. A Context that is no wrapper
                // yields null, so applying this repeatedly walks the chain until null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : obj;
            }
            // Any caseIndex not listed, including negative values or anything above 28, lands
            // here. The argument must then be a NavDestination.
            default: {
                // Anything other than a NavDestination throws ClassCastException here, and a null
                // argument fails at getClass.
                androidx.navigation.NavDestination cVar = (androidx.navigation.NavDestination) o;
                cVar.getClass();
                // getParent is null for a root graph, which then yields null. Example: if the
                // parent's start destination id is 5 and this destination's id is 5, the parent is
                // returned; with id 6, null. Applied repeatedly, this climbs for as long as each
                // node is its parent's start destination.
                androidx.navigation.NavGraph dVar = cVar.getParent();
                // Returns the parent only when it is non-null and starts at this destination,
                // otherwise null.
                return dVar != null && dVar.getStartDestinationId() == cVar.getId() ? dVar : obj;
            }
        }
    }
}
