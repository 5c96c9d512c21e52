package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for activity_remove_watermark.xml
 */
public final class RemoveWatermarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final PageTitleBar rootTitleBar;

  @NonNull
  public final TextView playText;

  @NonNull
  public final TextView copyUrlText;

  private RemoveWatermarkBinding(@NonNull LinearLayoutCompat rootView,
                                 @NonNull LinearLayout mDeleteLl,
                                 @NonNull PageTitleBar mRootLl,
                                 @NonNull TextView playLayout,
                                 @NonNull TextView tvCopyUrl) {
    this.rootLayout = rootView;
    this.deleteLayout = mDeleteLl;
    this.rootTitleBar = mRootLl;
    this.playText = playLayout;
    this.copyUrlText = tvCopyUrl;
  }

  /**
   * Checks the four children in this order and reports only the first one missing. Each cast
   * follows the declared field type, so m_root_ll must be a PageTitleBar and play_layout a
   * TextView, or a ClassCastException is thrown instead.
   */
  @NonNull
  public static RemoveWatermarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_delete_ll;
      LinearLayout mDeleteLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mDeleteLl == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      PageTitleBar mRootLl = (PageTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (mRootLl == null) {
        break missingId;
      }

      id = R.id.play_layout;
      TextView playLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.tv_copy_url;
      TextView tvCopyUrl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopyUrl == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new RemoveWatermarkBinding((LinearLayoutCompat) rootView, mDeleteLl, mRootLl, playLayout,
          tvCopyUrl);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no LayoutParams are built for the root.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root itself, not parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_remove_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
