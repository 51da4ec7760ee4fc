package app.resources;

import app.gallery.core.R;

/**
 * The resources of the gallery's lists, by the names the lists use.
 */
public final class ResourceIds {

    public static final class Layout {
        public static final int file_list_item = R.layout.file_list_item;
        public static final int media_grid_item = R.layout.media_grid_item;
    }

    public static final class Ids {
        public static final int file_thumbnail = R.id.file_thumbnail;
        public static final int file_name = R.id.file_name;
        public static final int file_check = R.id.file_check;
        public static final int file_info = R.id.file_info;
        public static final int file_video_badge = R.id.file_video_badge;
        public static final int media_thumbnail = R.id.media_thumbnail;
        public static final int media_video_badge = R.id.media_video_badge;
        public static final int sync_progress = R.id.sync_progress;
        public static final int sync_error = R.id.sync_error;
        public static final int selection_overlay = R.id.selection_overlay;
    }

    /** Drawables. */
    public static final class Style {
        public static final int folder = R.drawable.folder;
        public static final int directory_marker = R.drawable.directory_marker;
        public static final int checked = R.drawable.checked;
        public static final int unchecked = R.drawable.unchecked;
    }

    public static final class String2 {
        public static final int header_title = R.string.header_title;
    }

    private ResourceIds() {
    }
}
