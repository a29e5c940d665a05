/*
 * Forwards constructor formatting to Gson's internal reflection helper and holds one shared
 * ReflectionAccessor that other code can reach statically.
 */
package com.android.launcher3;

import java.lang.reflect.Constructor;

public final class ReflectionHelper {
    public static final ReflectionAccessor ACCESSOR = new ReflectionAccessor();

    // Declaring class and parameter types, e.g. "java.lang.String(char[])"
    public static String constructorToString(Constructor constructor) {
        return com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor);
    }
}
