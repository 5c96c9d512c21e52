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
 * Holds the content TextView of item_text_select2; both fields are set once at construction.
 */
public final class TextSelectItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView contentView;

    private TextSelectItemBinding(@NonNull LinearLayout rootView,
                                   @NonNull TextView contentView) {
        this.root = rootView;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextSelectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root without attaching it. attachToParent true
        // with a null parent throws in the addView below.
        View root = inflater.inflate(R.layout.item_text_select2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextSelectItemBinding bind(@NonNull View rootView) {
        // ID of the view looked up last; named in the exception when that view is missing
        int id;
        missingId:
        {
            id = R.id.content_tv;
            TextView contentView = (TextView) ViewBindings.findChildViewById(rootView, R.id.content_tv);
            if (contentView != null) {
                // The layout root must be a LinearLayout, or this cast throws ClassCastException.
                return new TextSelectItemBinding((LinearLayout) rootView, contentView);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing content_tv is reported by its resource name rather than the integer ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
