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

/**
 * View binding for activity_withdraw_login.xml.
 */
public final class WithdrawLoginBinding implements dd66wWSW.wwdwS999sWDs_2 {
	/**
	 * Typed as LinearLayout because bind casts the root to it. Changing the root element of
	 * activity_withdraw_login.xml breaks binding at runtime.
	 */
	@sSs999wD.wWwWd_2
	private final LinearLayout root;

	@sSs999wD.wWwWd_2
	public final RelativeLayout accountLayout;

	@sSs999wD.wWwWd_2
	public final ImageView choiceIcon;

	@sSs999wD.wWwWd_2
	public final EditText codeInput;

	@sSs999wD.wWwWd_2
	public final TextView codeLabel;

	@sSs999wD.wWwWd_2
	public final GradientView loginButton;

	@sSs999wD.wWwWd_2
	public final LinearLayout mobileLayout;

	@sSs999wD.wWwWd_2
	public final EditText phoneInput;

	@sSs999wD.wWwWd_2
	public final View statusBarSpacer;

	@sSs999wD.wWwWd_2
	public final TextView privacyText;

	@sSs999wD.wWwWd_2
	public final LinearLayout qqLayout;

	@sSs999wD.wWwWd_2
	public final TextView userStatementText;

	@sSs999wD.wWwWd_2
	public final LinearLayout wxLayout;

	/**
	 * Arguments are positional with repeated types. codeInput and phoneInput are both EditText,
	 * and mobileLayout, qqLayout and wxLayout are LinearLayouts. A swap compiles silently, so bind
	 * must pass them in exactly this order.
	 */
	private WithdrawLoginBinding(@sSs999wD.wWwWd_2 LinearLayout rootView,
			@sSs999wD.wWwWd_2 RelativeLayout mAccountRl,
			@sSs999wD.wWwWd_2 ImageView mChoiceIv,
			@sSs999wD.wWwWd_2 EditText mCodeEt,
			@sSs999wD.wWwWd_2 TextView mCodeTv,
			@sSs999wD.wWwWd_2 GradientView mLoginTv,
			@sSs999wD.wWwWd_2 LinearLayout mMobileLl,
			@sSs999wD.wWwWd_2 EditText mPhoneEt,
			@sSs999wD.wWwWd_2 View pageStatusBarSpacer,
			@sSs999wD.wWwWd_2 TextView privacy,
			@sSs999wD.wWwWd_2 LinearLayout qq,
			@sSs999wD.wWwWd_2 TextView userStatement,
			@sSs999wD.wWwWd_2 LinearLayout wx) {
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
	@sSs999wD.wWwWd_2
	public LinearLayout getRoot() {
		return root;
	}

	@sSs999wD.wWwWd_2
	public static WithdrawLoginBinding inflate(@sSs999wD.wWwWd_2 LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@sSs999wD.wWwWd_2
	public static WithdrawLoginBinding inflate(@sSs999wD.wWwWd_2 LayoutInflater inflater,
			@sSs999wD.wDD99966_2 ViewGroup parent,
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
	@sSs999wD.wWwWd_2
	public static WithdrawLoginBinding bind(@sSs999wD.wWwWd_2 View rootView) {
		// id always holds the view being looked up, so a failure can name the missing one
		int id;
		id = com.zenlenia.wenshu.R.ViewIds.m_account_rl;
			RelativeLayout accountLayout = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (accountLayout != null) {
		id = com.zenlenia.wenshu.R.ViewIds.m_choice_iv;
			ImageView choiceIcon = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (choiceIcon != null) {
		id = com.zenlenia.wenshu.R.ViewIds.m_code_et;
			EditText codeInput = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (codeInput != null) {
		id = com.zenlenia.wenshu.R.ViewIds.m_code_tv;
			TextView codeLabel = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (codeLabel != null) {
		id = com.zenlenia.wenshu.R.ViewIds.m_login_tv;
			GradientView loginButton = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (loginButton != null) {
		id = com.zenlenia.wenshu.R.ViewIds.m_mobile_ll;
			LinearLayout mobileLayout = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (mobileLayout != null) {
		id = com.zenlenia.wenshu.R.ViewIds.m_phone_et;
			EditText phoneInput = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (phoneInput != null) {
		id = com.zenlenia.wenshu.R.ViewIds.page_status_bar_spacer;
			View statusBarSpacer = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (statusBarSpacer != null) {
		id = com.zenlenia.wenshu.R.ViewIds.privacy;
			TextView privacyText = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (privacyText != null) {
		id = com.zenlenia.wenshu.R.ViewIds.qq;
			LinearLayout qqLayout = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (qqLayout != null) {
		id = com.zenlenia.wenshu.R.ViewIds.user_statement;
			TextView userStatementText = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (userStatementText != null) {
		id = com.zenlenia.wenshu.R.ViewIds.wx;
			LinearLayout wxLayout = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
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
