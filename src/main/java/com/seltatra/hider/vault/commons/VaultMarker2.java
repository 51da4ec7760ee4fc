/*
 * Empty interface that declares no methods and serves only as a type marker.
 */
package com.seltatra.hider.vault.commons;

public interface VaultMarker2 {

}
