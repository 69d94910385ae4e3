/*
 * Packs many unrelated one-argument callbacks into one Function1, chosen by a case number fixed at
 * construction. Cases 0, 9 and 12 fill a Koin module with root-scope singleton definitions. Cases
 * 1 to 5 are option callbacks that case 0 passes to onOptions to add an interface as a secondary
 * type. Other cases set JSON builder options, negate or pass through integers, build
 * slide-and-fade navigation transitions from cases 17, 22 and 23, set navigation pop options, or
 * install the Auth plugin on a Ktor client. The argument's runtime type must match the case, or a
 * cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.ActivityNavigator;

import coil3.compose.AsyncImagePainter;

import io.ktor.client.plugins.api.ClientPlugin;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.auth.AuthConfig;
import io.ktor.client.plugins.auth.AuthKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.JsonBuilder;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.DefinitionBindingKt;

import story.tv.drama.reels.core.feature.abExperiments.di.ExperimentsRepositoryFactoryKt;
import story.tv.drama.reels.core.feature.abExperiments.di.GetUserExperimentsFactoryKt;
import story.tv.drama.reels.core.feature.abExperiments.di.GetExperimentVariantFactoryKt;
import story.tv.drama.reels.core.feature.abExperiments.di.InsertExperimentsFactoryKt;
import story.tv.drama.reels.core.feature.abExperiments.di.ClearExperimentsFactoryKt;
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.ClearExperimentsUseCase;
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.ClearExperimentsUseCaseImpl;
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetExperimentVariantUseCase;
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetExperimentVariantUseCaseImpl;
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetUserExperimentsUseCase;
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetUserExperimentsUseCaseImpl;
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.InsertExperimentsUseCase;
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.InsertExperimentsUseCaseImpl;
import story.tv.drama.reels.core.presentation.AppViewModel;

/** Bundles several small lambdas; {@code caseId} selects which one {@link #invoke} runs. */
public final class KoinModuleConfigurer implements Function1 {
    /**
     * Read on every invoke. Values 0 to 28 select their own case, and any other value, negative
     * ones included, runs the Ktor Auth body under default.
     */
    public final int caseId;

