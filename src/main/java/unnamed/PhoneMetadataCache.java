/*
 * Thread-safe cache of phone metadata keyed by whatever the injected MetadataKeyProvider extracts;
 * the two factories differ only in that provider.
 */
package unnamed;

import com.google.i18n.phonenumbers.Phonemetadata;

import java.util.concurrent.ConcurrentHashMap;

public final class PhoneMetadataCache implements MetadataContainer {
    public final MetadataKeyProvider keyExtractor;

    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    private PhoneMetadataCache(MetadataKeyProvider keyProvider) {
        this.keyExtractor = keyProvider;
    }

    public static PhoneMetadataCache createDefault() {
        return new PhoneMetadataCache(new DefaultKeyProvider());
    }

    public static PhoneMetadataCache createAlternate() {
        return new PhoneMetadataCache(new AlternateKeyProvider());
    }

    @Override
    public final void accept(Phonemetadata.PhoneMetadata phoneMetadata) {
        // A later metadata with the same key replaces the earlier one.
        this.cache.put(this.keyExtractor.getKey(phoneMetadata), phoneMetadata);
    }

    public final Phonemetadata.PhoneMetadata get(Object obj) {
        // ConcurrentHashMap rejects null keys, so a null lookup returns null instead of throwing.
        if (obj != null) {
            return (Phonemetadata.PhoneMetadata) this.cache.get(obj);
        }
        return null;
    }
}
