/*
 * Clears stored credential state through the Android credential manager. Each call logs a
 * fallback-clear message, builds a clear request and looks up a provider for the context. It hands
 * that provider the request, the instance's single-thread executor and an adapter that wraps the
 * caller's callback. When no provider is found, the adapter receives a configuration failure
 * instead.
 */
package unnamed;

import android.content.Context;

import com.otpless.fusiongoogle.GoogleFusionManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class CredentialClearer implements CredentialClearerBase {
    public final androidx.credentials.CredentialManagerImpl credentialManager;
    public final Context context;
    public final ExecutorService executor;

    public CredentialClearer(@NotNull final Context context) {
        // A null context fails here with a NullPointerException, before any field is set.
        context.getClass();
        this.context = context;
        androidx.credentials.CredentialManager.Companion.getClass();
        this.credentialManager = new androidx.credentials.CredentialManagerImpl(context);
        // One executor is created per instance and passed to the provider on every clear call.
        final ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        newSingleThreadExecutor.getClass();
        this.executor = newSingleThreadExecutor;
    }

    public void clearCredentialState(final Function1 callback) {
        GoogleFusionManager.INSTANCE.log(FallbackClearMessage.INSTANCE);
        final androidx.credentials.ClearCredentialStateRequest clearOutcomeReceiver = new androidx.credentials.ClearCredentialStateRequest();
        final CallbackAdapter callbackAdapter = new CallbackAdapter(callback);
        final androidx.credentials.CredentialManagerImpl credentialManager = this.credentialManager;
        credentialManager.getClass();
        final ExecutorService executor = this.executor;
        executor.getClass();
        final androidx.credentials.CredentialProvider provider = ProviderLookup.findProvider(new ProviderLookup(this.context));
        // Without a provider the request is never sent; the callback is told through fail, with an
        // exception naming the missing provider dependencies.
        if (provider == null) {
            callbackAdapter.fail(new ClearCredentialProviderConfigException("clearCredentialStateAsync no provider dependencies found - please ensure the desired provider dependencies are added"));
        } else {
            provider.onClearCredential(clearOutcomeReceiver, null, executor, callbackAdapter);
        }
    }
}
