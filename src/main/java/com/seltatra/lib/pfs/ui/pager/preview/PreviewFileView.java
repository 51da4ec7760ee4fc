/*
 * Binds the current ExchangeFile into a preview row that shows a rounded icon and the file name.
 * bindView takes the item from PreviewItemView, looks up the three child views each time it runs,
 * and starts a Glide load for the icon. The size text is cleared on every bind instead of being
 * filled.
 */
package com.seltatra.lib.pfs.ui.pager.preview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.seltatra.lib.pfs.PrivateFileSystem;
import com.seltatra.lib.pfs.R;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;

import util.LogTags;

/**
 * 文件预览视图。
 * <p>
 * Preview view that shows a thumbnail of the file and the file title.
 */
public class PreviewFileView extends PreviewItemView {

    private static final String TAG = LogTags.tag(PreviewFileView.class);

    private ImageView iconView;
    private TextView nameText;
    private TextView sizeText;

    /**
     * @see PreviewItemView#PreviewItemView(Context)
     */
    public PreviewFileView(@NonNull Context context) {
        super(context);
    }

    /**
     * @see PreviewItemView#PreviewItemView(Context, AttributeSet)
     */
    public PreviewFileView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @see PreviewItemView#PreviewItemView(Context, AttributeSet, int)
     */
    public PreviewFileView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @see PreviewItemView#PreviewItemView(Context, AttributeSet, int, int)
     */
    @RequiresApi(value = Build.VERSION_CODES.LOLLIPOP)
    public PreviewFileView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Must run after the item is set and the layout holding file_icon, file_name and file_size is
     * attached, because getItem and the findViewById lookups depend on both.
     */
    @Override
    public void bindView() {
        ExchangeFile file = getItem();

        Log.d(TAG, new StringBuilder("bind view on file: (").append(file.getName()).append(")").append(file.getId()).toString());

        iconView = findViewById(R.id.file_icon);
        nameText = findViewById(R.id.file_name);
        sizeText = findViewById(R.id.file_size);

        // PrivateFileSystem supplies the Glide request. RoundedCorners takes its radius in pixels,
        // so 30 gives the same pixel radius at every screen density.
        PrivateFileSystem.getIconGlideRequest(file)
                .transform(new RoundedCorners(30))
                .into(iconView);

        nameText.setText(file.getName());
        // Clearing with null means no text from an earlier bind stays on screen.
        sizeText.setText(null);
    }
}
