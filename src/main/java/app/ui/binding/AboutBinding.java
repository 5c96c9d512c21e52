package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.baseutils.widget.MultiImageView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Binding for R.layout.activity_about with twelve required views. getRoot returns the outer
 * LinearLayout, not rootLl.
 */
public final class AboutBinding implements dd66wWSW.wwdwS999sWDs_2 {
  @sSs999wD.wWwWd_2 private final LinearLayout root;

  @sSs999wD.wWwWd_2 public final TextView icpTv;

  @sSs999wD.wWwWd_2 public final LinearLayout linPersonalMsgList;

  @sSs999wD.wWwWd_2 public final MultiImageView logo;

  @sSs999wD.wWwWd_2 public final LinearLayout algorithmLl;

  @sSs999wD.wWwWd_2 public final LinearLayout contactLl;

  @sSs999wD.wWwWd_2 public final LinearLayout evaLl;

  @sSs999wD.wWwWd_2 public final LinearLayout feedbackLl;

  @sSs999wD.wWwWd_2 public final LinearLayout privacyLl;

  /**
   * Despite its name, rootLl is the PageTitleBar bound to m_root_ll. It is a different object from
   * the view getRoot returns.
   */
  @sSs999wD.wWwWd_2 public final PageTitleBar rootLl;

  @sSs999wD.wWwWd_2 public final LinearLayout userStatementLl;

  @sSs999wD.wWwWd_2 public final LinearLayout versionLl;

  @sSs999wD.wWwWd_2 public final TextView versionNumTv;

  private AboutBinding(@sSs999wD.wWwWd_2 LinearLayout rootView,
      @sSs999wD.wWwWd_2 TextView icpTv,
      @sSs999wD.wWwWd_2 LinearLayout linPersonalMsgList,
      @sSs999wD.wWwWd_2 MultiImageView logo,
      @sSs999wD.wWwWd_2 LinearLayout algorithmLl,
      @sSs999wD.wWwWd_2 LinearLayout contactLl,
      @sSs999wD.wWwWd_2 LinearLayout evaLl,
      @sSs999wD.wWwWd_2 LinearLayout feedbackLl,
      @sSs999wD.wWwWd_2 LinearLayout privacyLl,
      @sSs999wD.wWwWd_2 PageTitleBar rootLl,
      @sSs999wD.wWwWd_2 LinearLayout userStatementLl,
      @sSs999wD.wWwWd_2 LinearLayout versionLl,
      @sSs999wD.wWwWd_2 TextView versionNumTv) {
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
  @sSs999wD.wWwWd_2
  public LinearLayout getRoot() {
    return root;
  }

  @sSs999wD.wWwWd_2
  public static AboutBinding inflate(@sSs999wD.wWwWd_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @sSs999wD.wWwWd_2
  public static AboutBinding inflate(@sSs999wD.wWwWd_2 LayoutInflater inflater,
      @sSs999wD.wDD99966_2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to it once below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @sSs999wD.wWwWd_2
  public static AboutBinding bind(@sSs999wD.wWwWd_2 View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups follow field order. When several views are missing, only the first in this order is
    // reported; for example, logo is reported before m_algorithm_ll.
    missingId: {
      id = R.ViewIds.icp_tv;
      TextView icpTv = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (icpTv == null) {
        break missingId;
      }

      id = R.ViewIds.lin_personal_msg_list;
      LinearLayout linPersonalMsgList = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (linPersonalMsgList == null) {
        break missingId;
      }

      id = R.ViewIds.logo;
      MultiImageView logo = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.ViewIds.m_algorithm_ll;
      LinearLayout algorithmLl = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (algorithmLl == null) {
        break missingId;
      }

      id = R.ViewIds.m_contact_ll;
      LinearLayout contactLl = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (contactLl == null) {
        break missingId;
      }

      id = R.ViewIds.m_eva_ll;
      LinearLayout evaLl = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (evaLl == null) {
        break missingId;
      }

      id = R.ViewIds.m_feedback_ll;
      LinearLayout feedbackLl = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (feedbackLl == null) {
        break missingId;
      }

      id = R.ViewIds.m_privacy_ll;
      LinearLayout privacyLl = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (privacyLl == null) {
        break missingId;
      }

      // m_root_ll must be a PageTitleBar in the layout, because it is stored in a PageTitleBar
      // field.
      id = R.ViewIds.m_root_ll;
      PageTitleBar rootLl = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (rootLl == null) {
        break missingId;
      }

      id = R.ViewIds.m_user_statement_ll;
      LinearLayout userStatementLl = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (userStatementLl == null) {
        break missingId;
      }

      id = R.ViewIds.m_version_ll;
      LinearLayout versionLl = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (versionLl == null) {
        break missingId;
      }

      id = R.ViewIds.m_version_num_tv;
      TextView versionNumTv = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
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
