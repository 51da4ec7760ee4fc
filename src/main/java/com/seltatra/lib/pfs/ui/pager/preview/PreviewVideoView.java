/*
 * Shows a video's thumbnail in the preview pager with a play button on top and forwards clicks to
 * PreviewItemView through notifyEvent. bindView resets the thumbnail view, sets both click
 * listeners and loads the thumbnail through PrivateFileSystem's Glide request. getImageView
 * returns the thumbnail view set by the latest bind.
 */
package com.seltatra.lib.pfs.ui.pager.preview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.request.RequestOptions;
import com.seltatra.lib.media.ui.widget.photoview.AttachPhotoView;
import com.seltatra.lib.pfs.PrivateFileSystem;
import com.seltatra.lib.pfs.R;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;

import util.LogTags;

/**
 * 视频预览查看器。
 * <p>
 *  Preview view that shows a full size preview of the video in the album.
 */
public class PreviewVideoView extends PreviewItemView {

    private static final String TAG = LogTags.tag(PreviewVideoView.class);

    private AttachPhotoView photoView;
    private ImageView playButton;

    /**
     * @see PreviewItemView#PreviewItemView(Context)
     */
    public PreviewVideoView(@NonNull Context context) {
        super(context);
    }

    /**
     * @see PreviewItemView#PreviewItemView(Context, AttributeSet)
     */
    public PreviewVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @see PreviewItemView#PreviewItemView(Context, AttributeSet, int)
     */
    public PreviewVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @see PreviewItemView#PreviewItemView(Context, AttributeSet, int, int)
     */
    @RequiresApi(value = Build.VERSION_CODES.LOLLIPOP)
    public PreviewVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void bindView() {
        ExchangeFile file = getItem();

        Log.d(TAG, new StringBuilder("bind view on file: (").append(file.getName()).append(")").append(file.getId()).toString());

        photoView = findViewById(R.id.video_thumbnail);
        playButton = findViewById(R.id.video_play_button);

        // Reset runs before the new load, so zoom left over from a previous bind does not carry
        // into this thumbnail.
        photoView.reset();
        // A thumbnail click sends event 3, the same code PreviewImageView sends on a tap. The play
        // button instead sends event 10.
        photoView.setOnClickListener(v -> notifyEvent(3));
        playButton.setOnClickListener(v -> notifyEvent(10));

        // dontAnimate turns off Glide's transition, so the thumbnail appears without a fade.
        PrivateFileSystem.getIconGlideRequest(file)
                .apply(new RequestOptions().dontAnimate())
                .into(photoView);
    }

    /**
     * Stays null until bindView assigns it.
     */
    @Override
    public AttachPhotoView getImageView() {
        return photoView;
    }
}
