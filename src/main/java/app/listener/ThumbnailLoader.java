/*
 * Loads pictures into an ImageView from a URL, from a media file at a given size, or from a
 * resource id.
 */
package app.listener;

import android.widget.ImageView;

import com.lanrelor.ngallery.model.MediaFile;

public interface ThumbnailLoader {
    void loadUrl(ImageView imageView, String url, int cornerRadius, int placeholderRes);
    void loadMedia(ImageView imageView, MediaFile media, int width, int height);
    void loadResource(ImageView imageView, int resource, int cornerRadius, int placeholderRes);
}
