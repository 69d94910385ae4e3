/*
 * Builds app dependencies on demand for a Koin module: one class serves many definitions, and the
 * variant chosen at construction decides which object invoke creates. The first argument is the
 * Koin scope used to resolve constructor dependencies by class; the second is only forwarded as
 * parameters in the database and data store cases. Several products feed each other: the
 * DataStoreInit instance yields the DataStore that DataStoreManagerImpl wraps, and the
 * ResourceProvider from the default case is a dependency of the playback controller.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.room.Room;
import androidx.sqlite.driver.AndroidSQLiteDriver;

import billing.kratos.data.AndroidInAppBillingService;

import io.ktor.client.engine.okhttp.OkHttp;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import story.tv.drama.reels.core.feature.datastore.DataStoreInit;
import story.tv.drama.reels.core.feature.datastore.data.DataStoreManagerImpl;
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager;
import story.tv.drama.reels.core.feature.db.AppDatabase;
import story.tv.drama.reels.feature.payment.domain.repository.PaymentRepository;
import story.tv.drama.reels.feature.payment.domain.usecase.GetCustomerDetailsUseCase;
import story.tv.drama.reels.feature.payment.domain.usecase.GetCustomerDetailsUseCaseImpl;

/**
 * Each instance stands for one definition, fixed by its variant.
 */
public final class KoinDefinitions implements Function2 {
    /**
     * Selects the branch of invoke; 0 to 28 map to explicit cases, and every other value, negative
     * ones included, falls to the default ResourceProvider branch.
     */
    public final int variant;

