/*
 * Lookup tables that map enum ordinals to case numbers for switches over EncryptionMode and
 * StorageFormat. Ordinals not listed stay 0. A missing enum constant is skipped by catching
 * NoSuchFieldError, so class initialization still succeeds.
 */
package unnamed;

public abstract class SwitchMaps2 {

   public static final int[] $SwitchMap$unnamed$EncryptionMode;
   public static final int[] $SwitchMap$unnamed$StorageFormat;

   static {
      int[] encryptionModes = new int[EncryptionMode.values().length];
      try {
         // ENCRYPTED maps to case 1 and NON_ENCRYPTED to case 2; in the second table NON_ENCRYPTED
         // is 1 and ENCRYPTED_V1 is 2.
         encryptionModes[EncryptionMode.ENCRYPTED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         encryptionModes[EncryptionMode.NON_ENCRYPTED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$EncryptionMode = encryptionModes;
      int[] storageFormats = new int[StorageFormat.values().length];
      try {
         storageFormats[StorageFormat.NON_ENCRYPTED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         storageFormats[StorageFormat.ENCRYPTED_V1.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$StorageFormat = storageFormats;
   }
}
