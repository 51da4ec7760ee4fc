package base.kit.ads.core;

/**
 * A source of ad formats for the kit.
 */
public interface AdFormat {
}
