/*
 * Gson allocator that creates an instance by calling a reflected Method on a fixed receiver, with
 * the target class as its only argument, once TypeChecks.checkInstantiable returns null for that
 * class.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MethodInstantiator extends com.google.gson.internal.UnsafeAllocator {
    public final Method method;
    /**
     * This is the receiver for method.invoke; for a static method, reflection ignores it, so it
     * may be null.
     */
    public final Object instance;

    public MethodInstantiator(Method method, Object obj) {
        this.method = method;
        this.instance = obj;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        String problem = TypeChecks.checkInstantiable(cls);
        if (problem == null) {
            Object obj = this.instance;
            Object[] objArr = {cls};
            // Reflection failures surface as IllegalAccessException, or as
            // InvocationTargetException wrapping whatever the called method threw.
            return this.method.invoke(obj, objArr);
        }
        // When checkInstantiable reports a problem, no object is made.
        throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(problem));
    }
}
