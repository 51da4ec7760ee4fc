package app.gallery.core.sync.entry;

/**
 * The remote side of a sync pair: whether it exists there, and when it was last changed there.
 */
public class EntryBase {
    private final boolean exists;
    private final long modified;

    public EntryBase(boolean exists, long modified) {
        this.exists = exists;
        this.modified = modified;
    }

    public boolean exists() {
        return exists;
    }

    public long getModified() {
        return modified;
    }
}
