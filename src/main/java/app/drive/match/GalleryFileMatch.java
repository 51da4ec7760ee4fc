/*
 * Supplies the join keys for pairing Drive metadata with gallery albums: each metadata entry is
 * keyed by its title and each album by its name, both as plain strings.
 */
package app.drive.match;

import app.util.join.Joiner;

import com.lanrelor.ngallery.model.Album;
import com.google.android.gms.drive.Metadata;
import com.google.android.gms.tasks.Task;

public class GalleryFileMatch extends Joiner<Metadata, Album, Task<Object>> {

  @Override
  protected String leftKey(Metadata left) {
    return left.getTitle();
  }

  @Override
  protected String rightKey(Album s) {
    return s.getName();
  }
}
