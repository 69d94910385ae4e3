package unnamed;

/**
 * A readable property that can also be written, directly or through its setter.
 */
public interface PropertyAccessor extends ReadableProperty, BindingArray {
    PropertySetter getSetter();

    void set(Object obj);
}
