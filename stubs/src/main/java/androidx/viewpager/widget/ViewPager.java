/*
 * Stand-in for androidx.viewpager.widget.ViewPager (androidx.viewpager is not served on Maven Central).
 * Pages side by side, each as wide as the pager; the current page and its neighbours are instantiated. A horizontal
 * drag moves the pages with the finger; let go past a quarter page, or flung, it turns to the next or previous page.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends ViewGroup {
    private final List<Object> keys = new ArrayList<>();
    private final List<Integer> positions = new ArrayList<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private final int minFling;
    private PagerAdapter adapter;
    private int currentItem;
    private float downX;
    private float downY;
    private boolean dragging;
    private VelocityTracker velocity;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFling = config.getScaledMinimumFlingVelocity();
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            for (int i = keys.size() - 1; i >= 0; i--) {
                this.adapter.destroyItem(this, positions.get(i), keys.get(i));
            }
            keys.clear();
            positions.clear();
            this.adapter.pager = null;
        }
        this.adapter = adapter;
        adapter.pager = this;
        currentItem = 0;
        populate();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != currentItem;
        currentItem = item;
        populate();
        scrollTo(currentItem * getWidth(), 0);
        if (changed) {
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageSelected(item);
            }
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    void dataSetChanged() {
        for (int i = keys.size() - 1; i >= 0; i--) {
            int position = adapter.getItemPosition(keys.get(i));
            if (position == PagerAdapter.POSITION_NONE) {
                Object key = keys.remove(i);
                adapter.destroyItem(this, positions.remove(i), key);
            } else if (position != PagerAdapter.POSITION_UNCHANGED) {
                positions.set(i, position);
            }
        }
        currentItem = Math.max(0, Math.min(currentItem, adapter.getCount() - 1));
        populate();
        requestLayout();
    }

    /** Instantiates the current page and its neighbours, destroys the others. */
    private void populate() {
        if (adapter == null) {
            return;
        }
        int first = Math.max(0, currentItem - 1);
        int last = Math.min(adapter.getCount() - 1, currentItem + 1);
        for (int i = keys.size() - 1; i >= 0; i--) {
            int position = positions.get(i);
            if (position < first || position > last) {
                positions.remove(i);
                adapter.destroyItem(this, position, keys.remove(i));
            }
        }
        for (int position = first; position <= last; position++) {
            if (!positions.contains(position)) {
                keys.add(adapter.instantiateItem(this, position));
                positions.add(position);
            }
        }
    }

    private int positionOf(View child) {
        for (int i = 0; i < keys.size(); i++) {
            if (adapter.isViewFromObject(child, keys.get(i))) {
                return positions.get(i);
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = positionOf(child);
            if (position >= 0) {
                child.layout(position * width, 0, position * width + width, b - t);
            }
        }
        scrollTo(currentItem * width, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                track(ev);
                return dragging;
            default:
                dragging = false;
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                track(ev);
                if (dragging) {
                    int max = (adapter.getCount() - 1) * getWidth();
                    scrollTo((int) Math.max(0, Math.min(max, currentItem * getWidth() + downX - ev.getX())), 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
                track(ev);
                velocity.computeCurrentVelocity(1000);
                float dx = ev.getX() - downX;
                float vx = velocity.getXVelocity();
                int target = currentItem;
                if (dragging && (dx < -getWidth() / 4f || vx < -minFling)) {
                    target++;
                } else if (dragging && (dx > getWidth() / 4f || vx > minFling)) {
                    target--;
                }
                dragging = false;
                setCurrentItem(target);
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                scrollTo(currentItem * getWidth(), 0);
                return true;
            default:
                return true;
        }
    }

    private void startDrag(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        dragging = false;
        if (velocity != null) {
            velocity.recycle();
        }
        velocity = VelocityTracker.obtain();
        velocity.addMovement(ev);
    }

    private void track(MotionEvent ev) {
        if (velocity == null) {
            startDrag(ev);
        }
        velocity.addMovement(ev);
        float dx = Math.abs(ev.getX() - downX);
        if (!dragging && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public static class SimpleOnPageChangeListener implements OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
        }
    }
}
