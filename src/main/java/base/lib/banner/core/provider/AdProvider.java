package base.lib.banner.core.provider;

/**
 * What gives a library's screens their ads; the gallery keeps one in its configuration.
 */
public interface AdProvider {
}
