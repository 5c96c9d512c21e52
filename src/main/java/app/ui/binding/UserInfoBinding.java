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
 * Holds the views of activity_userinfo so callers reach them without their own lookups. Every
 * field is set once in the constructor and is never null after bind returns.
 */
public final class UserInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final EditText phoneEt;

    @NonNull
    public final PageTitleBar titleBar;

    @NonNull
    public final GradientView saveView;

    @NonNull
    public final EditText usernameEt;

    @NonNull
    public final TextView wxView;

    /**
     * Parameters follow the order in which bind finds the views. The title bar arrives under the
     * m_root_ll ID and the save view under m_save_tv.
     */
    private UserInfoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView lable1,
            @NonNull TextView lable2,
            @NonNull TextView lable3,
            @NonNull EditText mPhoneEt,
            @NonNull PageTitleBar mRootLl,
            @NonNull GradientView mSaveTv,
            @NonNull EditText mUsernameEt,
            @NonNull TextView mWxTv) {
        this.rootView = rootView;
        this.label1 = lable1;
        this.label2 = lable2;
        this.label3 = lable3;
        this.phoneEt = mPhoneEt;
        this.titleBar = mRootLl;
        this.saveView = mSaveTv;
        this.usernameEt = mUsernameEt;
        this.wxView = mWxTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. The inflater is always told false so
        // that attaching happens once, through addView below.
        View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
        // With attachToParent true, a null parent fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserInfoBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, named in the exception when it is missing
        int id;
        // Lookups run in a fixed order, and the first missing view leaves the block. If several
        // views are absent, only the first one's ID is reported.
        missingId: {
            id = R.id.lable1;
            TextView lable1 = ViewBindings.findChildViewById(rootView, R.id.lable1);
            if (lable1 == null) {
                break missingId;
            }

            id = R.id.lable2;
            TextView lable2 = ViewBindings.findChildViewById(rootView, R.id.lable2);
            if (lable2 == null) {
                break missingId;
            }

            id = R.id.lable3;
            TextView lable3 = ViewBindings.findChildViewById(rootView, R.id.lable3);
            if (lable3 == null) {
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

            id = R.id.m_save_tv;
            GradientView mSaveTv = ViewBindings.findChildViewById(rootView, R.id.m_save_tv);
            if (mSaveTv == null) {
                break missingId;
            }

            id = R.id.m_username_et;
            EditText mUsernameEt = ViewBindings.findChildViewById(rootView, R.id.m_username_et);
            if (mUsernameEt == null) {
                break missingId;
            }

            id = R.id.m_wx_tv;
            TextView mWxTv = ViewBindings.findChildViewById(rootView, R.id.m_wx_tv);
            if (mWxTv == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            return new UserInfoBinding((LinearLayout) rootView, lable1, lable2, lable3, mPhoneEt, mRootLl, mSaveTv, mUsernameEt, mWxTv);
        }
        // This is reached only through a break. It turns the numeric ID into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
