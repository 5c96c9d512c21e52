package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;

/**
 * Typed handles to fifteen views of R.layout.activity_visitor_login plus its LinearLayout root.
 * All fields are non-null once built, since bind constructs the object only after every lookup
 * succeeds.
 */
public final class ActivityVisitorLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final GradientView bindTv;

    @NonNull
    public final ImageView choiceIv;

    @NonNull
    public final EditText codeEt;

    @NonNull
    public final TextView codeTv;

    @NonNull
    public final EditText mobileEt;

    @NonNull
    public final LinearLayout mobileLl;

    /**
     * The view with id m_one_login_tv is looked up and stored as a LinearLayout.
     */
    @NonNull
    public final LinearLayout oneLoginLl;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final LinearLayout wechatLl;

    /**
     * The view with id m_weixin_ll is looked up and stored as a TextView.
     */
    @NonNull
    public final TextView weixinTv;

    /**
     * mobileContainer, privacyTv, userStatementTv and wechatContainer are read from ids mobile,
     * privacy, user_statement and wechat. Renaming a field does not change which id it reads.
     */
    @NonNull
    public final LinearLayout mobileContainer;

    @NonNull
    public final TextView privacyTv;

    @NonNull
    public final TextView userStatementTv;

    @NonNull
    public final LinearLayout wechatContainer;

    /**
     * Arguments are matched by position, and many share the types LinearLayout, TextView or
     * EditText. Reordering them here or in bind still compiles but assigns views to the wrong
     * fields.
     */
    private ActivityVisitorLoginBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView mBackIv, @NonNull GradientView mBindTv,
            @NonNull ImageView mChoiceIv, @NonNull EditText mCodeEt,
            @NonNull TextView mCodeTv, @NonNull EditText mMobileEt,
            @NonNull LinearLayout mMobileLl,
            @NonNull LinearLayout mOneLoginTv,
            @NonNull TextView mTitleTv, @NonNull LinearLayout mWechatLl,
            @NonNull TextView mWeixinLl,
            @NonNull LinearLayout mobile,
            @NonNull TextView privacy,
            @NonNull TextView userStatement,
            @NonNull LinearLayout wechat) {
        this.rootView = rootView;
        this.backIv = mBackIv;
        this.bindTv = mBindTv;
        this.choiceIv = mChoiceIv;
        this.codeEt = mCodeEt;
        this.codeTv = mCodeTv;
        this.mobileEt = mMobileEt;
        this.mobileLl = mMobileLl;
        this.oneLoginLl = mOneLoginTv;
        this.titleTv = mTitleTv;
        this.wechatLl = mWechatLl;
        this.weixinTv = mWeixinLl;
        this.mobileContainer = mobile;
        this.privacyTv = privacy;
        this.userStatementTv = userStatement;
        this.wechatContainer = wechat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVisitorLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVisitorLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the layout root, not parent, is returned and bound.
        View view = inflater.inflate(R.layout.activity_visitor_login, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityVisitorLoginBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so that a missing view can be named in the exception.
        int id;
        missingId: {
            // The first id that cannot be found ends the lookups. Later ids are not checked, and
            // only that first one appears in the exception message.
            id = R.id.m_back_iv;
            ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
            if (mBackIv == null) {
                break missingId;
            }

            id = R.id.m_bind_tv;
            GradientView mBindTv = ViewBindings.findChildViewById(rootView, id);
            if (mBindTv == null) {
                break missingId;
            }

            id = R.id.m_choice_iv;
            ImageView mChoiceIv = ViewBindings.findChildViewById(rootView, id);
            if (mChoiceIv == null) {
                break missingId;
            }

            id = R.id.m_code_et;
            EditText mCodeEt = ViewBindings.findChildViewById(rootView, id);
            if (mCodeEt == null) {
                break missingId;
            }

            id = R.id.m_code_tv;
            TextView mCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (mCodeTv == null) {
                break missingId;
            }

            id = R.id.m_mobile_et;
            EditText mMobileEt = ViewBindings.findChildViewById(rootView, id);
            if (mMobileEt == null) {
                break missingId;
            }

            id = R.id.m_mobile_ll;
            LinearLayout mMobileLl = ViewBindings.findChildViewById(rootView, id);
            if (mMobileLl == null) {
                break missingId;
            }

            id = R.id.m_one_login_tv;
            LinearLayout mOneLoginTv = ViewBindings.findChildViewById(rootView, id);
            if (mOneLoginTv == null) {
                break missingId;
            }

            id = R.id.m_title_tv;
            TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mTitleTv == null) {
                break missingId;
            }

            id = R.id.m_wechat_ll;
            LinearLayout mWechatLl = ViewBindings.findChildViewById(rootView, id);
            if (mWechatLl == null) {
                break missingId;
            }

            id = R.id.m_weixin_ll;
            TextView mWeixinLl = ViewBindings.findChildViewById(rootView, id);
            if (mWeixinLl == null) {
                break missingId;
            }

            id = R.id.mobile;
            LinearLayout mobile = ViewBindings.findChildViewById(rootView, id);
            if (mobile == null) {
                break missingId;
            }

            id = R.id.privacy;
            TextView privacy = ViewBindings.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.user_statement;
            TextView userStatement = ViewBindings.findChildViewById(rootView, id);
            if (userStatement == null) {
                break missingId;
            }

            id = R.id.wechat;
            LinearLayout wechat = ViewBindings.findChildViewById(rootView, id);
            if (wechat == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityVisitorLoginBinding((LinearLayout) rootView, mBackIv, mBindTv,
                    mChoiceIv, mCodeEt, mCodeTv, mMobileEt, mMobileLl, mOneLoginTv, mTitleTv,
                    mWechatLl, mWeixinLl, mobile, privacy, userStatement, wechat);
        }
        // The numeric id is resolved to its resource name, so the message says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
