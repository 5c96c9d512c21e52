package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

public final class FeedbackTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final ImageView contentIv;

  @NonNull
  public final PageTitleBar includeTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView submitTv;

  private FeedbackTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contactTv,
      @NonNull ImageView contentIv, @NonNull PageTitleBar includeTitle, @NonNull RecyclerView rv,
      @NonNull TextView submitTv) {
    this.rootView = rootView;
    this.contactTv = contactTv;
    this.contentIv = contentIv;
    this.includeTitle = includeTitle;
    this.rv = rv;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the layout root is returned.
    // Attaching, if asked for, happens below.
    View root = inflater.inflate(R.layout.activity_feedback_type, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. On a break it names the first missing view, and the later ids
    // are not checked.
    missingId: {
      id = R.id.contact_tv;
      TextView contactTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.content_iv;
      ImageView contentIv = ViewBindings.findChildViewById(rootView, id);
      if (contentIv == null) {
        break missingId;
      }

      id = R.id.include_title;
      PageTitleBar includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      // The view under rv must be a RecyclerView. A different class throws ClassCastException on
      // this assignment, not the NullPointerException below.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here, after all five children have been found.
      return new FeedbackTypeBinding((ConstraintLayout) rootView, contactTv, contentIv,
          includeTitle, rv, submitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
