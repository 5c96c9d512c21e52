package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for dialog_share_v2.xml
 */
public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final LinearLayout posterLayout;

  @NonNull
  public final LinearLayout wxLayout;

  private ShareDialogBinding(@NonNull RelativeLayout rootView,
                             @NonNull ImageView mCloseIv,
                             @NonNull LinearLayout mLinkLl,
                             @NonNull LinearLayout mPosterLl,
                             @NonNull LinearLayout mWxLl) {
    this.rootLayout = rootView;
    this.closeImage = mCloseIv;
    this.linkLayout = mLinkLl;
    this.posterLayout = mPosterLl;
    this.wxLayout = mWxLl;
  }

  /**
   * Looks up the close image and the three option layouts in this order. The first null lookup
   * ends the block, and getResourceName turns its ID into the name shown in the exception.
   */
  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_close_iv;
      ImageView mCloseIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.m_link_ll;
      LinearLayout mLinkLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mLinkLl == null) {
        break missingId;
      }

      id = R.id.m_poster_ll;
      LinearLayout mPosterLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mPosterLl == null) {
        break missingId;
      }

      id = R.id.m_wx_ll;
      LinearLayout mWxLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mWxLl == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new ShareDialogBinding((RelativeLayout) rootView, mCloseIv, mLinkLl, mPosterLl, mWxLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
    // Inflated unattached so bind receives the dialog root. Attaching is done by hand, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
