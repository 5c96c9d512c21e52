package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlenia.wenshu.R;

/**
 * Binding for fragment_tab_chat, whose root is itself the container, so there are no child
 * lookups.
 */
public final class TabChatBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final FrameLayout tabChatContainer;

    private TabChatBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout tabChatContainer) {
        this.root = rootView;
        this.tabChatContainer = tabChatContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static TabChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tab_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabChatBinding bind(@NonNull View rootView) {
        // Casting null would not fail, so this check keeps a binding from being built around a
        // null view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // This is the same object as the root. The cast throws ClassCastException if the layout
        // root is not a FrameLayout.
        FrameLayout tabChatContainer = (FrameLayout) rootView;
        return new TabChatBinding((FrameLayout) rootView, tabChatContainer);
    }
}
