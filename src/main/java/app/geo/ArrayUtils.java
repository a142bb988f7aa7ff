/*
 * Null-tolerant checks for whether a collection is empty and whether an array exists.
 */
package app.geo;

import java.util.Collection;

public class ArrayUtils {

    public static boolean isEmpty(Collection<?> list) {
        // A null list counts as empty.
        return list == null || list.isEmpty();
    }

    public static boolean notNull(Object[] array) {
        return array != null;
    }
}
