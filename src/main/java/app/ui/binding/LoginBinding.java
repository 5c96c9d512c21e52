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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_login: eight required views under a LinearLayout root. If any one of them is
 * absent, bind throws instead of returning a partial binding.
 */
public final class LoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout accountRl;

  @NonNull
  public final ImageView choiceImage;

  @NonNull
  public final GradientView oneLoginView;

  @NonNull
  public final LinearLayout mobileLayout;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final TextView userStatementText;

  @NonNull
  public final LinearLayout wxLayout;

  private LoginBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mAccountRl,
      @NonNull ImageView mChoiceIv,
      @NonNull GradientView mOneLoginTv,
      @NonNull LinearLayout mobile,
      @NonNull TextView privacy,
      @NonNull LinearLayout qq,
      @NonNull TextView userStatement,
      @NonNull LinearLayout wx) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up. Lookups run from the account row to wx, and the
    // first missing view ends the block. Only that view is named, and views after it are never
    // checked.
    missingId: {
      id = R.id.m_account_rl;
      RelativeLayout mAccountRl = ViewBindings.findChildViewById(rootView, id);
      if (mAccountRl == null) {
        break missingId;
      }

      id = R.id.m_choice_iv;
      ImageView mChoiceIv = ViewBindings.findChildViewById(rootView, id);
      if (mChoiceIv == null) {
        break missingId;
      }

      id = R.id.m_one_login_tv;
      GradientView mOneLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (mOneLoginTv == null) {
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

      id = R.id.qq;
      LinearLayout qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.user_statement;
      TextView userStatement = ViewBindings.findChildViewById(rootView, id);
      if (userStatement == null) {
        break missingId;
      }

      id = R.id.wx;
      LinearLayout wx = ViewBindings.findChildViewById(rootView, id);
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
