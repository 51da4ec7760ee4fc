/*
 * Display rules that AdManager consults; without one installed, everything is allowed.
 */
package app.resources2;

public interface AdPolicy {

    boolean canShowPlace(AdPlaceSpec spec);

    boolean isSiteAllowed(String siteName);

}
