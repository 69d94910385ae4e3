/*
 * Constant key lists for campaign attributes. SOURCE_KEYS, CAMPAIGN_KEYS, MEDIUM_KEYS and
 * CONTENT_KEYS each hold the utm_-prefixed name followed by the plain name; EXTRA_KEYS and
 * TERM_KEYS hold other entries.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UtmParams {
    public static final List SOURCE_KEYS = CollectionsKt.listOf(new String[]{"utm_source", "source"});
    public static final List CAMPAIGN_KEYS = CollectionsKt.listOf(new String[]{"utm_campaign", "campaign"});
    public static final List MEDIUM_KEYS = CollectionsKt.listOf(new String[]{"utm_medium", "medium"});
    public static final List EXTRA_KEYS = CollectionsKt.listOf(new String[]{"", ""});
    public static final List CONTENT_KEYS = CollectionsKt.listOf(new String[]{"utm_content", "content"});
    public static final List TERM_KEYS = CollectionsKt.listOf(new String[]{"", "term"});
}
