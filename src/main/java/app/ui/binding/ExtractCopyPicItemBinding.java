package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Picture and selection image views of one adapter_extract_copy_pics item; both are non-null after
 * bind.
 */
public final class ExtractCopyPicItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView picView;

    @NonNull
    public final ImageView selectView;

    private ExtractCopyPicItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView mPicIv,
            @NonNull ImageView mSelectIv) {
        this.root = rootView;
        this.picView = mPicIv;
        this.selectView = mSelectIv;
    }

    @Override
    @
    NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @
    NonNull
    public static ExtractCopyPicItemBinding inflate(@
    NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @
    NonNull
    public static ExtractCopyPicItemBinding inflate(@
    NonNull LayoutInflater inflater, @
    Nullable ViewGroup parent,
    boolean attachToParent) {
        // Inflated unattached so the parent only lends layout params; attaching is left to the
        // flag below.
        View root = inflater.inflate(R.layout.adapter_extract_copy_pics, parent, false);
        // With a null parent a true flag makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @
    NonNull
    public static ExtractCopyPicItemBinding bind(@
    NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Lookups are scoped to rootView's tree, and id is set before each so the first missing
        // view is reported.
        missingId: {
            id = R.id.m_pic_iv;
            ImageView mPicIv = ViewBindings.findChildViewById(rootView, R.id.m_pic_iv);
            if (mPicIv == null) {
                break missingId;
            }

            id = R.id.m_select_iv;
            ImageView mSelectIv = ViewBindings.findChildViewById(rootView, R.id.m_select_iv);
            if (mSelectIv == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new ExtractCopyPicItemBinding((LinearLayout) rootView, mPicIv, mSelectIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
