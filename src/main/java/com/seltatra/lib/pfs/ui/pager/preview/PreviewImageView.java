/*
 * Shows an ExchangeFile as a zoomable photo inside the preview pager and reports touches to
 * PreviewItemView through notifyEvent. bindView resets the AttachPhotoView and replaces its tap
 * and scale listeners before loading the image through PrivateFileSystem's Glide request.
 * getImageView exposes that same view to callers of the base class.
 */
package com.seltatra.lib.pfs.ui.pager.preview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.seltatra.lib.media.ui.widget.photoview.AttachPhotoView;
import com.seltatra.lib.media.ui.widget.photoview.listener.OnTapListener;
import com.seltatra.lib.pfs.PrivateFileSystem;
import com.seltatra.lib.pfs.R;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;

import util.LogTags;

/**
 * 图像预览视图。
 * <p>
 * 显示单击相册中的图片后出现的图像的全屏预览。
 * <p>
 * Preview view that shows a full size preview of the image that appears when clicking a
 * on it in the album.
 */
public class PreviewImageView extends PreviewItemView {

    private static final String TAG = LogTags.tag(PreviewImageView.class);

    private AttachPhotoView photoView;

    /**
     * @see PreviewItemView#PreviewItemView(Context)
     */
    public PreviewImageView(@NonNull Context context) {
        super(context);
    }

    /**
     * @see PreviewItemView#PreviewItemView(Context, AttributeSet)
     */
    public PreviewImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @see PreviewItemView#PreviewItemView(Context, AttributeSet, int)
     */
    public PreviewImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @see PreviewItemView#PreviewItemView(Context, AttributeSet, int, int)
     */
    @RequiresApi(value = Build.VERSION_CODES.LOLLIPOP)
    public PreviewImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Each bind resets zoom state and installs fresh listeners, so a view bound again does not
     * keep the previous file's scale or callbacks.
     */
    @Override
    public void bindView() {
        ExchangeFile file = getItem();

        Log.d(TAG, new StringBuilder("bind view on file: (").append(file.getName()).append(")").append(file.getId()).toString());

        photoView = findViewById(R.id.preview_photo);
        photoView.reset();

        // A tap on the photo and a tap outside it both send event 3, so callers cannot tell the
        // two apart.
        photoView.getAttacher().setOnTapListener(new OnTapListener() {
            @Override
            public void onTap(View view, float x, float y) {
                notifyEvent(3);
            }

            @Override
            public void onOutsideTap() {
                notifyEvent(3);
            }
        });
        // Every scale change sends event 2, which can fire many times during one pinch gesture.
        photoView.getAttacher().setOnScaleChangeListener((dx, dy, scaleFactor) -> notifyEvent(2));
        // Base rotation is forced back to 0 so each bound image starts unrotated.
        photoView.getAttacher().setBaseRotation(0.0F);

        PrivateFileSystem.getIconGlideRequest(file).into(photoView);
    }

    /**
     * Returns null until bindView has run, because the field is only assigned there.
     */
    @Override
    public AttachPhotoView getImageView() {
        return photoView;
    }
}
