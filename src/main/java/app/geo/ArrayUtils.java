package app.geo;

import java.util.Collection;

public class ArrayUtils {

    /** True for a null or empty list. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean notNull(Object[] array) {
        return array != null;
    }
}
