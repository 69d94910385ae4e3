/*
 * An immutable record of a reflective call: the owner class, the target object, the method and its
 * argument list.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/**
 * A POJO for a reflected method, supporting {@link #toString()}.
 */
public final class ReflectedMethod {
    public final Class<?> owner;
    public final Object target;
    public final Method method;
    public final List<?> arguments;

    public ReflectedMethod(Class<?> owner, Object target, Method method, List<?> arguments) {
        this.owner = owner;
        this.target = target;
        this.method = method;
        // The wrapper is a read-only view, not a copy, so later changes to the caller's list still
        // show through. A null list throws NullPointerException.
        this.arguments = Collections.unmodifiableList(arguments);
    }

    @Override
    public String toString() {
        // For owner Foo, method bar and arguments [1, x], this gives "Foo.bar() [1, x]". The
        // target is not included.
        return String.format("%s.%s() %s", owner.getName(), method.getName(), arguments);
    }
}
