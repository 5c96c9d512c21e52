package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Binding for activity_member_service: one text view and one title bar.
 */
public final class MemberServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final PageTitleBar titleBar;

  private MemberServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView mContentTv,
      @NonNull PageTitleBar mRootLl) {
    this.root = rootView;
    this.contentTv = mContentTv;
    this.titleBar = mRootLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MemberServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_member_service, parent, false);
    // A true attachToParent with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberServiceBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.m_content_tv;
      TextView contentTv = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (contentTv == null) {
        break missingId;
      }

      // titleBar is bound from the id m_root_ll, so that id, not a title-bar id, must stay on the
      // PageTitleBar.
      id = R.id.m_root_ll;
      PageTitleBar titleBar = ((PageTitleBar) ViewBindings.findChildViewById(rootView, id));
      if (titleBar == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout.
      return new MemberServiceBinding((LinearLayout) rootView, contentTv, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
