/*
 * Hosts an app widget view that falls back to a local placeholder layout and keeps zero padding.
 * It records the orientation at each widget update so callers can ask isOrientationChanged whether
 * to rebuild. Tapping the default view opens launcher search, and a failed layout pass is handled
 * by posting an empty update.
 */
package com.seltatra.hider.ad.ui;

import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewDebug;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import com.android.launcher3.Launcher;
import com.android.launcher3.R;

public class AdsWidgetHostView extends AppWidgetHostView {
    @ViewDebug.ExportedProperty(category = "launcher")
    private int orientation;

    public AdsWidgetHostView(Context context) {
        super(context);
    }

    public static View inflateDefaultView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_default_view, parent, false);
    }

    /**
     * Compares against the orientation recorded at the last updateAppWidget; before any update the
     * recorded value is 0.
     */
    public boolean isOrientationChanged(int orientation) {
        return (this.orientation != orientation);
    }

    @Override
    protected View getDefaultView() {
        View defaltView = super.getDefaultView();
        defaltView.setOnClickListener(v -> {
            // Opens launcher search with an empty initial query.
            Launcher.getLauncher(getContext()).startSearch("", false, null, true);
        });
        return defaltView;
    }

    @Override
    public void updateAppWidget(RemoteViews remoteViews) {
        orientation = getResources().getConfiguration().orientation;
        super.updateAppWidget(remoteViews);
    }

    @Override
    protected View getErrorView() {
        return inflateDefaultView(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        try {
            super.onLayout(changed, left, top, right, bottom);
        } catch (RuntimeException ex) {
            // The RuntimeException is swallowed, and the reset is posted so that it runs after
            // this layout pass rather than inside it.
            post(
                    () -> {
                        // Builds RemoteViews for the provider's package with layout id 0.
                        // updateAppWidget then applies it and records the orientation again.
                        final RemoteViews views = new RemoteViews(getAppWidgetInfo().provider.getPackageName(), 0);
                        updateAppWidget(views);
                    }
            );
        }
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // All four arguments are ignored, so any padding request leaves zero padding.
        super.setPadding(0, 0, 0, 0);
    }
}
