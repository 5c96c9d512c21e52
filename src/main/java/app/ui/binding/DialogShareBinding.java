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
 * Holds the views of the dialog_share layout. Once construction succeeds, every field is non-null
 * and fixed.
 */
public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout linkLl;

  @NonNull
  public final LinearLayout posterLl;

  @NonNull
  public final LinearLayout wxLl;

  private DialogShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv,
      @NonNull LinearLayout linkLl,
      @NonNull LinearLayout posterLl,
      @NonNull LinearLayout wxLl) {
    this.root = rootView;
    this.closeIv = closeIv;
    this.linkLl = linkLl;
    this.posterLl = posterLl;
    this.wxLl = wxLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not applied, so the
    // caller must size the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added by hand so the inflated view, not the parent, is
    // what gets bound. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.m_close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, R.id.m_close_iv);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.m_link_ll;
      LinearLayout linkLl = ViewBindings.findChildViewById(rootView, R.id.m_link_ll);
      if (linkLl == null) {
        break missingId;
      }

      id = R.id.m_poster_ll;
      LinearLayout posterLl = ViewBindings.findChildViewById(rootView, R.id.m_poster_ll);
      if (posterLl == null) {
        break missingId;
      }

      id = R.id.m_wx_ll;
      LinearLayout wxLl = ViewBindings.findChildViewById(rootView, R.id.m_wx_ll);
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
