package app.drive.match;

import app.util.join.Joiner;

import com.lanrelor.ngallery.model.GalleryItem;
import com.google.android.gms.drive.Metadata;
import com.google.android.gms.tasks.Task;

public class GalleryFileMatch extends Joiner<Metadata, GalleryItem, Task<Object>> {

  @Override
  protected String leftKey(Metadata left) {
    return left.getTitle();
  }

  @Override
  protected String rightKey(GalleryItem s) {
    return s.getName();
  }
}
