package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;

/**
 * Binding for activity_login, holding nine non-null views. The constructor assigns each one by
 * name, so its parameter order does not follow field declaration order.
 */
public final class LoginBinding implements androidx.viewbinding.ViewBinding
{

    @androidx.annotation.NonNull
    public final RelativeLayout accountLayout;

    @androidx.annotation.NonNull
    public final ImageView choiceIcon;

    @androidx.annotation.NonNull
    public final GradientView oneLoginView;

    @androidx.annotation.NonNull
    public final LinearLayout mobileLayout;

    @androidx.annotation.NonNull
    public final TextView privacyText;

    @androidx.annotation.NonNull
    public final LinearLayout qqLayout;

    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView userStatementText;

    @androidx.annotation.NonNull
    public final LinearLayout wxLayout;

    /**
     * mobile, qq and wx are all LinearLayout, and privacy and userStatement are both TextView.
     * Swapping any two of these compiles and silently binds the wrong view.
     */
    private LoginBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull RelativeLayout account, @androidx.annotation.NonNull ImageView choice, @androidx.annotation.NonNull GradientView oneLogin, @androidx.annotation.NonNull LinearLayout mobile, @androidx.annotation.NonNull TextView privacy, @androidx.annotation.NonNull LinearLayout qq, @androidx.annotation.NonNull TextView userStatement, @androidx.annotation.NonNull LinearLayout wx)
    {
        rootView = root;
        accountLayout = account;
        choiceIcon = choice;
        oneLoginView = oneLogin;
        mobileLayout = mobile;
        privacyText = privacy;
        qqLayout = qq;
        userStatementText = userStatement;
        wxLayout = wx;
    }

    @androidx.annotation.NonNull
    public static LoginBinding bind(@androidx.annotation.NonNull View view)
    {
        // Each id is held in a local so the throw for a failed lookup names exactly that view.
        int i = R.id.m_account_rl;
        // Lookups run in a fixed order: account, choice, one-login, mobile, privacy, qq, user
        // statement, wx. The first missing view ends binding with a NullPointerException, and
        // later views are never checked.
        RelativeLayout accountLayout = (RelativeLayout) view.findViewById(R.id.m_account_rl);
        if (accountLayout != null) {
            int choiceId = R.id.m_choice_iv;
            ImageView choiceIcon = (ImageView) view.findViewById(R.id.m_choice_iv);
            if (choiceIcon != null) {
                int oneLoginId = R.id.m_one_login_tv;
                // The view under this id must be a GradientView, or the cast throws
                // ClassCastException.
                GradientView oneLoginView = (GradientView) view.findViewById(R.id.m_one_login_tv);
                if (oneLoginView != null) {
                    int mobileId = R.id.mobile;
                    LinearLayout mobileLayout = (LinearLayout) view.findViewById(R.id.mobile);
                    if (mobileLayout != null) {
                        int privacyId = R.id.privacy;
                        TextView privacyText = (TextView) view.findViewById(R.id.privacy);
                        if (privacyText != null) {
                            int qqId = R.id.qq;
                            LinearLayout qqLayout = (LinearLayout) view.findViewById(R.id.qq);
                            if (qqLayout != null) {
                                int userStatementId = R.id.user_statement;
                                TextView userStatementText = (TextView) view.findViewById(R.id.user_statement);
                                if (userStatementText != null) {
                                    int wxId = R.id.wx;
                                    LinearLayout wxLayout = (LinearLayout) view.findViewById(R.id.wx);
                                    if (wxLayout != null) {
                                        // The argument order here must match the constructor's
                                        // parameter order, not the field list above.
                                        return new LoginBinding((LinearLayout) view, accountLayout, choiceIcon, oneLoginView, mobileLayout, privacyText, qqLayout, userStatementText, wxLayout);
                                    }
                                    String resourceName = view.getResources().getResourceName(wxId);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }
                                String resourceName = view.getResources().getResourceName(userStatementId);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                            String resourceName = view.getResources().getResourceName(qqId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        String resourceName = view.getResources().getResourceName(privacyId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    String resourceName = view.getResources().getResourceName(mobileId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                String resourceName = view.getResources().getResourceName(oneLoginId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            String resourceName = view.getResources().getResourceName(choiceId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // This is reached only when m_account_rl is absent. getResourceName turns the id into its
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @androidx.annotation.NonNull
    public static LoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater)
    {
        // With no parent, the root's layout_ attributes are not applied, so the caller adds it
        // with its own params.
        return inflate(inflater, null, false);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent)
    {
        // The layout is inflated unattached so bind receives the LinearLayout root. If attaching
        // is asked for, it happens afterwards through addView.
        View view = inflater.inflate(R.layout.activity_login, parent, false);
        // A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
