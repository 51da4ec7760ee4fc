/*
 * Stand-in for androidx.viewpager.widget.PagerAdapter (androidx.viewpager is not served on Maven Central): the pages
 * of the ViewPager stand-in.
 */
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class PagerAdapter {
    public static final int POSITION_UNCHANGED = -1;
    public static final int POSITION_NONE = -2;

    ViewPager pager;

    public abstract int getCount();

    public abstract boolean isViewFromObject(@NonNull View view, @NonNull Object object);

    /** Adds the page's view to the container; returns the key the page is known by. */
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    /** The page's new position after a data change, POSITION_UNCHANGED, or POSITION_NONE when it is gone. */
    public int getItemPosition(@NonNull Object object) {
        return POSITION_UNCHANGED;
    }

    public void notifyDataSetChanged() {
        if (pager != null) {
            pager.dataSetChanged();
        }
    }
}
