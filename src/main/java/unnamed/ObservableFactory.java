/*
 * Declares mapWith, which takes a start, an end, a map and two functions, plus helpers that fill
 * in defaults: mapWithDefaults passes null as the first function, and both static helpers pass
 * DelayMarker.INSTANCE as the map.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface ObservableFactory extends BaseScope {
    MapView mapWith(int iStart, int iEnd, Map map, Function1 function1, Function1 function12);

    default MapView mapWithDefaults(int iStart, int iEnd, Map map, Function1 function1) {
        return mapWith(iStart, iEnd, map, null, function1);
    }

    public static MapView createMapped(ObservableFactory observableFactory, int i, int i2, Function1 function1) {
        DelayMarker delayMarker = DelayMarker.INSTANCE;
        // Null-checks the shared marker before it is passed on.
        delayMarker.getClass();
        return observableFactory.mapWithDefaults(i, i2, delayMarker, function1);
    }

    public static MapView createMappedWithCallback(ObservableFactory observableFactory, int i, int i2, Function1 function1, Function1 function12) {
        DelayMarker delayMarker = DelayMarker.INSTANCE;
        delayMarker.getClass();
        return observableFactory.mapWith(i, i2, delayMarker, function1, function12);
    }
}
