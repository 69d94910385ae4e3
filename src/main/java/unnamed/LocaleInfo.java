/*
 * On initialization, computes the current UTC offset in minutes and a lowercase language-country
 * tag. Both getters call checkInitialized before returning their field.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleInfo extends TimeProvider {
    public long offsetMinutes;
    public String localeTag;

    public LocaleInfo(MeasurementRuntime env) {
        super(env);
    }

    @Override
    public final boolean onInitialize() {

        // Uses the default time zone at initialization time, so later zone changes are not
        // reflected in offsetMinutes.
        Calendar calendar = Calendar.getInstance();

        // Zone offset plus DST offset, converted from milliseconds to minutes
        offsetMinutes = (calendar.get(15) + calendar.get(16)) / 60000;
        Locale defaultLocale = Locale.getDefault();
        String lowerCase = defaultLocale.getLanguage().toLowerCase(Locale.ENGLISH);
        String lowerCase2 = defaultLocale.getCountry().toLowerCase(Locale.ENGLISH);
        // The builder is sized to the exact tag length; e.g. "en" and "US" give "en-us", and an
        // empty country gives "en-".
        StringBuilder sb = new StringBuilder(String.valueOf(lowerCase).length() + 1 + String.valueOf(lowerCase2).length());
        localeTag = sb.append(lowerCase).append("-").append(lowerCase2).toString();
        return false;
    }

    public final long getOffsetMinutes() {
        checkInitialized();
        return offsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return localeTag;
    }
}
