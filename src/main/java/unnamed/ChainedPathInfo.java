/*
 * Abstract description of a path with an id, headers, a duration and segments. Its text form is
 * the segments joined by arrows, so [a, b] prints as "a -> b".
 */
package unnamed;

import android.text.TextUtils;

import com.google.common.collect.ImmutableList;

import java.util.UUID;

public abstract class ChainedPathInfo {
    public abstract UUID getUuid();

    public abstract ImmutableList getHeaders();

    public abstract long getDurationMillis();

    public abstract ImmutableList getSegments();

    @Override
    public final String toString() {
        return TextUtils.join(" -> ", getSegments());
    }
}
