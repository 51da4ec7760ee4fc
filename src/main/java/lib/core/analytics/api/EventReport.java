package lib.core.analytics.api;

/**
 * An analytics event being built: its id and values; {@link #log()} sends it.
 */
public interface EventReport {
    EventReport putBoolean(String key, boolean value);

    EventReport putInt(String key, int value);

    EventReport putString(String key, String value);

    EventReport setEventId(int eventId);

    void log();
}
