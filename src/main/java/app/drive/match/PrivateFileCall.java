package app.drive.match;

import com.seltatra.lib.pfs.file.PrivateFile;

import java.util.concurrent.Callable;

/** {@link Callable} that hands its file to {@link DriveSync#ensure} and returns it. */
public final class PrivateFileCall implements Callable {
  public final PrivateFile file;

  public PrivateFileCall(PrivateFile file) {
    this.file = file;
  }

  @Override
  public final Object call() throws Exception {
    DriveSync.ensure(file);
    return file;
  }
}
