package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.concurrent.locks.ReentrantLock;

// The sign-in preference store of SignInPrefsCache (play-services-auth's signin Storage, whose
// members are not public); PreferenceStore is a MoEngage stand-in here, so the copy imports this one.
public final class SignInShims {
    private SignInShims() {
    }

    public static final class PreferenceStore {
        private static final ReentrantLock INSTANCE_LOCK = new ReentrantLock();
        private static PreferenceStore instance;
        public final ReentrantLock lock = new ReentrantLock();
        public final SharedPreferences prefs;

        private PreferenceStore(Context context) {
            this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
        }

        public static PreferenceStore of(Context context) {
            INSTANCE_LOCK.lock();
            try {
                if (instance == null) {
                    instance = new PreferenceStore(context.getApplicationContext());
                }
                return instance;
            } finally {
                INSTANCE_LOCK.unlock();
            }
        }

        public static String keyFor(String prefix, String key) {
            return prefix + ":" + key;
        }

        public String getString(String key) {
            lock.lock();
            try {
                return prefs.getString(key, null);
            } finally {
                lock.unlock();
            }
        }

        /** Reads the saved default account entry, as Storage does when it is first asked. */
        public void load() {
            String id = getString("defaultGoogleSignInAccount");
            if (!TextUtils.isEmpty(id)) {
                getString(keyFor("googleSignInAccount", id));
            }
        }
    }
}
