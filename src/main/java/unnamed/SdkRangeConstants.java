/*
 * Shared SdkVersionHelper instance and an inclusive integer range from 19 to 33.
 */
package unnamed;

import kotlin.ranges.IntRange;

public abstract class SdkRangeConstants {

    public static final SdkVersionHelper sharedHelper = new SdkVersionHelper();
    public static final IntRange validRange = new IntRange(19, 33);
}
