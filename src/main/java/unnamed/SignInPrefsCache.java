/*
 * Holds one process-wide PreferenceStore. Building it loads the store and, when a default account
 * name is stored, parses that account's saved sign-in options without keeping the result. clear2
 * wipes every stored preference.
 */
package unnamed;
import unnamed.SignInShims.PreferenceStore;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public final class SignInPrefsCache {
    public static SignInPrefsCache instance;
    public final PreferenceStore store;

    private SignInPrefsCache(final Context context) {
        this.store = PreferenceStore.of(context);
        this.store.load();
        final String string = this.store.getString("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty((CharSequence)string)) {
            // The options are looked up under a key built from the account name read above.
            final String string2 = this.store.getString(PreferenceStore.keyFor("googleSignInOptions", string));
            if (string2 != null) {
                try {
                    GoogleSignInOptions.zab(string2);
                }
                // Malformed stored options are ignored.
                catch (JSONException ex) {}
            }
        }
    }

    public static SignInPrefsCache getInstance(final Context context) {
        SignInPrefsCache cache;
        // The instance is built from the application context, and the class lock makes concurrent
        // first calls share one instance; the inner synchronized on the same lock simply re-enters
        // it.
        synchronized (SignInPrefsCache.class) {
            final Context applicationContext = context.getApplicationContext();
            synchronized (SignInPrefsCache.class) {
                cache = SignInPrefsCache.instance;
                if (cache == null) {
                    cache = new SignInPrefsCache(applicationContext);
                    SignInPrefsCache.instance = cache;
                }
            }
        }
        return cache;
    }

    public final void clear2() {
        // Takes the instance monitor and then the store's own lock, so clearing cannot interleave
        // with other holders of that lock.
        synchronized (this) {
            final PreferenceStore store = this.store;
            final ReentrantLock lock = store.lock;
            lock.lock();
            try {
                store.prefs.edit().clear().apply();
            }
            finally {
                lock.unlock();
            }
        }
    }
}
