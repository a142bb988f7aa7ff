/*
 * Moves one element of a list to a new index in place, shifting the elements in between by one
 * step, with no removal or insertion.
 */
package app.geo;

import java.util.List;

public class ListUtils {


        public  static <T> void moveItem(List<T> list, int fromIndex, int toIndex) {
            if (list == null) {
                throw new IllegalStateException("The list can not be empty...");
            }
            // The element is read first because the loop overwrites its slot; an index outside the
            // list makes get or set throw.
            T item = list.get(fromIndex);
            // Example: moving index 1 to 3 in [a,b,c,d,e] shifts c and d left and gives
            // [a,c,d,b,e]. Equal indexes match neither branch, so the list is left unchanged.
            if (fromIndex < toIndex) {
                for (int i = fromIndex; i < toIndex; i++) {
                    list.set(i, list.get(i + 1));
                }
                list.set(toIndex, item);
            }
            if (fromIndex > toIndex) {
                for (int i = fromIndex; i > toIndex; i--) {
                    list.set(i, list.get(i - 1));
                }
                list.set(toIndex, item);
            }
        }

    }
