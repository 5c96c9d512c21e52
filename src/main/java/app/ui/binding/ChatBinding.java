package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Binding for activity_chat: a ConstraintLayout root with two required children.
 */
public final class ChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final PageTitleBar pageTitleBar;

  private ChatBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull PageTitleBar pageTitleBar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.pageTitleBar = pageTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, R.id.content_fl);
      if (contentFrame == null) {
        id = R.id.content_fl;
        break missingId;
      }
      // The title bar is found under id m_root_ll. If a view with that id is not a PageTitleBar,
      // this throws ClassCastException rather than the missing-view error.
      PageTitleBar pageTitleBar = ViewBindings.findChildViewById(rootView, R.id.m_root_ll);
      if (pageTitleBar == null) {
        id = R.id.m_root_ll;
        break missingId;
      }
      // A root that is not a ConstraintLayout throws ClassCastException here, and only after both
      // children were found.
      return new ChatBinding((ConstraintLayout) rootView, contentFrame, pageTitleBar);
    }
    // Reached only through a break; when both children are absent, content_fl is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
