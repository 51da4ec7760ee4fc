package com.seltatra.gaia.helper.collection;

import android.util.SparseArray;

/**
 * Values by int key, kept in key order.
 */
public class SparseArrayList<V> extends SparseArray<V> {
}
