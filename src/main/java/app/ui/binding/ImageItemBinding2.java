package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds item_image: a LinearLayout root holding one required ImageView.
 */
public final class ImageItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  private ImageItemBinding2(@NonNull LinearLayout rootView,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.imageView = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding2 inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding2 inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply. Attaching with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding2 bind(@NonNull View rootView) {
    // A single lookup needs no labelled block. A missing view throws NullPointerException with its
    // resource name.
    ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
    if (iv == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.iv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The layout root must be a LinearLayout, or this cast throws ClassCastException.
    return new ImageItemBinding2((LinearLayout) rootView, iv);
  }
}
