/*
 * Creates preference wrappers: one over the common preferences file, and per-instance storage that
 * is encrypted or plain according to the instance's storage security setting.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;


public final class SharedPrefsHolder {
  public static final SyncLock lock;
  public static final kotlin.Lazy lazyStorage;

  private SharedPrefsHolder() {}

  static {
    // INSTANCE is declared at the end but assigned here; a static final field may be set once in
    // any static initializer.
    SharedPrefsHolder temp = new SharedPrefsHolder();
    INSTANCE = temp;
    lock = new SyncLock();
    lazyStorage =
        LazyFactory.create(new ConstantSupplier2(11));
  }

  public static PlainPreferenceStore createSharedPrefs(Context context) {
    // Mode 0 is private mode.
    return new PlainPreferenceStore(
        Objects.requireNonNull(
            context.getSharedPreferences("pref_moe_common", 0)));
  }

  public static KeyValueStore createStorage(SdkInstance sdkInstance, Context context) {
    SdkConfig config = sdkInstance.config;
    InstanceMeta meta = sdkInstance.instanceMeta;
    // Encrypted storage also gets a key name: the default instance uses the base name, others
    // append an underscore and the instance id, so id abc gives the base name plus _abc.
    return config.getStorageSecurityConfig().getStorageEncryptionConfig().isEncryptionEnabled()
        ? new EncryptedPreferences(
            meta.isDefaultInstance
                ? "MoEngageSharedPrefKey"
                : "MoEngageSharedPrefKey_" + meta.instanceId,
            AppHelpers.getSharedPrefs(context, AppHelpers.getEncryptedPrefName(meta)))
        : new PlainPreferenceStore(AppHelpers.getSharedPrefs(context, AppHelpers.getPrefName(meta)));
  }

  public static final SharedPrefsHolder INSTANCE;
}
