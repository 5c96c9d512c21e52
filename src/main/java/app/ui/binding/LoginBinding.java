package app.ui.binding;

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
 * Binds activity_login: eight required views under a LinearLayout root. If any one of them is
 * absent, bind throws instead of returning a partial binding.
 */
public final class LoginBinding implements BindingSupport.ViewBinding {
  @NullabilityAnnotations.NonNull
  private final LinearLayout rootView;

  @NullabilityAnnotations.NonNull
  public final RelativeLayout accountRl;

  @NullabilityAnnotations.NonNull
  public final ImageView choiceImage;

  @NullabilityAnnotations.NonNull
  public final GradientView oneLoginView;

  @NullabilityAnnotations.NonNull
  public final LinearLayout mobileLayout;

  @NullabilityAnnotations.NonNull
  public final TextView privacyText;

  @NullabilityAnnotations.NonNull
  public final LinearLayout qqLayout;

  @NullabilityAnnotations.NonNull
  public final TextView userStatementText;

  @NullabilityAnnotations.NonNull
  public final LinearLayout wxLayout;

  private LoginBinding(@NullabilityAnnotations.NonNull LinearLayout rootView,
      @NullabilityAnnotations.NonNull RelativeLayout mAccountRl,
      @NullabilityAnnotations.NonNull ImageView mChoiceIv,
      @NullabilityAnnotations.NonNull GradientView mOneLoginTv,
      @NullabilityAnnotations.NonNull LinearLayout mobile,
      @NullabilityAnnotations.NonNull TextView privacy,
      @NullabilityAnnotations.NonNull LinearLayout qq,
      @NullabilityAnnotations.NonNull TextView userStatement,
      @NullabilityAnnotations.NonNull LinearLayout wx) {
    this.rootView = rootView;
    this.accountRl = mAccountRl;
    this.choiceImage = mChoiceIv;
    this.oneLoginView = mOneLoginTv;
    this.mobileLayout = mobile;
    this.privacyText = privacy;
    this.qqLayout = qq;
    this.userStatementText = userStatement;
    this.wxLayout = wx;
  }

  @Override
  @NullabilityAnnotations.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NullabilityAnnotations.NonNull
  public static LoginBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NullabilityAnnotations.NonNull
  public static LoginBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater,
      @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NullabilityAnnotations.NonNull
  public static LoginBinding bind(@NullabilityAnnotations.NonNull View rootView) {
    int id;
    // id always holds the ID being looked up. Lookups run from the account row to wx, and the
    // first missing view ends the block. Only that view is named, and views after it are never
    // checked.
    missingId: {
      id = R.ViewIds.m_account_rl;
      RelativeLayout mAccountRl = BindingSupport.ViewFinder.findChildViewById(rootView, id);
      if (mAccountRl == null) {
        break missingId;
      }

      id = R.ViewIds.m_choice_iv;
      ImageView mChoiceIv = BindingSupport.ViewFinder.findChildViewById(rootView, id);
      if (mChoiceIv == null) {
        break missingId;
      }

      id = R.ViewIds.m_one_login_tv;
      GradientView mOneLoginTv = BindingSupport.ViewFinder.findChildViewById(rootView, id);
      if (mOneLoginTv == null) {
        break missingId;
      }

      id = R.ViewIds.mobile;
      LinearLayout mobile = BindingSupport.ViewFinder.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.ViewIds.privacy;
      TextView privacy = BindingSupport.ViewFinder.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.ViewIds.qq;
      LinearLayout qq = BindingSupport.ViewFinder.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.ViewIds.user_statement;
      TextView userStatement = BindingSupport.ViewFinder.findChildViewById(rootView, id);
      if (userStatement == null) {
        break missingId;
      }

      id = R.ViewIds.wx;
      LinearLayout wx = BindingSupport.ViewFinder.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. mobile, qq and wx are all
      // LinearLayouts, and privacy and userStatement are both TextViews. Swapping two of the same
      // type compiles but binds the wrong fields.
      return new LoginBinding((LinearLayout) rootView, mAccountRl, mChoiceIv, mOneLoginTv, mobile,
          privacy, qq, userStatement, wx);
    }
    // Reached only through a break. The message gives the resource name of the first missing view
    // rather than its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
