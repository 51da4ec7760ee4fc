/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.launcher3.extension.AdsExtension;
import com.android.launcher3.extension.AllAppControllerExtension;
import com.android.launcher3.extension.ExtensionFactory;
import com.android.launcher3.extension.LauncherExtension;
import com.android.launcher3.extension.NegativeScreenExtension;
import com.android.launcher3.extension.OptionsPopupViewExtension;
import com.android.launcher3.model.ModelWriter;
import com.android.launcher3.util.PackageUserKey;
import com.android.launcher3.views.OptionsPopupView;
import com.seltatra.hider.ad.ui.AdsContainerView;
import com.seltatra.commons.ui.ActivityDelegate;
import com.seltatra.hider.install.ImportedRecord;
import com.seltatra.hider.launcher.GuestAppLauncher;
import com.seltatra.hider.launcher.LauncherHiderExtension;
import com.seltatra.hider.launcher.badge.CheckBadgeDecorator;
import com.seltatra.hider.module.commons.HiderModule;
import com.seltatra.hider.modules.config.ModuleRegistry;
import com.seltatra.hider.prefs.ModuleIds;

import java.util.ArrayList;
import java.util.Set;

/**
 * The home screen: the workspace with the model's items, the hotseat, and the app's extensions called where
 * Launcher3 calls them.
 */
public class Launcher extends Activity {

    /** The screen left of the workspace, scrolled in by the user. */
    public interface LauncherOverlay {
        void onScrollInteractionBegin();

        void onScrollInteractionEnd();

        void onScrollChange(float progress, boolean rtl);

        void setOverlayCallbacks(LauncherOverlayCallbacks callbacks);
    }

    public interface LauncherOverlayCallbacks {
        void onScrollChanged(float progress);
    }

    private LauncherModel model;
    private Workspace workspace;
    private Hotseat hotseat;
    private LauncherCallbacks callbacks;

