package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenlenia.wenshu.R;

/**
 * Binds item_image: a LinearLayout root holding one required ImageView.
 */
public final class ImageItemBinding2 implements BindingSupport.ViewBinding {
  @NullabilityAnnotations.NonNull
  private final LinearLayout rootView;

  @NullabilityAnnotations.NonNull
  public final ImageView imageView;

  private ImageItemBinding2(@NullabilityAnnotations.NonNull LinearLayout rootView,
      @NullabilityAnnotations.NonNull ImageView iv) {
    this.rootView = rootView;
    this.imageView = iv;
  }

  @Override
  @NullabilityAnnotations.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NullabilityAnnotations.NonNull
  public static ImageItemBinding2 inflate(
      @NullabilityAnnotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NullabilityAnnotations.NonNull
  public static ImageItemBinding2 inflate(
      @NullabilityAnnotations.NonNull LayoutInflater inflater,
      @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply. Attaching with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NullabilityAnnotations.NonNull
  public static ImageItemBinding2 bind(@NullabilityAnnotations.NonNull View rootView) {
    // A single lookup needs no labelled block. A missing view throws NullPointerException with its
    // resource name.
    ImageView iv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.iv);
    if (iv == null) {
      String missingId =
          rootView.getResources().getResourceName(R.ViewIds.iv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The layout root must be a LinearLayout, or this cast throws ClassCastException.
    return new ImageItemBinding2((LinearLayout) rootView, iv);
  }
}
