package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;

/**
 * Typed handles to the views of R.layout.dialog_vip_xieyi. Every field is set once in the
 * constructor and is never null, because bind builds the object only after all lookups succeed.
 */
public final class DialogVipXieyiBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView cancelIv;

    @NonNull
    public final GradientView sureTv;

    @NonNull
    public final TextView xieyiTv;

    private DialogVipXieyiBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView mCancleIv, @NonNull GradientView mSureTv,
            @NonNull TextView mXieyiTv) {
        this.rootView = rootView;
        this.cancelIv = mCancleIv;
        this.sureTv = mSureTv;
        this.xieyiTv = mXieyiTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVipXieyiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVipXieyiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, even when attaching is asked for. This keeps
        // the returned view as the layout root rather than parent, while parent still supplies
        // layout params.
        View view = inflater.inflate(R.layout.dialog_vip_xieyi, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogVipXieyiBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.m_cancle_iv;
            ImageView mCancleIv = ViewBindings.findChildViewById(rootView, id);
            if (mCancleIv == null) {
                break missingId;
            }

            id = R.id.m_sure_tv;
            GradientView mSureTv = ViewBindings.findChildViewById(rootView, id);
            if (mSureTv == null) {
                break missingId;
            }

            id = R.id.m_xieyi_tv;
            TextView mXieyiTv = ViewBindings.findChildViewById(rootView, id);
            if (mXieyiTv == null) {
                break missingId;
            }

            // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
            return new DialogVipXieyiBinding((RelativeLayout) rootView, mCancleIv, mSureTv, mXieyiTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
