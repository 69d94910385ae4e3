/*
 * Holds autofill content types as constants, each made once at class setup by passing a fixed
 * camelCase hint string to ComposeUtils2.wrapString. Other code reads them as static fields. Only
 * PASSWORD, EMAIL_ADDRESS and PHONE_NUMBER are public; the rest are private. The class has no
 * behaviour beyond these values and a singleton INSTANCE.
 */
package unnamed;

import androidx.compose.ui.autofill.ContentType;

public final class AutofillHints {

  /**
   * Static fields initialise in declaration order, so INSTANCE is built before any ContentType
   * below exists. This works only because the private constructor reads none of them; a
   * constructor that used a hint constant would see null.
   */
  public static final AutofillHints INSTANCE = new AutofillHints();

  /**
   * Private, so INSTANCE is the only instance of this class.
   */
  private AutofillHints() {}

  private static final ContentType USERNAME = ComposeUtils2.wrapString("username");

  /**
   * Public, like EMAIL_ADDRESS and PHONE_NUMBER; the other hints can be read only from inside this
   * class.
   */
  public static final ContentType PASSWORD = ComposeUtils2.wrapString("password");

  public static final ContentType EMAIL_ADDRESS = ComposeUtils2.wrapString("emailAddress");

  /**
   * NEW_USERNAME and NEW_PASSWORD are separate objects from USERNAME and PASSWORD, each wrapping
   * its own string.
   */
  private static final ContentType NEW_USERNAME = ComposeUtils2.wrapString("newUsername");

  private static final ContentType NEW_PASSWORD = ComposeUtils2.wrapString("newPassword");

  private static final ContentType POSTAL_ADDRESS = ComposeUtils2.wrapString("postalAddress");

  private static final ContentType POSTAL_CODE = ComposeUtils2.wrapString("postalCode");

  private static final ContentType CREDIT_CARD_NUMBER = ComposeUtils2.wrapString("creditCardNumber");

  private static final ContentType CREDIT_CARD_SECURITY_CODE = ComposeUtils2.wrapString("creditCardSecurityCode");

  /**
   * The card expiry has a full-date hint plus separate day, month and year hints; the birth date
   * constants below split the same way.
   */
  private static final ContentType CREDIT_CARD_EXPIRATION_DATE = ComposeUtils2.wrapString("creditCardExpirationDate");

  private static final ContentType CREDIT_CARD_EXPIRATION_MONTH = ComposeUtils2.wrapString("creditCardExpirationMonth");

  private static final ContentType CREDIT_CARD_EXPIRATION_YEAR = ComposeUtils2.wrapString("creditCardExpirationYear");

  private static final ContentType CREDIT_CARD_EXPIRATION_DAY = ComposeUtils2.wrapString("creditCardExpirationDay");

  private static final ContentType ADDRESS_COUNTRY = ComposeUtils2.wrapString("addressCountry");

  private static final ContentType ADDRESS_REGION = ComposeUtils2.wrapString("addressRegion");

  private static final ContentType ADDRESS_LOCALITY = ComposeUtils2.wrapString("addressLocality");

  private static final ContentType STREET_ADDRESS = ComposeUtils2.wrapString("streetAddress");

  private static final ContentType EXTENDED_ADDRESS = ComposeUtils2.wrapString("extendedAddress");

  private static final ContentType EXTENDED_POSTAL_CODE = ComposeUtils2.wrapString("extendedPostalCode");

  private static final ContentType PERSON_NAME = ComposeUtils2.wrapString("personName");

  private static final ContentType PERSON_GIVEN_NAME = ComposeUtils2.wrapString("personGivenName");

  private static final ContentType PERSON_FAMILY_NAME = ComposeUtils2.wrapString("personFamilyName");

  private static final ContentType PERSON_MIDDLE_NAME = ComposeUtils2.wrapString("personMiddleName");

  private static final ContentType PERSON_MIDDLE_INITIAL = ComposeUtils2.wrapString("personMiddleInitial");

  private static final ContentType PERSON_NAME_PREFIX = ComposeUtils2.wrapString("personNamePrefix");

  private static final ContentType PERSON_NAME_SUFFIX = ComposeUtils2.wrapString("personNameSuffix");

  public static final ContentType PHONE_NUMBER = ComposeUtils2.wrapString("phoneNumber");

  private static final ContentType PHONE_NUMBER_DEVICE = ComposeUtils2.wrapString("phoneNumberDevice");

  private static final ContentType PHONE_COUNTRY_CODE = ComposeUtils2.wrapString("phoneCountryCode");

  private static final ContentType PHONE_NATIONAL = ComposeUtils2.wrapString("phoneNational");

  private static final ContentType GENDER = ComposeUtils2.wrapString("gender");

  private static final ContentType BIRTH_DATE_FULL = ComposeUtils2.wrapString("birthDateFull");

  private static final ContentType BIRTH_DATE_DAY = ComposeUtils2.wrapString("birthDateDay");

  private static final ContentType BIRTH_DATE_MONTH = ComposeUtils2.wrapString("birthDateMonth");

  private static final ContentType BIRTH_DATE_YEAR = ComposeUtils2.wrapString("birthDateYear");

  private static final ContentType SMS_OTP_CODE = ComposeUtils2.wrapString("smsOTPCode");
}
