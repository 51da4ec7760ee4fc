package com.seltatra.commons.interfaces;

/**
 * What a walk over a tree does after visiting an item.
 */
public enum WalkCmd {
    /** End the whole walk. */
    STOP,
    /** Leave the current folder. */
    OUTSIDE,
    /** Go on, into the item when it is a folder. */
    INSIDE,
    /** Go on to the next item without entering it. */
    NEXT
}
