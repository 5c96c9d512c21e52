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

/**
 * Holds the views of activity_userinfo so callers reach them without their own lookups. Every
 * field is set once in the constructor and is never null after bind returns.
 */
public final class UserInfoBinding implements BindingSupport.ViewBinding {
    @NullabilityAnnotations.NonNull
    private final LinearLayout rootView;

    @NullabilityAnnotations.NonNull
    public final TextView label1;

    @NullabilityAnnotations.NonNull
    public final TextView label2;

    @NullabilityAnnotations.NonNull
    public final TextView label3;

    @NullabilityAnnotations.NonNull
    public final EditText phoneEt;

    @NullabilityAnnotations.NonNull
    public final PageTitleBar titleBar;

    @NullabilityAnnotations.NonNull
    public final GradientView saveView;

    @NullabilityAnnotations.NonNull
    public final EditText usernameEt;

    @NullabilityAnnotations.NonNull
    public final TextView wxView;

    /**
     * Parameters follow the order in which bind finds the views. The title bar arrives under the
     * m_root_ll ID and the save view under m_save_tv.
     */
    private UserInfoBinding(@NullabilityAnnotations.NonNull LinearLayout rootView,
            @NullabilityAnnotations.NonNull TextView lable1,
            @NullabilityAnnotations.NonNull TextView lable2,
            @NullabilityAnnotations.NonNull TextView lable3,
            @NullabilityAnnotations.NonNull EditText mPhoneEt,
            @NullabilityAnnotations.NonNull PageTitleBar mRootLl,
            @NullabilityAnnotations.NonNull GradientView mSaveTv,
            @NullabilityAnnotations.NonNull EditText mUsernameEt,
            @NullabilityAnnotations.NonNull TextView mWxTv) {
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
    @NullabilityAnnotations.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NullabilityAnnotations.NonNull
    public static UserInfoBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NullabilityAnnotations.NonNull
    public static UserInfoBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater,
            @NullabilityAnnotations.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. The inflater is always told false so
        // that attaching happens once, through addView below.
        View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
        // With attachToParent true, a null parent fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NullabilityAnnotations.NonNull
    public static UserInfoBinding bind(@NullabilityAnnotations.NonNull View rootView) {
        // id holds the view looked up last, named in the exception when it is missing
        int id;
        // Lookups run in a fixed order, and the first missing view leaves the block. If several
        // views are absent, only the first one's ID is reported.
        missingId: {
            id = R.ViewIds.lable1;
            TextView lable1 = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.lable1);
            if (lable1 == null) {
                break missingId;
            }

            id = R.ViewIds.lable2;
            TextView lable2 = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.lable2);
            if (lable2 == null) {
                break missingId;
            }

            id = R.ViewIds.lable3;
            TextView lable3 = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.lable3);
            if (lable3 == null) {
                break missingId;
            }

            id = R.ViewIds.m_phone_et;
            EditText mPhoneEt = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_phone_et);
            if (mPhoneEt == null) {
                break missingId;
            }

            id = R.ViewIds.m_root_ll;
            PageTitleBar mRootLl = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_root_ll);
            if (mRootLl == null) {
                break missingId;
            }

            id = R.ViewIds.m_save_tv;
            GradientView mSaveTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_save_tv);
            if (mSaveTv == null) {
                break missingId;
            }

            id = R.ViewIds.m_username_et;
            EditText mUsernameEt = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_username_et);
            if (mUsernameEt == null) {
                break missingId;
            }

            id = R.ViewIds.m_wx_tv;
            TextView mWxTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_wx_tv);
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
