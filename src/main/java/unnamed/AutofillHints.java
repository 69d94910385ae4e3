package unnamed;

/**
 * Holds autofill hints as case-sensitive camelCase strings, such as "smsOTPCode" with OTP in
 * capitals. Altering spelling or case changes the hint that is produced.
 */
public final class AutofillHints {

  /**
   * Static fields start in textual order, so this instance exists before any hint below is set.
   * The constructor must not read them, or it would see null.
   */
  public static final AutofillHints INSTANCE = new AutofillHints();

  private AutofillHints() {}

  private static final AutofillHint USERNAME = ComposeUtils2.wrapString("username");

  /**
   * Only PASSWORD, EMAIL_ADDRESS and PHONE_NUMBER are public. Every other hint can be reached only
   * from inside this class.
   */
  public static final AutofillHint PASSWORD = ComposeUtils2.wrapString("password");

  public static final AutofillHint EMAIL_ADDRESS = ComposeUtils2.wrapString("emailAddress");

  private static final AutofillHint NEW_USERNAME = ComposeUtils2.wrapString("newUsername");

  private static final AutofillHint NEW_PASSWORD = ComposeUtils2.wrapString("newPassword");

  private static final AutofillHint POSTAL_ADDRESS = ComposeUtils2.wrapString("postalAddress");

  private static final AutofillHint POSTAL_CODE = ComposeUtils2.wrapString("postalCode");

  private static final AutofillHint CREDIT_CARD_NUMBER = ComposeUtils2.wrapString("creditCardNumber");

  private static final AutofillHint CREDIT_CARD_SECURITY_CODE = ComposeUtils2.wrapString("creditCardSecurityCode");

  private static final AutofillHint CREDIT_CARD_EXPIRATION_DATE = ComposeUtils2.wrapString("creditCardExpirationDate");

  private static final AutofillHint CREDIT_CARD_EXPIRATION_MONTH = ComposeUtils2.wrapString("creditCardExpirationMonth");

  private static final AutofillHint CREDIT_CARD_EXPIRATION_YEAR = ComposeUtils2.wrapString("creditCardExpirationYear");

  private static final AutofillHint CREDIT_CARD_EXPIRATION_DAY = ComposeUtils2.wrapString("creditCardExpirationDay");

  private static final AutofillHint ADDRESS_COUNTRY = ComposeUtils2.wrapString("addressCountry");

  private static final AutofillHint ADDRESS_REGION = ComposeUtils2.wrapString("addressRegion");

  private static final AutofillHint ADDRESS_LOCALITY = ComposeUtils2.wrapString("addressLocality");

  private static final AutofillHint STREET_ADDRESS = ComposeUtils2.wrapString("streetAddress");

  private static final AutofillHint EXTENDED_ADDRESS = ComposeUtils2.wrapString("extendedAddress");

  private static final AutofillHint EXTENDED_POSTAL_CODE = ComposeUtils2.wrapString("extendedPostalCode");

  private static final AutofillHint PERSON_NAME = ComposeUtils2.wrapString("personName");

  private static final AutofillHint PERSON_GIVEN_NAME = ComposeUtils2.wrapString("personGivenName");

  private static final AutofillHint PERSON_FAMILY_NAME = ComposeUtils2.wrapString("personFamilyName");

  private static final AutofillHint PERSON_MIDDLE_NAME = ComposeUtils2.wrapString("personMiddleName");

  private static final AutofillHint PERSON_MIDDLE_INITIAL = ComposeUtils2.wrapString("personMiddleInitial");

  private static final AutofillHint PERSON_NAME_PREFIX = ComposeUtils2.wrapString("personNamePrefix");

  private static final AutofillHint PERSON_NAME_SUFFIX = ComposeUtils2.wrapString("personNameSuffix");

  public static final AutofillHint PHONE_NUMBER = ComposeUtils2.wrapString("phoneNumber");

  private static final AutofillHint PHONE_NUMBER_DEVICE = ComposeUtils2.wrapString("phoneNumberDevice");

  private static final AutofillHint PHONE_COUNTRY_CODE = ComposeUtils2.wrapString("phoneCountryCode");

  private static final AutofillHint PHONE_NATIONAL = ComposeUtils2.wrapString("phoneNational");

  private static final AutofillHint GENDER = ComposeUtils2.wrapString("gender");

  private static final AutofillHint BIRTH_DATE_FULL = ComposeUtils2.wrapString("birthDateFull");

  private static final AutofillHint BIRTH_DATE_DAY = ComposeUtils2.wrapString("birthDateDay");

  private static final AutofillHint BIRTH_DATE_MONTH = ComposeUtils2.wrapString("birthDateMonth");

  private static final AutofillHint BIRTH_DATE_YEAR = ComposeUtils2.wrapString("birthDateYear");

  private static final AutofillHint SMS_OTP_CODE = ComposeUtils2.wrapString("smsOTPCode");
}
