/*
 * Supplies a WalkCmd for a given item.
 */
package com.seltatra.commons.interfaces;

public interface WalkCommandProvider<E> {
    WalkCmd getWalkCommand(E item);
}
