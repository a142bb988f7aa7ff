/*
 * A single static helper that works on ArrayLists.
 */
package com.ixbefen.rivers.utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class Utils {

    /**
     * Removes repeated entries from the list itself, keeping each first occurrence in its place,
     * and returns the same list.
     */
    public static <T> ArrayList<T> removeDuplicates(ArrayList<T> list) {
        // Duplicates are judged by equals and hashCode; e.g. [b, a, b, c, a] becomes [b, a, c].
        LinkedHashSet<T> unique = new LinkedHashSet<>(list);
        list.clear();
        list.addAll(unique);
        return list;
    }
}
