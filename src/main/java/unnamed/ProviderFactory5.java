/*
 * Factory that builds a UserSessionManager from seven injected providers. create and the
 * constructor take them in the same order. get resolves every provider on each call, casts each
 * result to the type the manager expects and constructs a new manager, so nothing is cached here.
 */
package unnamed;

import androidx.datastore.core.DataStore;

import kotlin.coroutines.CoroutineContext;

public final class ProviderFactory5 implements InstanceProvider {
    public final InstanceProvider authRepo;
    public final InstanceProvider cacheRepo;
    public final InstanceProvider configRepo;
    public final InstanceProvider coroutineContext;
    public final InstanceProvider dataStore;
    public final InstanceProvider sessionRepo;
    public final InstanceProvider userRepo;

    private ProviderFactory5(InstanceProvider sessionRepo, InstanceProvider userRepo, InstanceProvider configRepo, InstanceProvider authRepo, InstanceProvider dataStore, InstanceProvider cacheRepo, InstanceProvider coroutineContext) {
        this.sessionRepo = sessionRepo;
        this.userRepo = userRepo;
        this.configRepo = configRepo;
        this.authRepo = authRepo;
        this.dataStore = dataStore;
        this.cacheRepo = cacheRepo;
        this.coroutineContext = coroutineContext;
    }

    /**
     * coroutineContext must provide a CoroutineContext; get casts its value to one.
     *
     */
    public static ProviderFactory5 create(InstanceProvider sessionRepo, InstanceProvider userRepo, InstanceProvider configRepo, InstanceProvider authRepo, InstanceProvider dataStore, InstanceProvider cacheRepo, InstanceProvider coroutineContext) {
        return new ProviderFactory5(sessionRepo, userRepo, configRepo, authRepo, dataStore, cacheRepo, coroutineContext);
    }

    @Override
    public final Object get() {
        SessionRepository sessionRepository = (SessionRepository) this.sessionRepo.get();
        UserRepository userRepository = (UserRepository) this.userRepo.get();
        ConfigRepository configRepository = (ConfigRepository) this.configRepo.get();
        AuthRepository authRepository = (AuthRepository) this.authRepo.get();
        DataStore dataStore = (DataStore) this.dataStore.get();
        CacheRepository cacheRepository = (CacheRepository) this.cacheRepo.get();
        return new UserSessionManager(sessionRepository, userRepository, configRepository, authRepository, dataStore, cacheRepository, (CoroutineContext) this.coroutineContext.get());
    }
}
