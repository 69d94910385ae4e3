/*
 * Builds a readable name for a media3 track Format. It starts from the display name of the track's
 * language and joins on labels from the role flags. It falls back to the format's own label, and
 * then to an empty string. Joining goes through the exo_item_list string resource, so the
 * separator and order follow the app's resources.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.media3.common.Format;

import com.storymax.reels.shorts.R;

import java.util.Locale;

public class TrackNameFormatter {
    public final Resources resources;

    public TrackNameFormatter(Resources resources) {
        resources.getClass();
        this.resources = resources;
    }

    public final String getTrackName(Format format) {
        String language = format.language;
        String label = format.label;
        String displayName;
        // A null or empty language, or the tag "und", gives no language part.
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            Locale locale = Locale.forLanguageTag(language);
            Locale locale2 = Locale.getDefault(Locale.Category.DISPLAY);
            displayName = locale.getDisplayName(locale2);
            if (!TextUtils.isEmpty(displayName)) {
                // Capitalize the first code point in the display locale.
                try {
                    // offsetByCodePoints finds the end of the first code point, so a surrogate
                    // pair is upper-cased as one unit. For example, "français" shown in a French
                    // display locale becomes "Français".
                    int displayNameFirstCodePoint = displayName.offsetByCodePoints(0, 1);
                    String displayNameFirstCodePointCapitalized = displayName.substring(0, displayNameFirstCodePoint).toUpperCase(locale2);
                    String displayNameRemainder = displayName.substring(displayNameFirstCodePoint);
                    displayName = displayNameFirstCodePointCapitalized + displayNameRemainder;
                } catch (IndexOutOfBoundsException ignored) {
                }
            } else {
                displayName = "";
            }
        } else {
            displayName = "";
        }
        String joinNonEmpty = joinNonEmpty(displayName, getRoleFlagsLabel(format));
        // The format's label is used only when both the language part and the role part are empty;
        // a missing label yields "".
        return TextUtils.isEmpty(joinNonEmpty) ? TextUtils.isEmpty(label) ? "" : label : joinNonEmpty;
    }

    public final String getRoleFlagsLabel(Format format) {
        int roleFlags = format.roleFlags;
        String trackName = "";
        // Each matching flag adds its resource string in this order, and any bit of the mask 1088
        // appends the closed-caption string last.
        if ((roleFlags & 2) != 0) {
            trackName = this.resources.getString(R.string.exo_track_role_alternate);
        }
        if ((roleFlags & 4) != 0) {
            trackName = joinNonEmpty(trackName, this.resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((roleFlags & 8) != 0) {
            trackName = joinNonEmpty(trackName, this.resources.getString(R.string.exo_track_role_commentary));
        }
        if ((roleFlags & 1088) != 0) {
            return joinNonEmpty(trackName, this.resources.getString(R.string.exo_track_role_closed_captions));
        }
        return trackName;
    }

    /**
     * Empty items are skipped. The first non-empty item is taken as it is, and each later one is
     * merged through the exo_item_list format with the result so far as its first argument.
     */
    public final String joinNonEmpty(String... strings) {
        String result = "";
        for (String item : strings) {
            if (!item.isEmpty()) {
                if (TextUtils.isEmpty(result)) {
                    result = item;
                } else {
                    result = this.resources.getString(R.string.exo_item_list, result, item);
                }
            }
        }
        return result;
    }
}
