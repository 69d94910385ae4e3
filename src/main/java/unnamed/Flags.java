package unnamed;

import java.util.Collections;
import java.util.List;

// The measurement flag list the copies touch before reading a flag.
public class Flags {
    public static final List allFlags = Collections.emptyList(), ALL = allFlags, all = allFlags, VALUES = allFlags, entries = allFlags, flags = allFlags;
}
