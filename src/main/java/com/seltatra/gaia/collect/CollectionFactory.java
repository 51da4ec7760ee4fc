/*
 * Static helpers that create sets of three kinds: hash, array-backed and sorted tree sets, either
 * empty or filled from varargs. The hash and array variants size their starting capacity with
 * LogHelper.scaleAndOffsetInt applied to the argument count. Duplicate arguments collapse into one
 * element.
 */
package com.seltatra.gaia.collect;

import android.os.Build;
import android.util.ArraySet;

import androidx.annotation.RequiresApi;

import base.text.outline.util.LogHelper;

import java.util.Collections;
import java.util.HashSet;
import java.util.SortedSet;
import java.util.TreeSet;

public class CollectionFactory {

    /**
     * ArraySet from android.util exists only from API 23 (M), so both ArraySet factories carry
     * this annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static <E> ArraySet<E> newArraySet() {
        return new ArraySet<>();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static <E> ArraySet<E> newArraySetOf(E... array) {
        ArraySet<E> set = new ArraySet<>(LogHelper.scaleAndOffsetInt(array.length, 4, 3, 1));
        Collections.addAll(set, array);
        return set;
    }

    public static <K> HashSet<K> newHashSet() {
        return new HashSet<>();
    }

    public static <E> HashSet<E> newHashSetOf(E... array) {
        HashSet<E> set = new HashSet<>(LogHelper.scaleAndOffsetInt(array.length, 4, 3, 1));
        Collections.addAll(set, array);
        return set;
    }

    public static <E> SortedSet<E> newTreeSet() {
        return new TreeSet<>();
    }

    public static <E> SortedSet<E> newTreeSetOf(E... array) {
        // Elements are kept in natural order, so each must be Comparable with the others or adding
        // throws ClassCastException.
        SortedSet<E> set = new TreeSet<>();
        Collections.addAll(set, array);
        return set;
    }
}
