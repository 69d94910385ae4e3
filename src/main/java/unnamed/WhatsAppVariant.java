/*
 * Two app variants, each tied to a fixed Android package name.
 */
package unnamed;

public enum WhatsAppVariant {
  CONSUMER("com.whatsapp"),
  BUSINESS("com.whatsapp.w4b");

  public final String packageName;

  WhatsAppVariant(String packageName) {
    this.packageName = packageName;
  }
}
