package util;

import static org.junit.Assert.assertEquals;

import com.seltatra.commons.file.FileType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamUtilsTest {

    @Test
    public void normalizesRelativePaths() {
        assertEquals("/a/b", StreamUtils.normalizeRelativePath("a//b/"));
        assertEquals("/", StreamUtils.normalizeRelativePath(""));
        assertEquals("c.jpg", StreamUtils.fileNameOf("/a/b/c.jpg"));
    }

    @Test
    public void tellsMediaKindsByExtension() {
        assertEquals(FileType.IMAGE, StreamUtils.getFileType("IMG_1.JPG"));
        assertEquals(FileType.VIDEO, StreamUtils.getFileType("clip.mp4"));
        assertEquals(FileType.AUDIO, StreamUtils.getFileType("song.mp3"));
        assertEquals(FileType.OTHER, StreamUtils.getFileType("notes"));
    }
}
