/*
 * Contract for one selectable feedback option: it supplies a title, method, description and icon,
 * and launches itself.
 */
package app.feedback;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface FeedbackEntry {
    String getTitle(Context context);

    String getMethod();

    String getDescription(Context context);

    Drawable getIcon(Context context);

    void launch(Context context);
}
