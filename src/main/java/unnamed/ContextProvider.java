/*
 * Dagger factory that hands out the Context held by a ContextModule.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements com.google.android.datatransport.runtime.dagger.internal.Factory {
    public final ContextModule module;

    public ContextProvider(ContextModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Context context = this.module.context;
        if (context != null) {
            return context;
        }
        // A null context is reported through NullChecks; if that call returns, get yields null.
        NullChecks.reportNull("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }
}