    public KoinModuleConfigurer(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case first casts obj to the type it expects: Koin module cases get a Module, option
        // cases a BeanDefinition, and number cases an Integer or Long.
        switch (this.caseId) {
            case 0:
                // Registers seven root-scope singletons in this order. The first five gain an
                // interface as a secondary type through cases 1 to 5, and the last two can be
                // resolved only by their own class.
                Module module = (Module) obj;
                KoinModuleConfigurer repositoryBinding = new KoinModuleConfigurer(1);
                Function2 repositoryFactory = ExperimentsRepositoryFactoryKt.experimentsRepositoryFactory();
                StringQualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind = Kind.Singleton;
                // One empty list serves every definition here. Cases 1 to 5 replace a definition's
                // list with a new one built by CollectionsKt.plus rather than adding to it, so
                // this shared list stays empty.
                List emptyList = CollectionsKt.emptyList();
                // The arguments are the scope qualifier, the primary class, a null name qualifier,
                // the factory that builds the instance, the Singleton kind and the starting
                // secondary types.
                BeanDefinition beanDefinition = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ExperimentsRepositoryImpl.class), null, repositoryFactory, kind, emptyList);
                // indexPrimaryType is the call that registers the definition under its primary
                // class. The KoinDefinition built afterwards only gives a handle for applying
                // options.
                SingleInstanceFactory singleInstance = new SingleInstanceFactory(beanDefinition); module.indexPrimaryType(singleInstance);
                // If the module was declared to create its singletons at start, the instance is
                // also queued for eager creation. Otherwise it is built on its first lookup.
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(singleInstance);
                }
                KoinDefinition koinDefinition = new KoinDefinition(module, singleInstance);
                // onOptions runs the case-1 callback on this BeanDefinition and then indexes the
                // secondary type that the callback added. As a result, ExperimentsRepositoryImpl
                // can also be resolved as ExperimentsDataSource.
                OptionDSLKt.onOptions(koinDefinition, repositoryBinding);
                KoinModuleConfigurer userExperimentsBinding = new KoinModuleConfigurer(2);
                Function2 userExperimentsFactory = GetUserExperimentsFactoryKt.getUserExperimentsFactory();
                StringQualifier rootScopeQualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition2 = new BeanDefinition(rootScopeQualifier2, Reflection.getOrCreateKotlinClass(GetUserExperimentsUseCaseImpl.class), null, userExperimentsFactory, kind, emptyList);
                SingleInstanceFactory singleInstance2 = new SingleInstanceFactory(beanDefinition2); module.indexPrimaryType(singleInstance2);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(singleInstance2);
                }
                KoinDefinition koinDefinition2 = new KoinDefinition(module, singleInstance2);
                OptionDSLKt.onOptions(koinDefinition2, userExperimentsBinding);
                KoinModuleConfigurer experimentVariantBinding = new KoinModuleConfigurer(3);
                Function2 experimentVariantFactory = GetExperimentVariantFactoryKt.getExperimentVariantFactory();
                StringQualifier rootScopeQualifier3 = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition3 = new BeanDefinition(rootScopeQualifier3, Reflection.getOrCreateKotlinClass(GetExperimentVariantUseCaseImpl.class), null, experimentVariantFactory, kind, emptyList);
                SingleInstanceFactory singleInstance3 = new SingleInstanceFactory(beanDefinition3); module.indexPrimaryType(singleInstance3);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(singleInstance3);
                }
                KoinDefinition koinDefinition3 = new KoinDefinition(module, singleInstance3);
                OptionDSLKt.onOptions(koinDefinition3, experimentVariantBinding);
                KoinModuleConfigurer insertExperimentsBinding = new KoinModuleConfigurer(4);
                Function2 insertExperimentsFactory = InsertExperimentsFactoryKt.insertExperimentsFactory();
                StringQualifier rootScopeQualifier4 = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition4 = new BeanDefinition(rootScopeQualifier4, Reflection.getOrCreateKotlinClass(InsertExperimentsUseCaseImpl.class), null, insertExperimentsFactory, kind, emptyList);
                SingleInstanceFactory singleInstance4 = new SingleInstanceFactory(beanDefinition4); module.indexPrimaryType(singleInstance4);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(singleInstance4);
                }
                KoinDefinition koinDefinition4 = new KoinDefinition(module, singleInstance4);
                OptionDSLKt.onOptions(koinDefinition4, insertExperimentsBinding);
                KoinModuleConfigurer clearExperimentsBinding = new KoinModuleConfigurer(5);
                Function2 clearExperimentsFactory = ClearExperimentsFactoryKt.clearExperimentsFactory();
                StringQualifier rootScopeQualifier5 = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition5 = new BeanDefinition(rootScopeQualifier5, Reflection.getOrCreateKotlinClass(ClearExperimentsUseCaseImpl.class), null, clearExperimentsFactory, kind, emptyList);
                SingleInstanceFactory singleInstance5 = new SingleInstanceFactory(beanDefinition5); module.indexPrimaryType(singleInstance5);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(singleInstance5);
                }
                OptionDSLKt.onOptions(new KoinDefinition(module, singleInstance5), clearExperimentsBinding);
                DefinitionLambda updateCheckerFactory = new DefinitionLambda(0);
                StringQualifier rootScopeQualifier6 = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition6 = new BeanDefinition(rootScopeQualifier6, Reflection.getOrCreateKotlinClass(AppUpdateChecker.class), null, updateCheckerFactory, kind, emptyList);
                SingleInstanceFactory singleInstance6 = new SingleInstanceFactory(beanDefinition6); module.indexPrimaryType(singleInstance6);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(singleInstance6);
                }
                // No options follow, so this KoinDefinition is created and then dropped.
                // AppUpdateChecker stays registered through the indexPrimaryType call above.
                new KoinDefinition(module, singleInstance6);
                DefinitionLambda configProviderFactory = new DefinitionLambda(1);
                StringQualifier rootScopeQualifier7 = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition7 = new BeanDefinition(rootScopeQualifier7, Reflection.getOrCreateKotlinClass(AppConfigProvider.class), null, configProviderFactory, kind, emptyList);
                SingleInstanceFactory singleInstance7 = new SingleInstanceFactory(beanDefinition7); module.indexPrimaryType(singleInstance7);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(singleInstance7);
                }
                new KoinDefinition(module, singleInstance7);
                return Unit.INSTANCE;
            case 1:
                BeanDefinition beanDefinition8 = (BeanDefinition) obj;
                // Example: secondary types [] become [ExperimentsDataSource::class]. The new list
                // replaces the old one on the definition.
                beanDefinition8.setSecondaryTypes(CollectionsKt.plus((java.util.Collection) beanDefinition8.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ExperimentsDataSource.class)));
                return Unit.INSTANCE;
            // Cases 2 to 5 work like case 1. Each adds the use-case interface that belongs to the
            // implementation case 0 registered with it.
            case 2:
                BeanDefinition beanDefinition9 = (BeanDefinition) obj;
                beanDefinition9.setSecondaryTypes(CollectionsKt.plus((java.util.Collection) beanDefinition9.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(GetUserExperimentsUseCase.class)));
                return Unit.INSTANCE;
            case 3:
                BeanDefinition beanDefinition10 = (BeanDefinition) obj;
                beanDefinition10.setSecondaryTypes(CollectionsKt.plus((java.util.Collection) beanDefinition10.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(GetExperimentVariantUseCase.class)));
                return Unit.INSTANCE;
            case 4:
                BeanDefinition beanDefinition11 = (BeanDefinition) obj;
                beanDefinition11.setSecondaryTypes(CollectionsKt.plus((java.util.Collection) beanDefinition11.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(InsertExperimentsUseCase.class)));
                return Unit.INSTANCE;
            case 5:
                BeanDefinition beanDefinition12 = (BeanDefinition) obj;
                beanDefinition12.setSecondaryTypes(CollectionsKt.plus((java.util.Collection) beanDefinition12.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ClearExperimentsUseCase.class)));
                return Unit.INSTANCE;
            case 6:
                // Cases 6 and 7 only cast the argument, so anything other than a FlowRegistry
                // throws, and they then return Unit.
                FlowRegistry flowRegistry = (FlowRegistry) obj;
                return Unit.INSTANCE;
            case 7:
                FlowRegistry flowRegistry2 = (FlowRegistry) obj;
                return Unit.INSTANCE;
            case 8:
                Context context = (Context) obj;
                ActivityNavigator.Companion navigatorCompanion = ActivityNavigator.Companion;
                // Performs one unwrapping step: a ContextWrapper yields its base context, and any
                // other Context yields null. For example, an Activity is a ContextWrapper, so it
                // gives its base context.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            case 9:
                // Registers five root-scope singletons, and only AnalyticsManagerImpl gets a
                // secondary type.
                Module module2 = (Module) obj;
                DefinitionLambda analyticsManagerFactory = new DefinitionLambda(10);
                StringQualifier rootScopeQualifier8 = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind2 = Kind.Singleton;
                List emptyList2 = CollectionsKt.emptyList();
                BeanDefinition beanDefinition13 = new BeanDefinition(rootScopeQualifier8, Reflection.getOrCreateKotlinClass(AnalyticsManagerImpl.class), null, analyticsManagerFactory, kind2, emptyList2);
                SingleInstanceFactory singleInstance8 = new SingleInstanceFactory(beanDefinition13); module2.indexPrimaryType(singleInstance8);
                if (module2.get_createdAtStart()) {
                    module2.prepareForCreationAtStart(singleInstance8);
                }
                // bind adds AnalyticsManager as a secondary type of the AnalyticsManagerImpl
                // definition, so a lookup by that interface returns the same singleton.
                DefinitionBindingKt.bind(new KoinDefinition(module2, singleInstance8), Reflection.getOrCreateKotlinClass(AnalyticsManager.class));
                DefinitionLambda analyticsProviderFactory = new DefinitionLambda(2);
                StringQualifier rootScopeQualifier9 = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition14 = new BeanDefinition(rootScopeQualifier9, Reflection.getOrCreateKotlinClass(AnalyticsProvider.class), null, analyticsProviderFactory, kind2, emptyList2);
                SingleInstanceFactory singleInstance9 = new SingleInstanceFactory(beanDefinition14); module2.indexPrimaryType(singleInstance9);
                if (module2.get_createdAtStart()) {
                    module2.prepareForCreationAtStart(singleInstance9);
                }
                OptionDSLKt.onOptions(new KoinDefinition(module2, singleInstance9), null);
                DefinitionLambda analyticsHelperFactory = new DefinitionLambda(4);
                StringQualifier rootScopeQualifier10 = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition15 = new BeanDefinition(rootScopeQualifier10, Reflection.getOrCreateKotlinClass(AnalyticsHelper.class), null, analyticsHelperFactory, kind2, emptyList2);
                SingleInstanceFactory singleInstance10 = new SingleInstanceFactory(beanDefinition15); module2.indexPrimaryType(singleInstance10);
                if (module2.get_createdAtStart()) {
                    module2.prepareForCreationAtStart(singleInstance10);
                }
                new KoinDefinition(module2, singleInstance10);
                DefinitionLambda eventSinkFactory = new DefinitionLambda(5);
                StringQualifier rootScopeQualifier11 = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition16 = new BeanDefinition(rootScopeQualifier11, Reflection.getOrCreateKotlinClass(AnalyticsEventSink.class), null, eventSinkFactory, kind2, emptyList2);
                SingleInstanceFactory singleInstance11 = new SingleInstanceFactory(beanDefinition16); module2.indexPrimaryType(singleInstance11);
                if (module2.get_createdAtStart()) {
                    module2.prepareForCreationAtStart(singleInstance11);
                }
                new KoinDefinition(module2, singleInstance11);
                DefinitionLambda reviewPromptFactory = new DefinitionLambda(6);
                StringQualifier rootScopeQualifier12 = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition17 = new BeanDefinition(rootScopeQualifier12, Reflection.getOrCreateKotlinClass(ReviewPromptManager.class), null, reviewPromptFactory, kind2, emptyList2);
                SingleInstanceFactory singleInstance12 = new SingleInstanceFactory(beanDefinition17); module2.indexPrimaryType(singleInstance12);
                if (module2.get_createdAtStart()) {
                    module2.prepareForCreationAtStart(singleInstance12);
                }
                new KoinDefinition(module2, singleInstance12);
                return Unit.INSTANCE;
            case 10:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                // With explicitNulls off, a property holding null is left out of encoded JSON, and
                // a nullable property missing from the input decodes as null.
                jsonBuilder.setExplicitNulls(false);
                return Unit.INSTANCE;
            case 11:
                ContentViewModel.Companion contentCompanion = ContentViewModel.Companion;
                // Ignores its argument and always returns true.
                return Boolean.TRUE;
            case 12:
                // Registers NotificationTracker, ApiClient and StoryTvNotificationManager as root-scope
                // singletons with no secondary types, so each is resolvable only by its own class.
                Module module3 = (Module) obj;
                DefinitionLambda networkConfigFactory = new DefinitionLambda(7);
                StringQualifier rootScopeQualifier13 = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind3 = Kind.Singleton;
                List emptyList3 = CollectionsKt.emptyList();
                BeanDefinition beanDefinition18 = new BeanDefinition(rootScopeQualifier13, Reflection.getOrCreateKotlinClass(NotificationTracker.class), null, networkConfigFactory, kind3, emptyList3);
                SingleInstanceFactory singleInstance13 = new SingleInstanceFactory(beanDefinition18); module3.indexPrimaryType(singleInstance13);
                if (module3.get_createdAtStart()) {
                    module3.prepareForCreationAtStart(singleInstance13);
                }
                // Each definition in case 12 shares one Singleton kind and one empty list. The
                // returned KoinDefinition objects are dropped because no options are applied.
                new KoinDefinition(module3, singleInstance13);
                DefinitionLambda apiClientFactory = new DefinitionLambda(8);
                StringQualifier rootScopeQualifier14 = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition19 = new BeanDefinition(rootScopeQualifier14, Reflection.getOrCreateKotlinClass(ApiClient.class), null, apiClientFactory, kind3, emptyList3);
                SingleInstanceFactory singleInstance14 = new SingleInstanceFactory(beanDefinition19); module3.indexPrimaryType(singleInstance14);
                if (module3.get_createdAtStart()) {
                    module3.prepareForCreationAtStart(singleInstance14);
                }
                new KoinDefinition(module3, singleInstance14);
                DefinitionLambda notificationManagerFactory = new DefinitionLambda(9);
                StringQualifier rootScopeQualifier15 = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition20 = new BeanDefinition(rootScopeQualifier15, Reflection.getOrCreateKotlinClass(StoryTvNotificationManager.class), null, notificationManagerFactory, kind3, emptyList3);
                SingleInstanceFactory singleInstance15 = new SingleInstanceFactory(beanDefinition20); module3.indexPrimaryType(singleInstance15);
                if (module3.get_createdAtStart()) {
                    module3.prepareForCreationAtStart(singleInstance15);
                }
                new KoinDefinition(module3, singleInstance15);
                return Unit.INSTANCE;
            // The Long is unboxed and its value is dropped, so a null argument throws
            // NullPointerException and any Long returns Unit.
            case 13:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 14:
                // Cases 14, 15, 17 and 23 negate their input, so 120 becomes -120.
                // Integer.MIN_VALUE overflows and comes back unchanged.
                return -((Integer) obj).intValue();
            case 15:
                return -((Integer) obj).intValue();
            case 16:
                // Returns false only for the Empty state. Loading, Success and Error give true,
                // and so does a null argument, because instanceof fails on null.
                return !((AsyncImagePainter.State) obj instanceof AsyncImagePainter.State.Empty);
            case 17:
                return -((Integer) obj).intValue();
            case 18:
                AnimatedContentTransitionScope theme = (AnimatedContentTransitionScope) obj;
                // Cases 18 to 21 ignore the transition scope and combine a slide with a fade. The offset
                // function is case 22 (n stays n) or case 17 or 23 (n becomes -n). So 18 enters
                // with n, 19 exits with -n, 20 enters with -n and 21 exits with n. Each exit
                // shares its sign with one entry: 19 with 20, 21 with 18.
                return NavTransitions.slideIn(new KoinModuleConfigurer(22)).plus(NavTransitions.fadeIn());
            case 19:
                AnimatedContentTransitionScope theme2 = (AnimatedContentTransitionScope) obj;
                return NavTransitions.slideOut(new KoinModuleConfigurer(17)).plus(NavTransitions.fadeOut());
            case 20:
                AnimatedContentTransitionScope theme3 = (AnimatedContentTransitionScope) obj;
                return NavTransitions.slideIn(new KoinModuleConfigurer(23)).plus(NavTransitions.fadeIn());
            case 21:
                AnimatedContentTransitionScope theme4 = (AnimatedContentTransitionScope) obj;
                return NavTransitions.slideOut(new KoinModuleConfigurer(22)).plus(NavTransitions.fadeOut());
            case 22:
                Integer num = (Integer) obj;
                // Unboxing rejects a null argument with NullPointerException. Any other Integer
                // comes back as the same object, so case 22 leaves slide offsets unchanged.
                num.intValue();
                return num;
            case 23:
                return -((Integer) obj).intValue();
            case 24:
                androidx.navigation.NavOptionsBuilder navBuilder = (androidx.navigation.NavOptionsBuilder) obj;
                // Pops everything up to and including the start of the graph.
                navBuilder.popUpTo(0, popUpTo -> {
                    popUpTo.setInclusive(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            case 25:
                ViewModelEvent viewModelEvent = (ViewModelEvent) obj;
                return DefinitionLambdaKt.incrementPnPopupCount(viewModelEvent);
            case 26:
                JsonBuilder jsonBuilder2 = (JsonBuilder) obj;
                // Unknown JSON keys are skipped instead of failing the decode.
                jsonBuilder2.setIgnoreUnknownKeys(true);
                // A null for a non-nullable property, or an unknown enum name, falls back to the
                // property's default value when it has one.
                jsonBuilder2.setCoerceInputValues(true);
                // Lenient parsing also accepts unquoted keys and unquoted string values.
                jsonBuilder2.setLenient(true);
                return Unit.INSTANCE;
            case 27:
                // AsciiCharTree.build's length function.
                return ((CharSequence) obj).length();
            case 28:
                // AsyncImagePainter.DefaultTransform.
                AsyncImagePainter.State painterHolder = (AsyncImagePainter.State) obj;
                return painterHolder;
            default:
                // Any caseId outside 0 to 28 lands here, so the argument must be a
                // ClientPluginBuilder whose plugin config is an AuthConfig.
                ClientPluginBuilder clientPluginBuilder = (ClientPluginBuilder) obj;
                // Ktor's Auth plugin body is private: installing the plugin on the builder's client runs it.
                ClientPlugin<AuthConfig> auth = AuthKt.getAuth();
                // prepare builds a new AuthConfig by running the block, and install then attaches
                // that prepared plugin to the builder's client.
                auth.install(auth.prepare(config -> {
                    // The block receives the new config and copies into it the providers held in
                    // the builder's plugin config when this body runs.
                    config.getProviders().addAll(((AuthConfig) clientPluginBuilder.getPluginConfig()).getProviders());
                    return kotlin.Unit.INSTANCE;
                }), clientPluginBuilder.getClient());
                return kotlin.Unit.INSTANCE;
        }
    }
}
