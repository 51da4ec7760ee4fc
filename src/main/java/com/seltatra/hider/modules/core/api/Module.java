/*
 * Declares an empty interface with no methods, so implementing it adds no behaviour.
 */
package com.seltatra.hider.modules.core.api;

public interface Module {
}
