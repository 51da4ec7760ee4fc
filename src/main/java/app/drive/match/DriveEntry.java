/*
 * Builds an EntryBase from Drive metadata, passing whether metadata exists and its modified time
 * in milliseconds, or 0 when metadata is null.
 */
package app.drive.match;

import app.gallery.core.sync.entry.EntryBase;

import com.google.android.gms.drive.Metadata;

public class DriveEntry extends EntryBase {

  public DriveEntry(Metadata metadata) {
    super(metadata != null, metadata == null ? 0 : metadata.getModifiedDate().getTime());
  }
}
