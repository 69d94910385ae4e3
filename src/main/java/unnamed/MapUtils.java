package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** MapUtils.mapOf(pairs) in the Java copies: kotlin.collections.MapsKt.mapOf. */
public final class MapUtils {
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** MapUtils.toMap(pairs) (ScopeUpdateAction 5/18/19): MapsKt.mapOf. */
    public static <K, V> Map<K, V> toMap(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** MapUtils.merge(params, extra): MapsKt.plus, the extra entries win on a duplicate key. */
    public static <K, V> Map<K, V> merge(Map<? extends K, ? extends V> params, Map<? extends K, ? extends V> extra) {
        return MapsKt.plus(params, extra);
    }
}
