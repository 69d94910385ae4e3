// Bridge for the guava TypeToken copy (unnamed/heb.java): TypeResolver.covariantly is package-private.
package com.google.common.reflect;

import java.lang.reflect.Type;

public final class TypeResolverBridge {
    private TypeResolverBridge() {
    }

    public static TypeResolver covariantly(Type type) {
        return TypeResolver.covariantly(type);
    }
}
