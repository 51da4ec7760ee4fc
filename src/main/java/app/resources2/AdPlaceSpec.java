/*
 * Wraps one ad place's AdPlaceConfig; the Builder fills it from AdConfigManager by site name,
 * initializing AdManager first if needed.
 */
package app.resources2;

import android.content.Context;

import com.seltatra.fusionadsdk.internal.config.AdConfigManager;
import com.seltatra.fusionadsdk.internal.config.AdPlaceConfig;

public class AdPlaceSpec {

    public AdPlaceConfig config;

    @Override
    public String toString() {

        if(config == null) {
            return "null";
        }
        // For a site "home" with strategy 3, this yields {adSiteConfig:{adid:home,freq:3},}.
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("adSiteConfig:{");
        builder.append("adid:").append(config.sitesName);
        builder.append(",").append("freq:").append(config.strategy);
        builder.append("},");
        builder.append("}");
        return builder.toString();
    }

    public static class Builder {
        private AdPlaceConfig config = new AdPlaceConfig();

        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public AdPlaceSpec build() {
            AdPlaceSpec item = new AdPlaceSpec();
            // The spec receives the builder's config object itself, not a copy.
            item.config = config;
            return item;
        }


        public Builder withSite(String sitesName) {

            // The lookup depends on AdConfigManager being initialized, which init2 does; its
            // result replaces the builder's default empty config.
            if(!AdManager.isInitialized()) {
                AdManager.init2(context);
            }

            AdPlaceConfig cfg = AdConfigManager.instance().getAdPlaceConfig(sitesName);
            this.config = cfg;
            return this;
        }

    }


}
