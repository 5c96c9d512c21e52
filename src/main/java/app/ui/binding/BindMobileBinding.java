package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the six views of activity_bind_mobile under a LinearLayout root. The bind and skip
 * controls are both GradientViews, and the title bar comes from the m_root_ll ID.
 */
public final class BindMobileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GradientView bindTv;

    @NonNull
    public final EditText codeEt;

    @NonNull
    public final TextView codeTv;

    @NonNull
    public final EditText phoneEt;

    @NonNull
    public final PageTitleBar titleBar;

    @NonNull
    public final GradientView skipTv;

    /**
     * Arguments arrive in bind's lookup order and are stored under shorter field names, e.g.
     * mCodeEt as codeEt.
     */
    private BindMobileBinding(@NonNull LinearLayout rootView,
            @NonNull GradientView mBindTv,
            @NonNull EditText mCodeEt,
            @NonNull TextView mCodeTv,
            @NonNull EditText mPhoneEt,
            @NonNull PageTitleBar mRootLl,
            @NonNull GradientView mSkipTv) {
        this.rootView = rootView;
        this.bindTv = mBindTv;
        this.codeEt = mCodeEt;
        this.codeTv = mCodeTv;
        this.phoneEt = mPhoneEt;
        this.titleBar = mRootLl;
        this.skipTv = mSkipTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BindMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BindMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. A parent passed in only shapes the root's layout
        // parameters.
        View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
        // attachToParent true with a null parent ends in a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BindMobileBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, named in the exception when it is missing
        int id;
        // The six lookups stop at the first null. id then names that view, so later missing views
        // go unreported until the earlier one is fixed.
        missingId: {
            id = R.id.m_bind_tv;
            GradientView mBindTv = ViewBindings.findChildViewById(rootView, R.id.m_bind_tv);
            if (mBindTv == null) {
                break missingId;
            }

            id = R.id.m_code_et;
            EditText mCodeEt = ViewBindings.findChildViewById(rootView, R.id.m_code_et);
            if (mCodeEt == null) {
                break missingId;
            }

            id = R.id.m_code_tv;
            TextView mCodeTv = ViewBindings.findChildViewById(rootView, R.id.m_code_tv);
            if (mCodeTv == null) {
                break missingId;
            }

            id = R.id.m_phone_et;
            EditText mPhoneEt = ViewBindings.findChildViewById(rootView, R.id.m_phone_et);
            if (mPhoneEt == null) {
                break missingId;
            }

            id = R.id.m_root_ll;
            PageTitleBar mRootLl = ViewBindings.findChildViewById(rootView, R.id.m_root_ll);
            if (mRootLl == null) {
                break missingId;
            }

            id = R.id.m_skip_tv;
            GradientView mSkipTv = ViewBindings.findChildViewById(rootView, R.id.m_skip_tv);
            if (mSkipTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new BindMobileBinding((LinearLayout) rootView, mBindTv, mCodeEt, mCodeTv, mPhoneEt, mRootLl, mSkipTv);
        }
        // This runs only after a break. The resource name makes the failure readable where the raw
        // integer ID would not be.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
