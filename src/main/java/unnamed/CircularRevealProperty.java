/*
 * Exposes a view's reveal state as an animatable Property named "circularReveal" of type Vector3,
 * reading and writing it through CircularRevealView; a target of any other type fails the cast.
 */
package unnamed;

import android.util.Property;

public class CircularRevealProperty extends Property
{
    public static final CircularRevealProperty CIRCULAR_REVEAL;

    static {
        CIRCULAR_REVEAL = new CircularRevealProperty("circularReveal");
    }

    private CircularRevealProperty(final String name) {
        super(Vector3.class, name);
    }

    @Override
    public final Object get(final Object target) {
        return ((CircularRevealView)target).getRevealInfo();
    }

    @Override
    public final void set(final Object target, final Object value) {
        ((CircularRevealView)target).setRevealInfo((Vector3)value);
    }
}
