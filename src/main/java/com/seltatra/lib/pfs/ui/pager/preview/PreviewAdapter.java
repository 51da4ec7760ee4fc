package com.seltatra.lib.pfs.ui.pager.preview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.seltatra.commons.file.FileType;
import com.seltatra.commons.ui.adapter.ItemSource;
import com.seltatra.commons.ui.adapter.paging.PageBinder;
import com.seltatra.lib.media.ui.widget.photoview.AttachPhotoView;
import com.seltatra.lib.pfs.R;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import util.LogTags;

/**
 * 像册预览适配器。
 * <p>
 * 根据项目类型创建预览项目。
 * 图像类型将是 {@link PreviewImageView}，视频或音频类型是 {@link PreviewVideoView}，其他类型是 {@link PreviewFileView}
 * <p>
 * Preview adapter of album.
 * <p>
 * Create preview item views by item types.
 * Image type them will be {@link PreviewImageView}, video or audio type them will be {@link PreviewVideoView},
 * and other types will be {@link PreviewFileView}
 */

public class PreviewAdapter extends PagerAdapter implements ItemSource<ExchangeFile> {

    private static final String TAG = LogTags.tag(PreviewAdapter.class);

    private final PageBinder<ExchangeFile> pageBinder;
    /**
     * 生成的项目视图列表，按位置存储
     * <p>
     * List of generated item views, keyed by position.
     */
    private final Map<Integer, PreviewItemView> itemViews;
    /**
     * 此相册中的项目列表。将在 {@link #setItems(Collection)} 中设置.
     * <p>
     * The list of items in this album. Will be set in {@link #setItems(Collection)}
     */
    private ArrayList<ExchangeFile> items;

    private boolean zoomEnabled = false;

    public PreviewAdapter(PageBinder<ExchangeFile> pageBinder) {
        this.pageBinder = pageBinder;

        itemViews = new ConcurrentHashMap<>();
        items = new ArrayList<>();
    }

    private static void applyZoomEnabled(PreviewItemView itemView, boolean zoomEnabled) {
        if (!(itemView instanceof PreviewImageView)) {
            return;
        }
        AttachPhotoView itemImageView = ((PreviewImageView) itemView).getImageView();
        if (itemImageView == null) {
            return;
        }
        itemImageView.getAttacher().setZoomable(zoomEnabled);
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
        for (PreviewItemView itemView : itemViews.values()) {
            applyZoomEnabled(itemView, zoomEnabled);
        }
    }

    /**
     * 设置此相册中的项目
     * <p>
     * Set the items of this album
     *
     * @param items
     */
    public void setItems(Collection<? extends ExchangeFile> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((PreviewItemView) object);
        itemViews.remove(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        PreviewItemView itemView = (PreviewItemView) object;
        ExchangeFile item = getItemAt(itemView.getPosition());
        if (item != null && item.equals(itemView.getItem())) {
            return itemView.getPosition();
        } else {
            // 返回 POSITION_NONE 以触发重绘此页面
            // return POSITION_NONE to trigger repaint for this page.
            return POSITION_NONE;
        }
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();

        ExchangeFile item = getItemAt(position);
        FileType type = item.getType();
        PreviewItemView itemView;

        if (type == FileType.IMAGE) {
            itemView = (PreviewImageView) LayoutInflater.from(context).inflate(R.layout.preview_image_item, null, false);
        } else if (type == FileType.VIDEO || type == FileType.AUDIO) {
            itemView = (PreviewVideoView) LayoutInflater.from(context).inflate(R.layout.preview_video_item, null, false);
        } else {
            itemView = (PreviewFileView) LayoutInflater.from(context).inflate(R.layout.preview_file_item, null, false);
        }

        itemView.setListener(pageBinder);
        itemView.bind(this, position, item);
        applyZoomEnabled(itemView, zoomEnabled);
        container.addView(itemView);

        itemViews.put(position, itemView);

        return itemView;
    }

    @Override
    public ExchangeFile getItemAt(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    /**
     * 获取位置的项目视图
     * <p>
     * Get item view by position
     *
     * @param position int
     * @return 项目视图
     * Item view
     */
    public PreviewItemView getItemView(int position) {
        return itemViews.get(position);
    }

    public int clampPosition(int position) {
        if (position < 0) {
            return 0;
        }

        if (position >= items.size()) {
            return items.size() - 1;
        }

        return position;
    }

    public void removeItem(PreviewItemView item) {
        this.items.remove(item.getItem());
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return object == view;
    }
}
