/*
 * First and last of a list, throwing NoSuchElementException with a fixed message on an empty list
 * instead of an index error.
 */
package com.android.launcher3;

import java.util.List;
import java.util.NoSuchElementException;

public final class ListUtils {

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }
}
