package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/**
 * Holds the three TextViews of R.layout.custom_floating_window_3items. All three are required, and
 * the root must be a LinearLayout.
 */
public final class CustomFloatingWindow3ItemsBinding implements BindingSupport.ViewBinding {
  @NullabilityAnnotations.NonNull
  private final LinearLayout rootView;

  @NullabilityAnnotations.NonNull
  public final TextView tvExpand;

  @NullabilityAnnotations.NonNull
  public final TextView tvRewrite;

  @NullabilityAnnotations.NonNull
  public final TextView tvShorten;

  private CustomFloatingWindow3ItemsBinding(@NullabilityAnnotations.NonNull LinearLayout rootView,
      @NullabilityAnnotations.NonNull TextView tvExpand, @NullabilityAnnotations.NonNull TextView tvRewrite,
      @NullabilityAnnotations.NonNull TextView tvShorten) {
    this.rootView = rootView;
    this.tvExpand = tvExpand;
    this.tvRewrite = tvRewrite;
    this.tvShorten = tvShorten;
  }

  @Override
  @NullabilityAnnotations.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NullabilityAnnotations.NonNull
  public static CustomFloatingWindow3ItemsBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NullabilityAnnotations.NonNull
  public static CustomFloatingWindow3ItemsBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater,
      @NullabilityAnnotations.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true requires a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_floating_window_3items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NullabilityAnnotations.NonNull
  public static CustomFloatingWindow3ItemsBinding bind(@NullabilityAnnotations.NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be reported.
    int id;
    // Lookups run in field order, so with several views missing only the first in this order is
    // named.
    missingId: {
      id = R.id.tv_expand;
      TextView tvExpand = (TextView) BindingSupport.ViewFinder.findChildView(rootView, R.id.tv_expand);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_rewrite;
      TextView tvRewrite = (TextView) BindingSupport.ViewFinder.findChildView(rootView, R.id.tv_rewrite);
      if (tvRewrite == null) {
        break missingId;
      }

      id = R.id.tv_shorten;
      TextView tvShorten = (TextView) BindingSupport.ViewFinder.findChildView(rootView, R.id.tv_shorten);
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
