package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenia.baseutils.widget.GradientView;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for activity_withdraw_login.xml.
 */
public final class WithdrawLoginBinding implements ViewBinding {
	/**
	 * Typed as LinearLayout because bind casts the root to it. Changing the root element of
	 * activity_withdraw_login.xml breaks binding at runtime.
	 */
	@NonNull
	private final LinearLayout root;

	@NonNull
	public final RelativeLayout accountLayout;

	@NonNull
	public final ImageView choiceIcon;

	@NonNull
	public final EditText codeInput;

	@NonNull
	public final TextView codeLabel;

	@NonNull
	public final GradientView loginButton;

	@NonNull
	public final LinearLayout mobileLayout;

	@NonNull
	public final EditText phoneInput;

	@NonNull
	public final View statusBarSpacer;

	@NonNull
	public final TextView privacyText;

	@NonNull
	public final LinearLayout qqLayout;

	@NonNull
	public final TextView userStatementText;

	@NonNull
	public final LinearLayout wxLayout;

	/**
	 * Arguments are positional with repeated types. codeInput and phoneInput are both EditText,
	 * and mobileLayout, qqLayout and wxLayout are LinearLayouts. A swap compiles silently, so bind
	 * must pass them in exactly this order.
	 */
	private WithdrawLoginBinding(@NonNull LinearLayout rootView,
			@NonNull RelativeLayout mAccountRl,
			@NonNull ImageView mChoiceIv,
			@NonNull EditText mCodeEt,
			@NonNull TextView mCodeTv,
			@NonNull GradientView mLoginTv,
			@NonNull LinearLayout mMobileLl,
			@NonNull EditText mPhoneEt,
			@NonNull View pageStatusBarSpacer,
			@NonNull TextView privacy,
			@NonNull LinearLayout qq,
			@NonNull TextView userStatement,
			@NonNull LinearLayout wx) {
		this.root = rootView;
		this.accountLayout = mAccountRl;
		this.choiceIcon = mChoiceIv;
		this.codeInput = mCodeEt;
		this.codeLabel = mCodeTv;
		this.loginButton = mLoginTv;
		this.mobileLayout = mMobileLl;
		this.phoneInput = mPhoneEt;
		this.statusBarSpacer = pageStatusBarSpacer;
		this.privacyText = privacy;
		this.qqLayout = qq;
		this.userStatementText = userStatement;
		this.wxLayout = wx;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static WithdrawLoginBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static WithdrawLoginBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// With attach set to false the inflated root itself is returned, not parent, while parent
		// still supplies LayoutParams.
		View root = inflater.inflate(com.zenlenia.wenshu.R.layout.activity_withdraw_login, parent, false);
		// parent must be non-null whenever attachToParent is true, or addView throws
		// NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * The first absent view in this order stops the chain and is the only one named in the
	 * exception.
	 */
	@NonNull
	public static WithdrawLoginBinding bind(@NonNull View rootView) {
		// id always holds the view being looked up, so a failure can name the missing one
		int id;
		id = com.zenlenia.wenshu.R.id.m_account_rl;
			RelativeLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
		if (accountLayout != null) {
		id = com.zenlenia.wenshu.R.id.m_choice_iv;
			ImageView choiceIcon = ViewBindings.findChildViewById(rootView, id);
		if (choiceIcon != null) {
		id = com.zenlenia.wenshu.R.id.m_code_et;
			EditText codeInput = ViewBindings.findChildViewById(rootView, id);
		if (codeInput != null) {
		id = com.zenlenia.wenshu.R.id.m_code_tv;
			TextView codeLabel = ViewBindings.findChildViewById(rootView, id);
		if (codeLabel != null) {
		id = com.zenlenia.wenshu.R.id.m_login_tv;
			GradientView loginButton = ViewBindings.findChildViewById(rootView, id);
		if (loginButton != null) {
		id = com.zenlenia.wenshu.R.id.m_mobile_ll;
			LinearLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
		if (mobileLayout != null) {
		id = com.zenlenia.wenshu.R.id.m_phone_et;
			EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
		if (phoneInput != null) {
		id = com.zenlenia.wenshu.R.id.page_status_bar_spacer;
			View statusBarSpacer = ViewBindings.findChildViewById(rootView, id);
		if (statusBarSpacer != null) {
		id = com.zenlenia.wenshu.R.id.privacy;
			TextView privacyText = ViewBindings.findChildViewById(rootView, id);
		if (privacyText != null) {
		id = com.zenlenia.wenshu.R.id.qq;
			LinearLayout qqLayout = ViewBindings.findChildViewById(rootView, id);
		if (qqLayout != null) {
		id = com.zenlenia.wenshu.R.id.user_statement;
			TextView userStatementText = ViewBindings.findChildViewById(rootView, id);
		if (userStatementText != null) {
		id = com.zenlenia.wenshu.R.id.wx;
			LinearLayout wxLayout = ViewBindings.findChildViewById(rootView, id);
		if (wxLayout != null) {
			// The cast comes after all lookups, so a wrong root type throws ClassCastException
			// rather than the missing-view error.
			return new WithdrawLoginBinding((LinearLayout) rootView, accountLayout, choiceIcon,
					codeInput, codeLabel, loginButton, mobileLayout, phoneInput, statusBarSpacer,
					privacyText, qqLayout, userStatementText, wxLayout);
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
		// Only reached after a null lookup. id still holds the ID of that first missing view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
