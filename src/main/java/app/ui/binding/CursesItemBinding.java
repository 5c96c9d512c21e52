package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * View binding for the {@code item_ai_curses_right} layout.
 */
public final class CursesItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView childList;

    @NonNull
    public final TextView title;

    /**
     * Private because bind() is the only caller, and it passes child_rv and title_tv only after
     * non-null checks.
     */
    private CursesItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView childRv,
            @NonNull TextView titleTv) {
        this.root = rootView;
        this.childList = childRv;
        this.title = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CursesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CursesItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The root comes back instead of parent because attachToRoot is false. Passing parent lets
        // the root's layout params match that container.
        View root = inflater.inflate(R.layout.item_ai_curses_right, parent, false);
        // Requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks child_rv before title_tv, so if both are absent only child_rv is reported. rootView
     * must be a LinearLayout for the cast in the return.
     */
    @NonNull
    public static CursesItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so the error below can name the first missing view.
        int id;
        missingId: {
            id = R.id.child_rv;
            RecyclerView childRv = ViewBindings.findChildViewById(rootView, id);
            if (childRv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new CursesItemBinding((LinearLayout) rootView, childRv, titleTv);
        }
        // Reached only through a break, with id naming the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
