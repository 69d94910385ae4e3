/*
 * Sorts phone-number metadata into two caches by the key that the regional cache's extractor
 * reads. Key 001 goes to the global cache, and any other key goes to the regional one.
 */
package unnamed;

import com.google.i18n.phonenumbers.Phonemetadata;

public final class PhoneMetadataRouter implements MetadataContainer {
  public final PhoneMetadataCache globalHandler;
  public final PhoneMetadataCache regionalHandler;

  public PhoneMetadataRouter() {
    this.globalHandler = PhoneMetadataCache.createDefault();
    this.regionalHandler = PhoneMetadataCache.createAlternate();
  }

  @Override
  public final void accept(Phonemetadata.PhoneMetadata phonemetadata$PhoneMetadata) {
    PhoneMetadataCache phoneMetadataCache = this.regionalHandler;
    // The key must be a non-null String: a null key throws NullPointerException at equals, and
    // another type fails the cast.
    String s = (String)phoneMetadataCache.keyExtractor.getKey(phonemetadata$PhoneMetadata);
    if (!s.equals("001")) {
      phoneMetadataCache.accept(phonemetadata$PhoneMetadata);
    } else {
      this.globalHandler.accept(phonemetadata$PhoneMetadata);
    }
  }
}
