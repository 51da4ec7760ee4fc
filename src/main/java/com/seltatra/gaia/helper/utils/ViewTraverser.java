package com.seltatra.gaia.helper.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Visits every view under a view group, depth first.
 */
public class ViewTraverser {

    public interface Visitor {
        void onView(View view);

        /**
         * Every view under the group was visited.
         */
        void onFinished(ViewGroup viewGroup);
    }

    private final Visitor visitor;

    private ViewTraverser(Visitor visitor) {
        this.visitor = visitor;
    }

    public static ViewTraverser create(Visitor visitor) {
        return new ViewTraverser(visitor);
    }

    public void traverse(ViewGroup root) {
        visit(root);
        visitor.onFinished(root);
    }

    private void visit(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            visitor.onView(child);
            if (child instanceof ViewGroup) {
                visit((ViewGroup) child);
            }
        }
    }
}
