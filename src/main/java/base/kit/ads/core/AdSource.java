package base.kit.ads.core;

/**
 * Where the kit's ads come from.
 */
public interface AdSource {

    /**
     * Gives the app's screens their ads.
     */
    interface AdProvider extends base.lib.banner.core.provider.AdProvider {
    }
}
