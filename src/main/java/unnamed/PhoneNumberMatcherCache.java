package unnamed;

import com.google.i18n.phonenumbers.Phonemetadata$PhoneNumberDesc;

import java.util.regex.Matcher;

/**
 * Matches numbers against national number patterns, caching the compiled patterns.
 */
public final class PhoneNumberMatcherCache implements NationalNumberMatcher {
    public final PatternCache patternCache = new PatternCache(100);

    private PhoneNumberMatcherCache() {}

    public static PhoneNumberMatcherCache create() {
        return new PhoneNumberMatcherCache();
    }

    public final boolean matchesNationalNumber(
            CharSequence number, Phonemetadata$PhoneNumberDesc desc, boolean allowsPrefixMatch) {
        String nationalNumberPattern = desc.getNationalNumberPattern();
        // An empty pattern never matches.
        if (nationalNumberPattern.length() == 0) {
            return false;
        }
        Matcher nationalNumberPatternMatcher =
                patternCache.patternFor(nationalNumberPattern).matcher(number);
        // The pattern must match at the start of the number. A full match is required unless
        // prefix matches are allowed. With pattern \d{3} and number "12345", this is true only
        // when allowsPrefixMatch is set.
        return nationalNumberPatternMatcher.lookingAt()
                && (nationalNumberPatternMatcher.matches() || allowsPrefixMatch);
    }
}
