/*
 * Supplies the join keys for pairing Drive metadata with private files: each metadata entry is
 * keyed by its title and each file by its name, both as plain strings.
 */
package app.drive.match;

import app.util.join.Joiner;

import com.google.android.gms.drive.Metadata;
import com.google.android.gms.tasks.Task;
import com.seltatra.lib.pfs.file.PrivateFile;

public class DriveFileMatch extends Joiner<Metadata, PrivateFile, Task<Object>> {

  @Override
  protected String leftKey(Metadata left) {
    return left.getTitle();
  }

  @Override
  protected String rightKey(PrivateFile s) {
    return s.getName();
  }
}
