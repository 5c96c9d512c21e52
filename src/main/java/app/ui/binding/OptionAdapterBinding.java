package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Same shape as the text adapter binding plus tipTv. bind fails unless the name, picture and tip
 * views are all found under the root.
 */
public final class OptionAdapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final ImageView picIv;

    @NonNull
    public final TextView tipTv;

    private OptionAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView mNameTv,
            @NonNull ImageView mPicIv, @NonNull TextView mTipTv) {
        this.rootView = rootView;
        this.nameTv = mNameTv;
        this.picIv = mPicIv;
        this.tipTv = mTipTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OptionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not resolved against any
        // container. Inside a list, use the three-argument form with the real parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptionAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OptionAdapterBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first miss. That id is then turned into its
        // resource name for the exception message.
        missingId: {
            id = R.id.m_name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.m_pic_iv;
            ImageView picIv = ViewBindings.findChildViewById(rootView, id);
            if (picIv == null) {
                break missingId;
            }

            id = R.id.m_tip_tv;
            TextView tipTv = ViewBindings.findChildViewById(rootView, id);
            if (tipTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of adapter_option is not a LinearLayout.
            return new OptionAdapterBinding((LinearLayout) rootView, nameTv, picIv, tipTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
