package app.gallery.core.sync.compare;

import androidx.annotation.Nullable;

import com.lanrelor.ngallery.sync.model.FileLastSyncedInfo;
import com.seltatra.lib.pfs.file.PrivateFile;

/**
 * The local side of a sync pair: the file or album folder (null when there is none here) and its last sync, if any.
 */
public class ComparisonInput {
    @Nullable
    private final PrivateFile localFile;
    @Nullable
    private final FileLastSyncedInfo syncInfo;

    public ComparisonInput(@Nullable PrivateFile localFile, @Nullable FileLastSyncedInfo syncInfo) {
        this.localFile = localFile;
        this.syncInfo = syncInfo;
    }

    public boolean exists() {
        return localFile != null && localFile.exists();
    }

    public long getModified() {
        return localFile == null ? 0 : localFile.lastModified();
    }

    @Nullable
    public FileLastSyncedInfo getSyncInfo() {
        return syncInfo;
    }
}
