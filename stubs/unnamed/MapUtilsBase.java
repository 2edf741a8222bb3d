// Stand-in that hands Kotlin callers the Kotlin stdlib's internal map helpers (mapCapacity and the
// singleton-map forms that MapUtilsKt uses).
package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtilsBase {
    private MapUtilsBase() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> singletonMapFrom(Map<? extends K, ? extends V> map) {
        Map.Entry<? extends K, ? extends V> entry = map.entrySet().iterator().next();
        return Collections.singletonMap(entry.getKey(), entry.getValue());
    }

    public static <K, V> Map<K, V> singletonMapOf(Pair<? extends K, ? extends V> pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }
}
