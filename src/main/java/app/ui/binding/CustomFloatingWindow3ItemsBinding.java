package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the three TextViews of R.layout.custom_floating_window_3items. All three are required, and
 * the root must be a LinearLayout.
 */
public final class CustomFloatingWindow3ItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvRewrite;

  @NonNull
  public final TextView tvShorten;

  private CustomFloatingWindow3ItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExpand, @NonNull TextView tvRewrite,
      @NonNull TextView tvShorten) {
    this.rootView = rootView;
    this.tvExpand = tvExpand;
    this.tvRewrite = tvRewrite;
    this.tvShorten = tvShorten;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFloatingWindow3ItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFloatingWindow3ItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true requires a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_floating_window_3items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFloatingWindow3ItemsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be reported.
    int id;
    // Lookups run in field order, so with several views missing only the first in this order is
    // named.
    missingId: {
      id = R.id.tv_expand;
      TextView tvExpand = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_expand);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_rewrite;
      TextView tvRewrite = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_rewrite);
      if (tvRewrite == null) {
        break missingId;
      }

      id = R.id.tv_shorten;
      TextView tvShorten = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_shorten);
      if (tvShorten == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a LinearLayout, even if all three
      // children were found.
      return new CustomFloatingWindow3ItemsBinding((LinearLayout) rootView, tvExpand, tvRewrite,
          tvShorten);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
