package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.baseutils.widget.MultiImageView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.activity_about with twelve required views. getRoot returns the outer
 * LinearLayout, not rootLl.
 */
public final class AboutBinding implements ViewBinding {
  @NonNull private final LinearLayout root;

  @NonNull public final TextView icpTv;

  @NonNull public final LinearLayout linPersonalMsgList;

  @NonNull public final MultiImageView logo;

  @NonNull public final LinearLayout algorithmLl;

  @NonNull public final LinearLayout contactLl;

  @NonNull public final LinearLayout evaLl;

  @NonNull public final LinearLayout feedbackLl;

  @NonNull public final LinearLayout privacyLl;

  /**
   * Despite its name, rootLl is the PageTitleBar bound to m_root_ll. It is a different object from
   * the view getRoot returns.
   */
  @NonNull public final PageTitleBar rootLl;

  @NonNull public final LinearLayout userStatementLl;

  @NonNull public final LinearLayout versionLl;

  @NonNull public final TextView versionNumTv;

  private AboutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView icpTv,
      @NonNull LinearLayout linPersonalMsgList,
      @NonNull MultiImageView logo,
      @NonNull LinearLayout algorithmLl,
      @NonNull LinearLayout contactLl,
      @NonNull LinearLayout evaLl,
      @NonNull LinearLayout feedbackLl,
      @NonNull LinearLayout privacyLl,
      @NonNull PageTitleBar rootLl,
      @NonNull LinearLayout userStatementLl,
      @NonNull LinearLayout versionLl,
      @NonNull TextView versionNumTv) {
    this.root = rootView;
    this.icpTv = icpTv;
    this.linPersonalMsgList = linPersonalMsgList;
    this.logo = logo;
    this.algorithmLl = algorithmLl;
    this.contactLl = contactLl;
    this.evaLl = evaLl;
    this.feedbackLl = feedbackLl;
    this.privacyLl = privacyLl;
    this.rootLl = rootLl;
    this.userStatementLl = userStatementLl;
    this.versionLl = versionLl;
    this.versionNumTv = versionNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to it once below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups follow field order. When several views are missing, only the first in this order is
    // reported; for example, logo is reported before m_algorithm_ll.
    missingId: {
      id = R.id.icp_tv;
      TextView icpTv = ViewBindings.findChildViewById(rootView, id);
      if (icpTv == null) {
        break missingId;
      }

      id = R.id.lin_personal_msg_list;
      LinearLayout linPersonalMsgList = ViewBindings.findChildViewById(rootView, id);
      if (linPersonalMsgList == null) {
        break missingId;
      }

      id = R.id.logo;
      MultiImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.m_algorithm_ll;
      LinearLayout algorithmLl = ViewBindings.findChildViewById(rootView, id);
      if (algorithmLl == null) {
        break missingId;
      }

      id = R.id.m_contact_ll;
      LinearLayout contactLl = ViewBindings.findChildViewById(rootView, id);
      if (contactLl == null) {
        break missingId;
      }

      id = R.id.m_eva_ll;
      LinearLayout evaLl = ViewBindings.findChildViewById(rootView, id);
      if (evaLl == null) {
        break missingId;
      }

      id = R.id.m_feedback_ll;
      LinearLayout feedbackLl = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLl == null) {
        break missingId;
      }

      id = R.id.m_privacy_ll;
      LinearLayout privacyLl = ViewBindings.findChildViewById(rootView, id);
      if (privacyLl == null) {
        break missingId;
      }

      // m_root_ll must be a PageTitleBar in the layout, because it is stored in a PageTitleBar
      // field.
      id = R.id.m_root_ll;
      PageTitleBar rootLl = ViewBindings.findChildViewById(rootView, id);
      if (rootLl == null) {
        break missingId;
      }

      id = R.id.m_user_statement_ll;
      LinearLayout userStatementLl = ViewBindings.findChildViewById(rootView, id);
      if (userStatementLl == null) {
        break missingId;
      }

      id = R.id.m_version_ll;
      LinearLayout versionLl = ViewBindings.findChildViewById(rootView, id);
      if (versionLl == null) {
        break missingId;
      }

      id = R.id.m_version_num_tv;
      TextView versionNumTv = ViewBindings.findChildViewById(rootView, id);
      if (versionNumTv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Seven of them are LinearLayout, so
      // a swap still compiles but binds the wrong views.
      return new AboutBinding((LinearLayout) rootView, icpTv, linPersonalMsgList, logo,
          algorithmLl, contactLl, evaLl, feedbackLl, privacyLl, rootLl, userStatementLl, versionLl,
          versionNumTv);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
