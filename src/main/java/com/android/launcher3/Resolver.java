package com.android.launcher3;

/**
 * Looks up Subject properties on arbitrary owner objects.
 */
public interface Resolver {
    // The property's value on the owner, or null
    Object resolve(Subject property, Object owner);
}