    public static Launcher getLauncher(Context context) {
        while (!(context instanceof Launcher) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Launcher) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDelegate delegate = ExtensionFactory.getActivityDelegate();
        if (delegate != null) {
            delegate.onCreate(this);
        }
        model = LauncherAppState.getInstance(this).getModel();
        model.setLauncher(this);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        workspace = new Workspace(this);
        hotseat = new Hotseat(this);
        root.addView(workspace, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(hotseat);
        setContentView(root);

        AdsExtension ads = ExtensionFactory.getAdsExtension();
        if (ads != null) {
            ads.onLauncherOnCreate(this);
        }
        // the all-apps view is inflated with the launcher
        AllAppControllerExtension allApps = ExtensionFactory.getAllAppControllerExtension();
        if (allApps != null) {
            allApps.onFinishInflate(this);
        }
        bindWorkspace();
        if (ads != null) {
            placeWorkspaceAd(ads);
        }
        workspace.setOnLongClickListener(v -> showOptions() != null);
        NegativeScreenExtension negativeScreen = ExtensionFactory.getNegativeScreenExtension();
        // the fork adds the app's negative screen where it has none of its own
        if (negativeScreen != null && !negativeScreen.existsNegativeScreen()) {
            negativeScreen.addNegativeScreen(this);
        }
        LauncherExtension extension = ExtensionFactory.getLauncherExtension();
        if (extension != null) {
            extension.onWorkspaceLoaded(this);
        }
        if (callbacks != null) {
            callbacks.onCreate(savedInstanceState);
        }
    }

    private void bindWorkspace() {
        ArrayList<ItemInfo> items = new ArrayList<>();
        synchronized (LauncherModel.sBgDataModel) {
            for (ItemInfo item : LauncherModel.sBgDataModel.itemsIdMap) {
                items.add(item);
            }
        }
        workspace.ensureScreen(0);
        for (ItemInfo item : items) {
            if (item.container == ItemInfo.CONTAINER_DESKTOP && item instanceof ShortcutInfo) {
                workspace.addInScreen(createShortcut(workspace, (ShortcutInfo) item), item);
            }
        }
    }

    /**
     * The ad card across the top row of the first screen, or of the one after it, as the ads extension says; the
     * card's fragment loads its ad.
     */
    private void placeWorkspaceAd(AdsExtension ads) {
        ItemInfo card = new ItemInfo();
        card.container = ItemInfo.CONTAINER_DESKTOP;
        card.screenId = ads.existsAdOnFirstPage() ? 0 : 1;
        card.cellX = 0;
        card.cellY = 0;
        card.spanX = Workspace.COUNT_X;
        workspace.addInScreen(ads.getWorkspaceAdView(this, this), card);
        getFragmentManager().beginTransaction().add(ads.getWorkspaceAdId(), new AdsContainerView.AdsFragment()).commit();
    }

    /**
     * The options of a long press on the workspace: the items the app's extension adds; tapping one closes them
     * and runs it.
     */
    public ViewGroup showOptions() {
        ArrayList<OptionsPopupView.OptionItem> options = new ArrayList<>();
        OptionsPopupViewExtension extension = ExtensionFactory.getOptionsPopupViewExtension();
        if (extension != null) {
            extension.onShowDefaultOptions(this, options);
        }
        LinearLayout popup = new LinearLayout(this);
        popup.setOrientation(LinearLayout.VERTICAL);
        popup.setBackgroundColor(Color.WHITE);
        for (OptionsPopupView.OptionItem option : options) {
            TextView view = new TextView(this);
            view.setText(option.labelRes);
            view.setCompoundDrawablesWithIntrinsicBounds(option.iconRes, 0, 0, 0);
            view.setOnClickListener(v -> {
                ((ViewGroup) popup.getParent()).removeView(popup);
                option.clickListener.onLongClick(v);
            });
            popup.addView(view);
        }
        addContentView(popup, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return popup;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (callbacks != null) {
            callbacks.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityDelegate delegate = ExtensionFactory.getActivityDelegate();
        if (delegate != null) {
            delegate.onResume(this);
        }
        if (callbacks != null) {
            callbacks.onResume();
        }
        AdsExtension ads = ExtensionFactory.getAdsExtension();
        if (ads != null) {
            ads.onLauncherOnResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityDelegate delegate = ExtensionFactory.getActivityDelegate();
        if (delegate != null) {
            delegate.onPause(this);
        }
        if (callbacks != null) {
            callbacks.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (callbacks != null) {
            callbacks.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityDelegate delegate = ExtensionFactory.getActivityDelegate();
        if (delegate != null) {
            delegate.onDestroy(this);
        }
        if (callbacks != null) {
            callbacks.onDestroy();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        LauncherExtension extension = ExtensionFactory.getLauncherExtension();
        if (extension != null) {
            extension.onNewIntent(this, intent);
        }
    }

    @Override
    public void onBackPressed() {
        if (callbacks != null && callbacks.handleBackPressed()) {
            return;
        }
        LauncherExtension extension = ExtensionFactory.getLauncherExtension();
        if (extension != null && extension.onNoOpBackPressed(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (callbacks != null) {
            callbacks.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callbacks != null) {
            callbacks.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void setLauncherCallbacks(LauncherCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * The overlay the workspace pulls in when dragged right on its first screen; the desktop fades as it comes.
     */
    public void setLauncherOverlay(LauncherOverlay overlay) {
        overlay.setOverlayCallbacks(progress -> workspace.setAlpha(1 - progress));
        workspace.setLauncherOverlay(overlay);
    }

    public Workspace getWorkspace() {
        return workspace;
    }

    public Hotseat getHotseat() {
        return hotseat;
    }

    public CellLayout getCellLayout(long container, long screenId) {
        return workspace.ensureScreen(screenId);
    }

    public LauncherModel getModel() {
        return model;
    }

    public ModelWriter getModelWriter() {
        return model.getWriter();
    }

    /**
     * The view of a shortcut: its title and icon; a click opens its intent.
     */
    public View createShortcut(ViewGroup parent, ShortcutInfo info) {
        BubbleTextView view = new BubbleTextView(this);
        view.setText(info.title);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        if (info.iconBitmap != null) {
            view.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(getResources(), info.iconBitmap), null, null);
        }
        view.setTag(info);
        view.setOnClickListener(v -> onClickShortcut(info));
        return view;
    }

    /**
     * Opens what the shortcut stands for: a hidden app through gaia, a module of the app, else its intent.
     */
    void onClickShortcut(ShortcutInfo info) {
        String pkg = info.getPackageNameInComponent();
        if (ModuleIds.isRemovablePackage(pkg)) {
            GuestAppLauncher.launch(this, ModuleIds.getModuleId(pkg), info.getVuserId());
        } else if (ModuleIds.isFixedPackage(pkg)) {
            HiderModule module = ModuleRegistry.getInstance().get(ModuleIds.decode(pkg));
            if (module != null) {
                module.onLaunch(this);
            }
        } else if (info.intent != null) {
            startActivity(info.intent);
        }
    }

    /**
     * The all-apps list: the device's own apps. Tapping one hides it; a hidden one wears the app's check badge.
     */
    public ViewGroup showAllApps() {
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        PackageManager pm = getPackageManager();
        for (ApplicationInfo app : pm.getInstalledApplications(0)) {
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || app.packageName.equals(getPackageName())) {
                continue;
            }
            AppInfo info = new AppInfo();
            info.packageName = app.packageName;
            info.title = pm.getApplicationLabel(app);
            BubbleTextView view = new BubbleTextView(this);
            view.setText(info.title);
            view.setTag(info);
            if (ImportedRecord.getInstance().isImported(this, app.packageName)) {
                view.setBadgeDrawer(new CheckBadgeDecorator());
            }
            view.setOnClickListener(v -> LauncherHiderExtension.getInstance().getHiderModel().installApp(info));
            list.addView(view);
        }
        addContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return list;
    }

    /**
     * Shows the badges of the packages' icons again.
     */
    public void updateIconBadges(Set<PackageUserKey> updatedBadges) {
        LauncherExtension extension = ExtensionFactory.getLauncherExtension();
        if (extension == null) {
            return;
        }
        for (long screenId : workspace.getScreenOrder()) {
            CellLayout screen = workspace.getScreenWithId(screenId);
            for (int i = 0; i < screen.getChildCount(); i++) {
                View child = screen.getChildAt(i);
                if (child.getTag() instanceof ItemInfo && updatedBadges.contains(PackageUserKey.fromItemInfo((ItemInfo) child.getTag()))) {
                    child.setActivated(extension.getBadgeInfo(this, (ItemInfo) child.getTag()).value != null);
                }
            }
        }
    }

    void bindItemsChanged(ArrayList<ItemInfo> items, boolean removed) {
        for (ItemInfo item : items) {
            workspace.removeItem(item);
            if (!removed && item.container == ItemInfo.CONTAINER_DESKTOP && item instanceof ShortcutInfo) {
                workspace.addInScreen(createShortcut(workspace, (ShortcutInfo) item), item);
            }
        }
    }

    void removeItem(ItemInfo item) {
        getModelWriter().deleteItemFromDatabase(item);
        workspace.removeItem(item);
    }
}
