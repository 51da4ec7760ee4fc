package com.seltatra.gaia.naked.core;

/**
 * Accessors of one hidden class.
 */
public interface ClassAccessor {
    /**
     * The hidden class, or null when this platform lacks it.
     */
    Class ORG_CLASS();
}
