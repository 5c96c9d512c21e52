package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenlenia.wenshu.R;

/**
 * Holds the views of the dialog_share layout. Once construction succeeds, every field is non-null
 * and fixed.
 */
public final class DialogShareBinding implements BindingSupport.ViewBinding {
  @NullabilityAnnotations.NonNull
  private final RelativeLayout root;

  @NullabilityAnnotations.NonNull
  public final ImageView closeIv;

  @NullabilityAnnotations.NonNull
  public final LinearLayout linkLl;

  @NullabilityAnnotations.NonNull
  public final LinearLayout posterLl;

  @NullabilityAnnotations.NonNull
  public final LinearLayout wxLl;

  private DialogShareBinding(@NullabilityAnnotations.NonNull RelativeLayout rootView,
      @NullabilityAnnotations.NonNull ImageView closeIv,
      @NullabilityAnnotations.NonNull LinearLayout linkLl,
      @NullabilityAnnotations.NonNull LinearLayout posterLl,
      @NullabilityAnnotations.NonNull LinearLayout wxLl) {
    this.root = rootView;
    this.closeIv = closeIv;
    this.linkLl = linkLl;
    this.posterLl = posterLl;
    this.wxLl = wxLl;
  }

  @Override
  @NullabilityAnnotations.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NullabilityAnnotations.NonNull
  public static DialogShareBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not applied, so the
    // caller must size the view.
    return inflate(inflater, null, false);
  }

  @NullabilityAnnotations.NonNull
  public static DialogShareBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater,
      @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added by hand so the inflated view, not the parent, is
    // what gets bound. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NullabilityAnnotations.NonNull
  public static DialogShareBinding bind(@NullabilityAnnotations.NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.m_close_iv;
      ImageView closeIv = BindingSupport.ViewFinder.findViewById(rootView, R.id.m_close_iv);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.m_link_ll;
      LinearLayout linkLl = BindingSupport.ViewFinder.findViewById(rootView, R.id.m_link_ll);
      if (linkLl == null) {
        break missingId;
      }

      id = R.id.m_poster_ll;
      LinearLayout posterLl = BindingSupport.ViewFinder.findViewById(rootView, R.id.m_poster_ll);
      if (posterLl == null) {
        break missingId;
      }

      id = R.id.m_wx_ll;
      LinearLayout wxLl = BindingSupport.ViewFinder.findViewById(rootView, R.id.m_wx_ll);
      if (wxLl == null) {
        break missingId;
      }

      // The cast runs only after all four children are found. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new DialogShareBinding((RelativeLayout) rootView, closeIv, linkLl, posterLl, wxLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
