/*
 * Implementers supply only getContext(). The resource, colour and drawable lookups all go through
 * it, the last two via ContextCompat, so each call resolves against whatever context is current.
 */
package action;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Something that works inside a context and reads resources through it.
 */
public interface ViewAttachable {

    Context getContext();

    default Resources getResources() {
        return getContext().getResources();
    }

    default int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    default Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }
}
