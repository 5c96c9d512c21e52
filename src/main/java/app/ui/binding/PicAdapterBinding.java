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
 * Views of R.layout.adapter_pic, each found once in bind and never null.
 */
public final class PicAdapterBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView closeIv;

    @
    NonNull
    public final ImageView picIv;

    private PicAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView mCloseIv,
            @NonNull ImageView mPicIv) {
        this.root = rootView;
        this.closeIv = mCloseIv;
        this.picIv = mPicIv;
    }

    @Override
    @
    NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @
    NonNull
    public static PicAdapterBinding inflate(@
    NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @
    NonNull
    public static PicAdapterBinding inflate(@
            NonNull LayoutInflater inflater, @
            Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params without attaching; attaching happens
        // below.
        View root = inflater.inflate(R.layout.adapter_pic, parent, false);
        // A true flag needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @
    NonNull
    public static PicAdapterBinding bind(@
            NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // id is set before each lookup, so a break reports the first missing view.
        missingId: {
            id = R.id.m_close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, R.id.m_close_iv);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.m_pic_iv;
            ImageView picIv = ViewBindings.findChildViewById(rootView, R.id.m_pic_iv);
            if (picIv == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout, or this cast throws.
            return new PicAdapterBinding((LinearLayout) rootView, closeIv, picIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
