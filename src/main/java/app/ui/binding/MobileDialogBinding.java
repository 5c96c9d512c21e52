package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binding for dialog_mobile with a RelativeLayout root. The close icon, confirm text and phone
 * input are all required, and bind throws if any is absent.
 */
public final class MobileDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView sureText;

    @NonNull
    public final EditText telephoneInput;

    private MobileDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mCloseIv,
            @NonNull TextView mSureTv, @NonNull EditText mTelephoneEt) {
        this.root = rootView;
        this.closeIcon = mCloseIv;
        this.sureText = mSureTv;
        this.telephoneInput = mTelephoneEt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static MobileDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MobileDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent only supplies layout params. attachToParent true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_mobile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MobileDialogBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            // Checked in order close icon, sure text, telephone input. Only the first missing one
            // is reported.
            id = R.id.m_close_iv;
            ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
            if (mCloseIv == null) {
                break missingId;
            }

            id = R.id.m_sure_tv;
            TextView mSureTv = ViewBindings.findChildViewById(rootView, id);
            if (mSureTv == null) {
                break missingId;
            }

            id = R.id.m_telephone_et;
            EditText mTelephoneEt = ViewBindings.findChildViewById(rootView, id);
            if (mTelephoneEt == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here.
            return new MobileDialogBinding((RelativeLayout) rootView, mCloseIv, mSureTv,
                    mTelephoneEt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
