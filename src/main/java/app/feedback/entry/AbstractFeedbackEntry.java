/*
 * Feedback entry base that turns the resource ids given at construction into a title, description
 * and icon through the caller's Context, and takes its method from the shared config. Subclasses
 * pass their three resource ids and implement launch.
 */
package app.feedback.entry;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.seltatra.lib.feedback.config.InteractiveConfig;

public abstract class AbstractFeedbackEntry extends BaseFeedbackEntry {
    @StringRes
    private int titleRes;
    @StringRes
    private int descriptionRes;
    @DrawableRes
    private int iconRes;

    public AbstractFeedbackEntry(InteractiveConfig interactiveConfig, @StringRes int titleRes, @StringRes int
            descriptionRes, @DrawableRes int iconRes) {
        super(interactiveConfig);
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.iconRes = iconRes;
    }

    @Override
    public String getTitle(Context context) {
        // Resolved on every call rather than cached, so the text follows the passed context's
        // current resources and locale.
        return context.getString(titleRes);
    }

    @Override
    public String getMethod() {
        // Requires a non-null config; a null one passed to the constructor makes this throw
        // NullPointerException.
        return getConfig().method;
    }

    @Override
    public String getDescription(Context context) {
        return context.getString(descriptionRes);
    }

    @Override
    public Drawable getIcon(Context context) {
        // ContextCompat loads the drawable in the way suited to the running Android version.
        return ContextCompat.getDrawable(context, iconRes);
    }

}
