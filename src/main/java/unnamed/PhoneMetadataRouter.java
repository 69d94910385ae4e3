package unnamed;

import com.google.i18n.phonenumbers.Phonemetadata$PhoneMetadata;

public final class PhoneMetadataRouter implements PhoneMetadataSink {
  public final PhoneMetadataCache globalHandler;
  public final PhoneMetadataCache regionalHandler;

  public PhoneMetadataRouter() {
    this.globalHandler = PhoneMetadataCache.createDefault();
    this.regionalHandler = PhoneMetadataCache.createAlternate();
  }

  @Override
  public final void accept(Phonemetadata$PhoneMetadata phonemetadata$PhoneMetadata) {
    PhoneMetadataCache phoneMetadataCache = this.regionalHandler;
    String s = (String)phoneMetadataCache.keyExtractor.apply(phonemetadata$PhoneMetadata);
    if (!s.equals("001")) {
      phoneMetadataCache.add(phonemetadata$PhoneMetadata);
    } else {
      this.globalHandler.add(phonemetadata$PhoneMetadata);
    }
  }
}