    public KoinDefinitions(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch that resolves dependencies casts the first argument to Scope, so that
        // argument must be a Koin Scope for any variant except 0, 16 and 20, which ignore both
        // arguments.
        switch (this.variant) {
            case 0:
                // Builds an OkHttp-backed Ktor engine configured by the lambda with variant 14; no
                // scope lookups are made.
                return OkHttp.INSTANCE.create(new KoinModuleLambda(14));
            case 1:
                Scope single2 = (Scope) obj;
                // Resolves ActivityProvider by class alone, with no qualifier and no parameters;
                // the same lookup pattern holds for every get in this switch except in variants 12
                // and 19.
                return new BillingClientWrapper((ActivityProvider) single2.get(Reflection.getOrCreateKotlinClass(ActivityProvider.class), null, null));
            case 2:
                Scope single3 = (Scope) obj;
                // androidContext returns the Android Context given to Koin at startup, so no other
                // lookup is needed.
                return new AndroidInAppBillingService(ModuleExtKt.androidContext(single3));
            case 3:
                Scope single4 = (Scope) obj;
                return new GetCustomerDetailsUseCaseImpl((PaymentRepository) single4.get(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null));
            case 4:
                Scope single5 = (Scope) obj;
                // Needs ActivityProvider, the customer details use case built by variant 3, and a
                // DortarixConfig, resolved in that constructor order.
                return new DortaRixEcManagerImpl((ActivityProvider) single5.get(Reflection.getOrCreateKotlinClass(ActivityProvider.class), null, null), (GetCustomerDetailsUseCase) single5.get(Reflection.getOrCreateKotlinClass(GetCustomerDetailsUseCase.class), null, null), (DortarixConfig) single5.get(Reflection.getOrCreateKotlinClass(DortarixConfig.class), null, null));
            case 5:
                Scope single6 = (Scope) obj;
                return new ApiErrorHandler((ActivityProvider) single6.get(Reflection.getOrCreateKotlinClass(ActivityProvider.class), null, null));
            case 6:
                Scope single7 = (Scope) obj;
                return new AppInitializer((ActivityProvider) single7.get(Reflection.getOrCreateKotlinClass(ActivityProvider.class), null, null));
            case 7:
                Scope single8 = (Scope) obj;
                // Takes the Application object rather than a plain Context; variant 12 later reads
                // its application field.
                return new ConfigRepository(ModuleExtKt.androidApplication(single8));
            case 8:
                Scope single9 = (Scope) obj;
                // Wraps the DataStore that variant 19 obtains from DataStoreInit.
                return new DataStoreManagerImpl((DataStore) single9.get(Reflection.getOrCreateKotlinClass(DataStore.class), null, null));
            case 9:
                Scope single10 = (Scope) obj;
                // LoggingInterceptor needs four dependencies. AppPreferences, DataStoreManager and
                // DortarixConfig must all be resolvable here.
                return new LoggingInterceptor((AppPreferences) single10.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), ModuleExtKt.androidContext(single10), (DataStoreManager) single10.get(Reflection.getOrCreateKotlinClass(DataStoreManager.class), null, null), (DortarixConfig) single10.get(Reflection.getOrCreateKotlinClass(DortarixConfig.class), null, null));
            case 10:
                Scope single11 = (Scope) obj;
                return new ShareHelper((ActivityProvider) single11.get(Reflection.getOrCreateKotlinClass(ActivityProvider.class), null, null));
            case 11:
                Scope single12 = (Scope) obj;
                // Resolves Context through a normal get by class instead of androidContext, so a
                // Context definition must be resolvable in the scope.
                return new PreferenceProvider((Context) single12.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ActivityProvider) single12.get(Reflection.getOrCreateKotlinClass(ActivityProvider.class), null, null));
            case 12:
                // Forwards the second argument as the parameters for resolving ConfigRepository,
                // then takes the application context from that repository's application field, so
                // the database is tied to the application rather than to an activity.
                Context applicationContext = ((ConfigRepository) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, () -> (ParametersHolder) obj2)).application.getApplicationContext();
                // Opens the Room database file stv-app-db.db with the migrations in
                // Migrations.ALL, the Android SQLite driver and queries on the IO dispatcher; a
                // different file name would open a separate, empty database.
                return (AppDatabase) Room.databaseBuilder(applicationContext, AppDatabase.class, "stv-app-db.db").addMigrations(Migrations.ALL).setDriver(new AndroidSQLiteDriver()).setQueryCoroutineContext(Dispatchers.getIO()).build();
            case 13:
                Scope single14 = (Scope) obj;
                return new ContentCache((ActivityProvider) single14.get(Reflection.getOrCreateKotlinClass(ActivityProvider.class), null, null));
            case 14:
                Scope single15 = (Scope) obj;
                return new AdvertisingIdProvider(ModuleExtKt.androidContext(single15));
            case 15:
                Scope single16 = (Scope) obj;
                return new ContextService(ModuleExtKt.androidContext(single16));
            case 16:
                // Built with no dependencies; most other variants resolve this ActivityProvider
                // from the scope.
                return new ActivityProvider();
            case 17:
                Scope single18 = (Scope) obj;
                return new PreloadManagerHolder((ActivityProvider) single18.get(Reflection.getOrCreateKotlinClass(ActivityProvider.class), null, null), (ConfigRepository2) single18.get(Reflection.getOrCreateKotlinClass(ConfigRepository2.class), null, null));
            case 18:
                Scope single19 = (Scope) obj;
                return new ExoCacheManager((ActivityProvider) single19.get(Reflection.getOrCreateKotlinClass(ActivityProvider.class), null, null));
            case 19:
                // Resolves DataStoreInit, which variant 23 creates from the Android context,
                // forwarding the second argument as parameters, and returns the DataStore it
                // holds.
                return ((DataStoreInit) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(DataStoreInit.class), null, () -> (ParametersHolder) obj2)).getDataStore();
            case 20:
                // Needs no dependencies.
                return new NetworkMonitor();
            case 21:
                Scope single22 = (Scope) obj;
                return new PipController((ActivityProvider) single22.get(Reflection.getOrCreateKotlinClass(ActivityProvider.class), null, null), (AppConfigProvider) single22.get(Reflection.getOrCreateKotlinClass(AppConfigProvider.class), null, null), (PipActionsProvider) single22.get(Reflection.getOrCreateKotlinClass(PipActionsProvider.class), null, null));
            case 22:
                Scope single23 = (Scope) obj;
                return new PhoneNumberParser((ActivityProvider) single23.get(Reflection.getOrCreateKotlinClass(ActivityProvider.class), null, null));
            case 23:
                Scope single24 = (Scope) obj;
                return new DataStoreInit(ModuleExtKt.androidContext(single24));
            case 24:
                Scope single25 = (Scope) obj;
                return new AppPreferencesStore(ModuleExtKt.androidContext(single25), (ContentRepository) single25.get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null));
            case 25:
                Scope single26 = (Scope) obj;
                // Same construction as variant 27: both build a new PlayerPoolManager from the
                // same six dependencies.
                return new PlayerPoolManager((ConfigRepository2) single26.get(Reflection.getOrCreateKotlinClass(ConfigRepository2.class), null, null), (ExoCacheManager) single26.get(Reflection.getOrCreateKotlinClass(ExoCacheManager.class), null, null), (NetworkMonitor) single26.get(Reflection.getOrCreateKotlinClass(NetworkMonitor.class), null, null), (AppConfigProvider) single26.get(Reflection.getOrCreateKotlinClass(AppConfigProvider.class), null, null), (ActivityProvider) single26.get(Reflection.getOrCreateKotlinClass(ActivityProvider.class), null, null), (DataStoreManager) single26.get(Reflection.getOrCreateKotlinClass(DataStoreManager.class), null, null));
            case 26:
                Scope single27 = (Scope) obj;
                // SessionConfig is created fresh here rather than resolved from the scope, so it
                // uses its default construction.
                return new ScopedSessionManager((ActivityProvider) single27.get(Reflection.getOrCreateKotlinClass(ActivityProvider.class), null, null), (PreloadManagerHolder) single27.get(Reflection.getOrCreateKotlinClass(PreloadManagerHolder.class), null, null), new ScopedSessionManager.SessionConfig());
            case 27:
                Scope single28 = (Scope) obj;
                return new PlayerPoolManager((ConfigRepository2) single28.get(Reflection.getOrCreateKotlinClass(ConfigRepository2.class), null, null), (ExoCacheManager) single28.get(Reflection.getOrCreateKotlinClass(ExoCacheManager.class), null, null), (NetworkMonitor) single28.get(Reflection.getOrCreateKotlinClass(NetworkMonitor.class), null, null), (AppConfigProvider) single28.get(Reflection.getOrCreateKotlinClass(AppConfigProvider.class), null, null), (ActivityProvider) single28.get(Reflection.getOrCreateKotlinClass(ActivityProvider.class), null, null), (DataStoreManager) single28.get(Reflection.getOrCreateKotlinClass(DataStoreManager.class), null, null));
            case 28:
                Scope single29 = (Scope) obj;
                // Depends on ResourceProvider, which the default branch builds.
                return new PlaybackController((ActivityProvider) single29.get(Reflection.getOrCreateKotlinClass(ActivityProvider.class), null, null), (ResourceProvider) single29.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null), (NetworkMonitor) single29.get(Reflection.getOrCreateKotlinClass(NetworkMonitor.class), null, null), (AppConfigProvider) single29.get(Reflection.getOrCreateKotlinClass(AppConfigProvider.class), null, null), (DataStoreManager) single29.get(Reflection.getOrCreateKotlinClass(DataStoreManager.class), null, null));
            default:
                Scope single30 = (Scope) obj;
                // Reached for variant 29 and for any value not listed above.
                return new ResourceProvider((ActivityProvider) single30.get(Reflection.getOrCreateKotlinClass(ActivityProvider.class), null, null));
        }
    }
}
