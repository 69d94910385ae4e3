package unnamed;

import java.util.Collections;
import java.util.List;

// The measurement flag list the copies touch before reading a flag.
public class Flags {
    public static final List allFlags = Collections.emptyList(), ALL = allFlags, all = allFlags, VALUES = allFlags, entries = allFlags, flags = allFlags;
    public static final Flag backoffResponseCodes = new Flag("measurement.sgtm.upload.backoff_http_codes", "404,429,503,504");
}
