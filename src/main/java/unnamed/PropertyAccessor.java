/*
 * A Kotlin mutable property with no receiver, exposing its setter and a direct set.
 */
package unnamed;

public interface PropertyAccessor extends kotlin.reflect.KProperty0, kotlin.reflect.KMutableProperty {
    kotlin.reflect.KMutableProperty0.Setter getSetter();

    void set(Object obj);
}
