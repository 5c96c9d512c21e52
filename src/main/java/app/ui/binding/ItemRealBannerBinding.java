package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenlenia.wenshu.R;

/**
 * A view binding for {@link ImageView ImageView} layout file located at
 * {@code layout/item_real_banner.xml}.
 */
public final class ItemRealBannerBinding implements BindingSupport.ViewBinding {
  @NullabilityAnnotations.NonNull
  private final ImageView root;

  private ItemRealBannerBinding(@NullabilityAnnotations.NonNull ImageView rootView) {
    this.root = rootView;
  }

  @Override
  @NullabilityAnnotations.NonNull
  public ImageView getRoot() {
    return root;
  }

  @NullabilityAnnotations.NonNull
  public static ItemRealBannerBinding inflate(
    @NullabilityAnnotations.NonNull LayoutInflater inflater
  ) {
    return inflate(inflater, null, false);
  }

  @NullabilityAnnotations.NonNull
  public static ItemRealBannerBinding inflate(
    @NullabilityAnnotations.NonNull LayoutInflater inflater,
    @NullabilityAnnotations.Nullable2 ViewGroup parent,
    boolean attachToParent
  ) {
    View root = inflater.inflate(R.layout.item_real_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout root has no child views to look up, so binding only wraps the root.
   */
  @NullabilityAnnotations.NonNull
  public static ItemRealBannerBinding bind(@NullabilityAnnotations.NonNull View rootView) {
    // This check runs even though the parameter is marked non-null, so a null root fails here with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an ImageView.
    return new ItemRealBannerBinding((ImageView) rootView);
  }
}
