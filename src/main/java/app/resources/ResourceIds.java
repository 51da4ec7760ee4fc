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

    /** Drawables, and the style of the file actions' progress dialog. */
    public static final class Style {
        public static final int GAlertDialog_progress = R.style.GAlertDialog_progress;
        public static final int folder = R.drawable.folder;
        public static final int directory_marker = R.drawable.directory_marker;
        public static final int checked = R.drawable.checked;
        public static final int unchecked = R.drawable.unchecked;
    }

    /** The file actions' texts. */
    public static final class string {
        public static final int cancel = R.string.cancel;
        public static final int ok = R.string.gallery_ok;
        public static final int delete = R.string.gallery_delete;
        public static final int move = R.string.gallery_move;
        public static final int shareVia = R.string.gallery_share_via;
        public static final int selectTargetAlbum = R.string.gallery_select_target_album;
        public static final int deleteFilesTitle = R.string.gallery_delete_files_title;
        public static final int deleteFilesMessage = R.string.gallery_delete_files_message;
        public static final int moveFilesTitle = R.string.gallery_move_files_title;
        public static final int moveFilesMessage = R.string.gallery_move_files_message;
        public static final int exportConfirmTitle = R.string.gallery_export_confirm_title;
        public static final int exportConfirmMessage = R.string.gallery_export_confirm_message;
        public static final int exportDoneMessage = R.string.gallery_export_done_message;
        public static final int exportFailedTitle = R.string.gallery_export_failed_title;
        public static final int exportFailedMessage = R.string.gallery_export_failed_message;
    }

    public static final class String2 {
        public static final int header_title = R.string.header_title;
    }

    private ResourceIds() {
    }
}
