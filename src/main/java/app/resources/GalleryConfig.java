package app.resources;

import android.content.Context;
import android.util.Pair;

import app.gallery.core.util.TagLogger;

import base.text.outline.util.LogHelper;
import base.lib.banner.core.provider.AdProvider;

import com.seltatra.bugreport.commons.Reporter;

import java.util.ArrayList;
import java.util.List;

public class GalleryConfig {
    private static final String TAG = TagLogger.forClass(GalleryConfig.class);

    public final String defaultResidePath;
    public final Context context;
    private final boolean showProVersionAd;
    private final AdProvider adProvider;
    private final String appVersion;
    private final String packageName;
    private final boolean debug;
    private final Reporter bugReporter;
    private final ArrayList<Pair<String, String>> bannerSizes;
    private final ArrayList<Pair<String, String>> extraBannerSizes;

    private GalleryConfig(GalleryConfigBuilder builder) {
        context = builder.context;
        defaultResidePath = builder.defaultResidePath;
        showProVersionAd = builder.showProVersionAd;
        appVersion = builder.appVersion;
        packageName = builder.packageName;
        debug = builder.debug;
        bugReporter = builder.bugReporter;
        adProvider = builder.adProvider;
        bannerSizes = builder.bannerSizes;
        extraBannerSizes = builder.extraBannerSizes;
    }

    public static GalleryConfigBuilder newBuilder(Context context) {
        return new GalleryConfigBuilder(context);
    }

    public String getDefaultResidePath() {
        return defaultResidePath;
    }

    public Context getContext() {
        return context;
    }

    public Reporter getBugReporter() {
        return bugReporter;
    }

    public AdProvider getAdProvider() {
        return adProvider;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public boolean isShowProVersionAd() {
        return showProVersionAd;
    }

    public static final class GalleryConfigBuilder {
        private final Context context;
        private String defaultResidePath;
        private boolean showProVersionAd = false;
        private Reporter bugReporter;
        private AdProvider adProvider;
        private String appVersion;
        private String packageName;
        private boolean debug = false;
        private ArrayList<Pair<String, String>> bannerSizes = null;
        private ArrayList<Pair<String, String>> extraBannerSizes = null;

        private GalleryConfigBuilder(Context context) {
            this.context = context;
        }

        public GalleryConfig build() {
            return new GalleryConfig(this);
        }

        public GalleryConfigBuilder setBannerSizes(List<Pair<String, String>> bannerSizes) {
            TagLogger.debug(GalleryConfig.TAG, LogHelper.newBuilderFromString("gallery banner adsize=").append(bannerSizes.size()).toString());
            this.bannerSizes = new ArrayList<Pair<String, String>>(bannerSizes);
            return this;
        }

        public GalleryConfigBuilder setExtraBannerSizes(ArrayList<Pair<String, String>> extraBannerSizes) {
            TagLogger.debug(GalleryConfig.TAG, LogHelper.newBuilderFromString("gallery banner adsize=").append(extraBannerSizes.size()).toString());
            this.extraBannerSizes = new ArrayList<Pair<String, String>>(extraBannerSizes);
            return this;
        }

        public GalleryConfigBuilder setDefaultResidePath(String defaultResidePath) {
            this.defaultResidePath = defaultResidePath;
            return this;
        }

        public GalleryConfigBuilder setShowProVersionAd(boolean showProVersionAd) {
            this.showProVersionAd = showProVersionAd;
            return this;
        }

        public GalleryConfigBuilder setBugReporter(Reporter bugReporter) {
            this.bugReporter = bugReporter;
            return this;
        }

        public GalleryConfigBuilder setAdProvider(AdProvider adProvider) {
            this.adProvider = adProvider;
            return this;
        }

        public GalleryConfigBuilder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public GalleryConfigBuilder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public GalleryConfigBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }
    }
}
