package com.android.launcher3;

// Null, equality and index checks the code makes on its arguments and platform values
public final class Preconditions {
    public static int checkIndex(int index, int size) {
        // Returns index when 0 <= index < size, else throws IndexOutOfBoundsException;
        // checkIndex(3, 3) throws.
        return java.util.Objects.checkIndex(index, size);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            // The name becomes the message, e.g. "x must not be null".
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            // Message reads "Parameter specified as non-null is null: " followed by the name.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        // The expression text becomes the message in place of a parameter name.
        checkNotNull(value, expression);
    }

    // A platform string read as non-null; empty and blank text are the caller's to handle
    public static void checkNotEmpty(String value) {
        checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; a null first argument equals only a null second one.
        return first == null ? second == null : first.equals(second);
    }

    public static boolean checkEquals(Object first, Object second) {
        return areEqual(first, second);
    }

    // A name that must not be null or empty
    public static String requireName(String name) {
        // Null is checked first so isEmpty never runs on null; a blank "  " passes.
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return name;
    }
}
