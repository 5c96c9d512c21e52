package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binds item_text2: a LinearLayout root with one required TextView. Instances come only from bind.
 */
public final class ItemTextBinding3 implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView contentText;

    private ItemTextBinding3(@NonNull LinearLayout rootView,
            @NonNull TextView contentText) {
        this.root = rootView;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTextBinding3 bind(@NonNull View rootView) {
        // A missing content_tv throws NullPointerException naming the resource. A view of another
        // type there throws ClassCastException at this assignment.
        TextView contentText = ViewBindings.findChildViewById(rootView, R.id.content_tv);
        if (contentText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.content_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemTextBinding3((LinearLayout) rootView, contentText);
    }

    @NonNull
    public static ItemTextBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_text2, parent, false);
        // A view that already has a parent cannot be added again, so pass false when the caller
        // adds the root itself.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
