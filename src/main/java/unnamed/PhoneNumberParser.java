/*
 * Splits a phone number string into a "+country code" part and a national number using
 * libphonenumber, with a fallback to the last ten digits under +91. parsePhoneNumber is static and
 * keeps no state; an instance only holds the ActivityProvider given to its constructor. Null is
 * returned whenever parsing throws or no usable number remains.
 */
package unnamed;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Objects;

import kotlin.Pair;
import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public final class PhoneNumberParser implements AnalyticsTracker5 {
    public androidx.activity.result.ActivityResultLauncher client;
    public kotlin.jvm.functions.Function1 callback;

    public final ActivityProvider options;
    public TaskRunner session;

    public PhoneNumberParser(@NotNull ActivityProvider instance) {
        // getClass() rejects a null provider with a NullPointerException.
        instance.getClass();
        this.options = instance;
    }

    public static Pair parsePhoneNumber(String phone) {
        ErrorReporter errorReporter = ErrorReporter.instance;
        try {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            // Only spaces and hyphens are removed before parsing; any other punctuation is left
            // for the parser to handle.
            String cleaned = new Regex("[\\s-]").replace(phone, "");

            // With a null default region the number must carry its own international prefix;
            // otherwise parse throws and the method returns null.
            Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(cleaned, null);
            phoneNumber.getClass();

            Objects.toString(phoneNumber);
            phoneUtil.getRegionCodeForNumber(phoneNumber);
            boolean isValid = phoneUtil.isValidNumber(phoneNumber);
            phoneUtil.isPossibleNumber(phoneNumber);
            if (isValid) {
                String countryCode = "+" + phoneNumber.getCountryCode();
                String nationalNumber = String.valueOf(phoneNumber.getNationalNumber());
                // When the country code is 91, a national string longer than 10 characters is cut to its last 10.
                if (phoneNumber.getCountryCode() == 91 && nationalNumber.length() > 10) {
                    nationalNumber = kotlin.text.StringsKt.takeLast(nationalNumber, 10);
                }
                return new Pair<>(countryCode, nationalNumber);
            }

            // Fallback for numbers that parse but fail validation: keep only the digits of the
            // original, unstripped input.
            StringBuilder digits = new StringBuilder();
            int length = phone.length();
            for (int i = 0; i < length; i++) {
                char c = phone.charAt(i);
                if (Character.isDigit(c)) {
                    digits.append(c);
                }
            }
            String digitStr = digits.toString();
            // Ten or more digits give +91 with the last ten, so an input with 12 digits loses its
            // first two. Fewer than ten digits fall through to null.
            if (digitStr.length() >= 10) {
                String last10 = kotlin.text.StringsKt.takeLast(digitStr, 10);
                return new Pair<>("+91", last10);
            }
        } catch (NumberParseException parseException) {
            parseException.getMessage();
            errorReporter.getClass();
        } catch (Exception e) {
            e.getMessage();
            errorReporter.getClass();
        }
        return null;
    }
}
