package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlenia.wenshu.R;

/**
 * Binding class for `popup_ppt_model_select.xml`.
 *
 * PPT 模板选择弹窗布局。
 *
 * 输出结构：
 * - `LinearLayout`，包含 `popup_model_rv`。
 */
public final class PopupPptModelSelectBinding implements BindingSupport.ViewBinding {
    @NullabilityAnnotations.NonNull
    private final LinearLayout root;

    @NullabilityAnnotations.NonNull
    public final RecyclerView popupModelRv;

    private PopupPptModelSelectBinding(@NullabilityAnnotations.NonNull LinearLayout rootView,
                                       @NullabilityAnnotations.NonNull RecyclerView popupModelRv) {
        this.root = rootView;
        this.popupModelRv = popupModelRv;
    }

    @Override
    @NullabilityAnnotations.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NullabilityAnnotations.NonNull
    public static PopupPptModelSelectBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NullabilityAnnotations.NonNull
    public static PopupPptModelSelectBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater, @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets its layout params. It is not attached here.
        View rootView = inflater.inflate(R.layout.popup_ppt_model_select, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NullabilityAnnotations.NonNull
    public static PopupPptModelSelectBinding bind(@NullabilityAnnotations.NonNull View rootView) {
        // Records which lookup failed, so the error message can name that view.
        int id;
        missing: {
            id = R.ViewIds.popup_model_rv;
            RecyclerView popupModelRv = BindingSupport.ViewFinder.findChildViewById(rootView, id);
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
