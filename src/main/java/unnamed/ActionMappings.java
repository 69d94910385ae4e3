/*
 * A fixed, shared lookup from short action keys to label strings. Two keys, m_track and m_set, map
 * to the same label, track.
 */
package unnamed;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class ActionMappings {
    /**
     * The raw HashMap is built once at class load. Looking up a key that is not listed returns
     * null.
     */
    public static final HashMap actionLabels = MapsKt.hashMapOf(
            new Pair("m_nav", "navigate"),
            new Pair("m_track", "track"),
            new Pair("m_share", "share"),
            new Pair("m_call", "call"),
            new Pair("m_copy", "copy"),
            new Pair("m_set", "track"),
            new Pair("m_remind_exact", "snooze"),
            new Pair("m_remind_inexact", "remindLater"),
            new Pair("m_custom", "custom")
    );
}
