/*
 * Copies as many list elements as fit into a caller-supplied array and returns how many were
 * copied.
 */
package com.velretor.game.utils;

import java.util.List;

public class ListUtil {


    public static <E> int toArray(List<E> list, E[] earray) {
        int size = list.size();
        if (size <= earray.length) {
            // If earray is longer than the list, toArray also sets the slot just after the last
            // element to null.
            list.toArray(earray);
        } else {
            size = earray.length;
            for (int i = 0; i < size; i++) {
                earray[i] = list.get(i);
            }
        }
        return size;

    }
}
