/*
 * Checks a number against a phone number description's national pattern, reusing compiled regexes
 * from a cache of capacity 100; instances come only from create.
 */
package unnamed;

import com.google.i18n.phonenumbers.Phonemetadata;

import java.util.regex.Matcher;

/**
 * Matches numbers against national number patterns, caching the compiled patterns.
 */
public final class PhoneNumberMatcherCache implements com.google.i18n.phonenumbers.internal.MatcherApi {
    public final com.google.i18n.phonenumbers.internal.RegexCache patternCache = new com.google.i18n.phonenumbers.internal.RegexCache(100);

    private PhoneNumberMatcherCache() {}

    public static PhoneNumberMatcherCache create() {
        return new PhoneNumberMatcherCache();
    }

    public final boolean matchNationalNumber(
            CharSequence number, Phonemetadata.PhoneNumberDesc desc, boolean allowsPrefixMatch) {
        String nationalNumberPattern = desc.getNationalNumberPattern();
        // An empty pattern matches nothing.
        if (nationalNumberPattern.length() == 0) {
            return false;
        }
        Matcher nationalNumberPatternMatcher =
                patternCache.getPatternForRegex(nationalNumberPattern).matcher(number);
        // lookingAt needs a prefix match. After that, a full match always passes and a prefix-only
        // match passes only with allowsPrefixMatch. With pattern \d{3}, 123 passes, 12345 passes
        // only with the flag, and 12 fails.
        return nationalNumberPatternMatcher.lookingAt()
                && (nationalNumberPatternMatcher.matches() || allowsPrefixMatch);
    }
}
