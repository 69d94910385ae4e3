package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** MapUtils.mapOf(pairs) in the Java copies: kotlin.collections.MapsKt.mapOf. */
public final class MapUtils {
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
