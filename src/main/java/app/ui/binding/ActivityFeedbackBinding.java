package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.baseutils.widget.GridViewForScrollView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Holds the activity_feedback views. All seven are required, so every public field is non-null
 * once bind returns.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llAddPic;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final EditText feedbackEt;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final GridViewForScrollView picGv;

  @NonNull
  public final PageTitleBar pageTitleBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAddPic,
      @NonNull TextView commitTv, @NonNull EditText feedbackEt, @NonNull EditText mobileEt,
      @NonNull GridViewForScrollView picGv, @NonNull PageTitleBar pageTitleBar,
      @NonNull RelativeLayout relativeLayout) {
    this.root = rootView;
    this.llAddPic = llAddPic;
    this.commitTv = commitTv;
    this.feedbackEt = feedbackEt;
    this.mobileEt = mobileEt;
    this.picGv = picGv;
    this.pageTitleBar = pageTitleBar;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind casts. The
    // parent still supplies layout params.
    View root = inflater.inflate( R.layout.activity_feedback, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in this fixed order, so with several views absent the message names only the
    // first. For example, ll_add_pic is reported ahead of rl.
    missingId: {
      id = R.id.ll_add_pic;
      LinearLayout llAddPic = ViewBindings.findChildViewById(rootView, R.id.ll_add_pic);
      if (llAddPic == null) {
        break missingId;
      }

      id = R.id.m_commit_tv;
      TextView commitTv = ViewBindings.findChildViewById(rootView, R.id.m_commit_tv);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.m_feedback_et;
      EditText feedbackEt = ViewBindings.findChildViewById(rootView, R.id.m_feedback_et);
      if (feedbackEt == null) {
        break missingId;
      }

      id = R.id.m_mobile_et;
      EditText mobileEt = ViewBindings.findChildViewById(rootView, R.id.m_mobile_et);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.m_pic_gv;
      // The view at m_pic_gv must be a GridViewForScrollView. Another class there throws
      // ClassCastException on assignment.
      GridViewForScrollView picGv = ViewBindings.findChildViewById(rootView, R.id.m_pic_gv);
      if (picGv == null) {
        break missingId;
      }

      id = R.id.page_title_bar;
      // The view at page_title_bar must be a PageTitleBar, with the same ClassCastException
      // otherwise.
      PageTitleBar pageTitleBar = ViewBindings.findChildViewById(rootView, R.id.page_title_bar);
      if (pageTitleBar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.rl);
      if (relativeLayout == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, llAddPic, commitTv, feedbackEt,
          mobileEt, picGv, pageTitleBar, relativeLayout);
    }
    // getResourceName gives the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
