package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for `popup_ppt_model_select.xml`.
 *
 * PPT 模板选择弹窗布局。
 *
 * 输出结构：
 * - `LinearLayout`，包含 `popup_model_rv`。
 */
public final class PopupPptModelSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView popupModelRv;

    private PopupPptModelSelectBinding(@NonNull LinearLayout rootView,
                                       @NonNull RecyclerView popupModelRv) {
        this.root = rootView;
        this.popupModelRv = popupModelRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopupPptModelSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPptModelSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets its layout params. It is not attached here.
        View rootView = inflater.inflate(R.layout.popup_ppt_model_select, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static PopupPptModelSelectBinding bind(@NonNull View rootView) {
        // Records which lookup failed, so the error message can name that view.
        int id;
        missing: {
            id = R.id.popup_model_rv;
            RecyclerView popupModelRv = ViewBindings.findChildViewById(rootView, id);
            if (popupModelRv == null) {
                break missing;
            }

            // A root that is not a LinearLayout fails here with ClassCastException, not with the
            // missing-view exception.
            return new PopupPptModelSelectBinding((LinearLayout) rootView, popupModelRv);
        }
        // Reached only when popup_model_rv is not found under rootView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
