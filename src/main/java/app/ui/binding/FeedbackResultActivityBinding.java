package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

public final class FeedbackResultActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentIv;

  @NonNull
  public final PageTitleBar includeTitle;

  @NonNull
  public final TextView text;

  private FeedbackResultActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contentIv,
      @NonNull PageTitleBar includeTitle,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.contentIv = contentIv;
    this.includeTitle = includeTitle;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_feedbak_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackResultActivityBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found
    int id;
    // id is set before each lookup and the nesting stops at the first null, so later views are
    // never searched.
    missingId: {
      id = R.id.content_iv;
      ImageView contentIv = ViewBindings.findChildViewById(rootView, R.id.content_iv);
      if (contentIv != null) {
        id = R.id.include_title;
        PageTitleBar includeTitle = ViewBindings.findChildViewById(rootView, R.id.include_title);
        if (includeTitle != null) {
          id = R.id.tv;
          TextView text = ViewBindings.findChildViewById(rootView, R.id.tv);
          if (text != null) {
            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FeedbackResultActivityBinding((ConstraintLayout) rootView, contentIv, includeTitle, text);
          }
        }
      }
      // Reached only when one of the three lookups returned null.
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
