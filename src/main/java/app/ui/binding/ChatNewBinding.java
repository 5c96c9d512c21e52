package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Both the root and contentFl are FrameLayouts, but they are distinct views. contentFl is a child
 * found by id, while the root is the inflated layout itself.
 */
public final class ChatNewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentFl;

    private ChatNewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFl) {
        this.rootView = rootView;
        this.contentFl = contentFl;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_chat_new, parent, false);
        // Adds the root only after inflation. parent must be non-null whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatNewBinding bind(@NonNull View rootView) {
        // findChildViewById searches below rootView, so an id set on the root itself would not
        // match here.
        FrameLayout contentFl = ViewBindings.findChildViewById(rootView, R.id.content_fl);
        if (contentFl == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.content_fl)));
        }

        return new ChatNewBinding((FrameLayout) rootView, contentFl);
    }
}
