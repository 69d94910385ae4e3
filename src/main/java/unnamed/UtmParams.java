package unnamed;

import java.util.List;

public abstract class UtmParams {
    public static final List SOURCE_KEYS = ArrayUtils.listOf(new String[]{"utm_source", "source"});
    public static final List CAMPAIGN_KEYS = ArrayUtils.listOf(new String[]{"utm_campaign", "campaign"});
    public static final List MEDIUM_KEYS = ArrayUtils.listOf(new String[]{"utm_medium", "medium"});
    public static final List EXTRA_KEYS = ArrayUtils.listOf(new String[]{"", ""});
    public static final List CONTENT_KEYS = ArrayUtils.listOf(new String[]{"utm_content", "content"});
    public static final List TERM_KEYS = ArrayUtils.listOf(new String[]{"", "term"});
}
