package base.kit.ads.core;

import android.content.Context;
import android.os.Bundle;

/**
 * An ad network of the kit, started with the app.
 */
public interface AdNetwork {
    void initialize(Context context, Bundle params);
}
