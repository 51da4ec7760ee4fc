package com.seltatra.lib.pfs.ui.pager.preview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.seltatra.commons.ui.adapter.ItemViewProvider;
import com.seltatra.commons.ui.adapter.paging.PageBinder;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;

/**
 * 项目的预览视图。
 * <p>
 * 此 View 将为 ViewPager 内相册分页查看器提供服务，其中每个子项都显示相册内的一个项目。当我们想要获取特定项目的视图时，使用 {@link PreviewAdapter#getItemView(int)}.
 * <p>
 * Preview view of an item.
 * <p>
 * This view would be serviced as an ItemView for a ViewPager album pager view, in which
 * each child shows full size of ONE item in the album.
 * Use {@link PreviewAdapter#getItemView(int)} when we want to get view of a particular item.
 */
abstract public class PreviewItemView extends FrameLayout implements ItemViewProvider<ExchangeFile> {

    private PreviewAdapter adapter;
    private int position;
    private ExchangeFile item;
    private PageBinder<ExchangeFile> listener;

    public PreviewItemView(@NonNull Context context) {
        super(context);
    }

    public PreviewItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(value = Build.VERSION_CODES.LOLLIPOP)
    public PreviewItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 初始化这个视图
     * <p>
     * Init this view
     *
     * @param adapter  该视图的适配器
     * @param position 该视图的位置
     * @param item     此视图的项目
     */
    public void bind(PreviewAdapter adapter, int position, ExchangeFile item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;

        bindView();
    }

    /**
     * 初始化此视图。将在 {@link #bind(PreviewAdapter, int, ExchangeFile)} 之后调用.
     * <p>
     * Init this view. Will be call after {@link #bind(PreviewAdapter, int, ExchangeFile)}.
     */
    public abstract void bindView();

    /**
     * @return 此视图的项目
     * Item of this view.
     */
    @Override
    public ExchangeFile getItem() {
        return item;
    }

    /**
     * @return 此视图的位置
     * Position of this view.
     */
    public int getPosition() {
        return position;
    }

    protected void notifyEvent(int eventType) {
        dispatchEvent(eventType, new Object[0]);
    }

    protected void dispatchEvent(int eventType, Object[] paramObjects) {
        if (listener != null) {
            listener.bindPage(position, item, eventType, paramObjects);
        }
    }

    public void setListener(PageBinder<ExchangeFile> listener) {
        this.listener = listener;
    }

    @Override
    public View getView() {
        return this;
    }

    public ImageView getImageView() {
        return null;
    }

}
