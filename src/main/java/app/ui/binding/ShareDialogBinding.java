package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenlenia.wenshu.R;

/**
 * Binding class for dialog_share_v2.xml
 */
public final class ShareDialogBinding implements BindingSupport.ViewBinding {
  @NullabilityAnnotations.NonNull
  private final RelativeLayout rootLayout;

  @NullabilityAnnotations.NonNull
  public final ImageView closeImage;

  @NullabilityAnnotations.NonNull
  public final LinearLayout linkLayout;

  @NullabilityAnnotations.NonNull
  public final LinearLayout posterLayout;

  @NullabilityAnnotations.NonNull
  public final LinearLayout wxLayout;

  private ShareDialogBinding(@NullabilityAnnotations.NonNull RelativeLayout rootView,
                             @NullabilityAnnotations.NonNull ImageView mCloseIv,
                             @NullabilityAnnotations.NonNull LinearLayout mLinkLl,
                             @NullabilityAnnotations.NonNull LinearLayout mPosterLl,
                             @NullabilityAnnotations.NonNull LinearLayout mWxLl) {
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
  @NullabilityAnnotations.NonNull
  public static ShareDialogBinding bind(@NullabilityAnnotations.NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.m_close_iv;
      ImageView mCloseIv = (ImageView) BindingSupport.ViewFinder.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.ViewIds.m_link_ll;
      LinearLayout mLinkLl = (LinearLayout) BindingSupport.ViewFinder.findChildViewById(rootView, id);
      if (mLinkLl == null) {
        break missingId;
      }

      id = R.ViewIds.m_poster_ll;
      LinearLayout mPosterLl = (LinearLayout) BindingSupport.ViewFinder.findChildViewById(rootView, id);
      if (mPosterLl == null) {
        break missingId;
      }

      id = R.ViewIds.m_wx_ll;
      LinearLayout mWxLl = (LinearLayout) BindingSupport.ViewFinder.findChildViewById(rootView, id);
      if (mWxLl == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new ShareDialogBinding((RelativeLayout) rootView, mCloseIv, mLinkLl, mPosterLl, mWxLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NullabilityAnnotations.NonNull
  public static ShareDialogBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @Override
  @NullabilityAnnotations.NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NullabilityAnnotations.NonNull
  public static ShareDialogBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater,
                                           @NullabilityAnnotations.Nullable2 ViewGroup parent,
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
