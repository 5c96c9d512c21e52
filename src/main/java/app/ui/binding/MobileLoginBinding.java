package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;

/**
 * Binds twelve views of activity_mobile_login plus the LinearLayout root. Each field is non-null
 * once constructed, because bind returns only after every lookup has found its view.
 */
public final class MobileLoginBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout accountRl;
    @NonNull
    public final ImageView choiceIv;
    @NonNull
    public final EditText codeEt;
    @NonNull
    public final TextView codeTv;
    @NonNull
    public final GradientView loginTv;
    @NonNull
    public final LinearLayout mobileLl;
    @NonNull
    public final EditText phoneEt;
    @NonNull
    public final View pageStatusBarSpacer;
    @NonNull
    public final TextView privacy;
    @NonNull
    public final LinearLayout qq;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView userStatement;
    @NonNull
    public final LinearLayout wx;

    private MobileLoginBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout accountRl, @NonNull ImageView choiceIv, @NonNull EditText codeEt, @NonNull TextView codeTv, @NonNull GradientView loginTv, @NonNull LinearLayout mobileLl, @NonNull EditText phoneEt, @NonNull View pageStatusBarSpacer, @NonNull TextView privacy, @NonNull LinearLayout qq, @NonNull TextView userStatement, @NonNull LinearLayout wx) {
        this.rootView = rootView;
        this.accountRl = accountRl;
        this.choiceIv = choiceIv;
        this.codeEt = codeEt;
        this.codeTv = codeTv;
        this.loginTv = loginTv;
        this.mobileLl = mobileLl;
        this.phoneEt = phoneEt;
        this.pageStatusBarSpacer = pageStatusBarSpacer;
        this.privacy = privacy;
        this.qq = qq;
        this.userStatement = userStatement;
        this.wx = wx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MobileLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens through addView, so
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_mobile_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MobileLoginBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the one that is missing
        int id = R.id.m_account_rl;
        // Lookups run in field order and stop at the first miss, so when several views are absent
        // only the first in this order is named.
        RelativeLayout accountRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.m_account_rl);
        if (accountRl != null) {
            id = R.id.m_choice_iv;
            ImageView choiceIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.m_choice_iv);
            if (choiceIv != null) {
                id = R.id.m_code_et;
                EditText codeEt = (EditText) ViewBindings.findChildViewById(rootView, R.id.m_code_et);
                if (codeEt != null) {
                    id = R.id.m_code_tv;
                    TextView codeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.m_code_tv);
                    if (codeTv != null) {
                        id = R.id.m_login_tv;
                        // The cast ties this id to a GradientView; a view of another type throws
                        // ClassCastException here rather than the missing-view error.
                        GradientView loginTv = (GradientView) ViewBindings.findChildViewById(rootView, R.id.m_login_tv);
                        if (loginTv != null) {
                            id = R.id.m_mobile_ll;
                            LinearLayout mobileLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.m_mobile_ll);
                            if (mobileLl != null) {
                                id = R.id.m_phone_et;
                                EditText phoneEt = (EditText) ViewBindings.findChildViewById(rootView, R.id.m_phone_et);
                                if (phoneEt != null) {
                                    id = R.id.page_status_bar_spacer;
                                    // No cast here, so a view of any type satisfies this field.
                                    View pageStatusBarSpacer = ViewBindings.findChildViewById(rootView, R.id.page_status_bar_spacer);
                                    if (pageStatusBarSpacer != null) {
                                        id = R.id.privacy;
                                        TextView privacy = (TextView) ViewBindings.findChildViewById(rootView, R.id.privacy);
                                        if (privacy != null) {
                                            id = R.id.qq;
                                            LinearLayout qq = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.qq);
                                            if (qq != null) {
                                                id = R.id.user_statement;
                                                TextView userStatement = (TextView) ViewBindings.findChildViewById(rootView, R.id.user_statement);
                                                if (userStatement != null) {
                                                    id = R.id.wx;
                                                    LinearLayout wx = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.wx);
                                                    if (wx != null) {
                                                        // Reached only when all twelve lookups succeeded;
                                                        // every other path falls through to the throw below.
                                                        return new MobileLoginBinding((LinearLayout) rootView, accountRl, choiceIv, codeEt, codeTv, loginTv, mobileLl, phoneEt, pageStatusBarSpacer, privacy, qq, userStatement, wx);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that returned null. For example, if privacy is absent, id is
        // R.id.privacy and qq, user_statement and wx are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
