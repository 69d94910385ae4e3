/*
 * Holds one reflected Type fixed at construction, and bases equality, hashing and printing on that
 * Type alone.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public abstract class heb extends zdb implements Serializable {
    public final Type a;
    
    /**
     * Takes the type from this.a(); a bare type variable is refused, and the message steers
     * callers to the constructor that takes a Class.
     */
    public heb() {
        this.a = this.a();
        if (this.a instanceof TypeVariable) {
            f40.i(bfa.a("Cannot construct a TypeToken for a type variable.\nYou probably meant to call new TypeToken<%s>(getClass()) that can resolve the type variable for you.\nIf you do need to create a TypeToken of a type variable, please use TypeToken.of() instead.", this.a));
            throw null;
        }
    }
    
    /**
     * A captured type that is already a Class is kept as is; any other type is resolved against
     * clazz through ceb before it is stored.
     */
    public heb(final Class<?> clazz) {
        final Type type = this.a();
        if (type instanceof Class) {
            this.a = type;
        }
        else {
            this.a = ceb.b(clazz).c(type);
        }
    }
    
    private heb(final Type type) {
        // rejects a null type
        type.getClass();
        this.a = type;
    }
    
    public heb(final Type type, final feb marker) {
        this(type);
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Two instances are equal when their types are equal, even if they are different
        // subclasses of heb.
        return o instanceof heb && this.a.equals(((heb)o).a);
    }
    
    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }
    
    @Override
    public final String toString() {
        final o75 ignored = nfb.a;
        final Type type = this.a;
        // Classes print by getName, so String gives "java.lang.String"; parameterized and other
        // types use their own toString.
        if (type instanceof Class) {
            return ((Class<?>)type).getName();
        }
        return type.toString();
    }
    
    /**
     * Concrete subclass that wraps an already known Type directly, going through the private
     * constructor's null check.
     */
    public static final class a extends heb
    {
        public a(final Type type) {
            super(type, null);
        }
    }
}
