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
 * Binds the two text views of activity_wxpay_result. The root is cast to LinearLayout in bind, so
 * the layout root must be one.
 */
public final class WxpayResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView wxpayResultOk;
    @NonNull
    public final TextView wxpayResultTitle;

    private WxpayResultBinding(@NonNull LinearLayout rootView, @NonNull TextView wxpayResultOk, @NonNull TextView wxpayResultTitle) {
        this.rootView = rootView;
        this.wxpayResultOk = wxpayResultOk;
        this.wxpayResultTitle = wxpayResultTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WxpayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WxpayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params and the root stays detached; attachToParent then
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_wxpay_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WxpayResultBinding bind(@NonNull View rootView) {
        // wxpay_result_ok is checked before the title, so if both are missing the error names
        // wxpay_result_ok.
        int id = R.id.wxpay_result_ok;
        TextView wxpayResultOk = (TextView) ViewBindings.findChildViewById(rootView, R.id.wxpay_result_ok);
        if (wxpayResultOk != null) {
            id = R.id.wxpay_result_title;
            TextView wxpayResultTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.wxpay_result_title);
            if (wxpayResultTitle != null) {
                return new WxpayResultBinding((LinearLayout) rootView, wxpayResultOk, wxpayResultTitle);
            }
        }
        // Reached on either miss, with id naming whichever lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
