/*
 * Inspects reflection Type values so callers can reject service declarations that are not
 * interfaces and generic types that cannot be resolved. It also turns a declared return type into
 * the Class of its first type argument.
 */
package com.elvatra.mvpframework.http;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/**
 * Reflection helpers for the declarative HTTP interfaces.
 */
final class Utils {

    private Utils() {
    }

    static <T> void validateServiceInterface(Class<T> service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces: " + service);
        }
    }

    /** True when the type contains a type variable or wildcard. */
    static boolean hasUnresolvableType(Type type) {
        if (type instanceof Class) {
            return false;
        }
        if (type instanceof ParameterizedType) {
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (hasUnresolvableType(argument)) return true;
            }
            return false;
        }
        if (type instanceof GenericArrayType) {
            return hasUnresolvableType(((GenericArrayType) type).getGenericComponentType());
        }
        // The remaining kinds, type variables and wildcards, count as unresolvable; e.g.
        // List<String> gives false, while List<T> and List<? extends Foo> give true.
        return true;
    }

    /** X of Observable&lt;X&gt;; a return type without type arguments is returned as it is. */
    static Type getCallResponseType(Type returnType) {
        if (!(returnType instanceof ParameterizedType)) {
            return returnType;
        }
        // Only the first argument is read; a second argument would be ignored.
        Type argument = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        if (argument instanceof WildcardType) {
            // For Observable<? extends Foo> this returns Foo; for ? super Foo the upper bound is
            // Object.
            return ((WildcardType) argument).getUpperBounds()[0];
        }
        return argument;
    }

    static Class<?> getRawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            // Makes a zero-length array of the component's raw class to get the array Class; e.g.
            // List<String>[] gives List[].class.
            return Array.newInstance(getRawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof WildcardType) {
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        // Type variables and any other kind of Type map to Object.
        return Object.class;
    }
}
