package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

import me.pqpo.smartcropperlib.view.CropImageView;

/**
 * Holds the views of the crop screen layout. Every field is non-null once constructed, because
 * bind throws before construction if any required child is missing.
 */
public final class CropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView confirmIv;

  @NonNull
  public final CropImageView cropIv;

  @NonNull
  public final LinearLayout leftRotateLl;

  @NonNull
  public final LinearLayout resetLl;

  @NonNull
  public final LinearLayout rightRotateLl;

  @NonNull
  public final PageTitleBar titleBar;

  private CropBinding(@NonNull LinearLayout root, @NonNull ImageView confirmIv,
      @NonNull CropImageView cropIv, @NonNull LinearLayout leftRotateLl,
      @NonNull LinearLayout resetLl, @NonNull LinearLayout rightRotateLl,
      @NonNull PageTitleBar titleBar) {
    this.root = root;
    this.confirmIv = confirmIv;
    this.cropIv = cropIv;
    this.leftRotateLl = leftRotateLl;
    this.resetLl = resetLl;
    this.rightRotateLl = rightRotateLl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code R.layout.activity_crop}.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent Optional view to be the parent of the inflated layout.
   * @param attachToParent Whether to attach the inflated layout to {@code parent}.
   */
  @NonNull
  public static CropBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent only supplies layout params.
    // Attaching happens separately below, so attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup currently being tried, so after a break the exception names the
    // first missing view in this order.
    missingId: {
      id = R.id.m_confirm_iv;
      ImageView confirmIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (confirmIv == null) {
        break missingId;
      }

      id = R.id.m_crop_iv;
      CropImageView cropIv = (CropImageView) ViewBindings.findChildViewById(rootView, id);
      if (cropIv == null) {
        break missingId;
      }

      id = R.id.m_left_rotate_ll;
      LinearLayout leftRotateLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftRotateLl == null) {
        break missingId;
      }

      id = R.id.m_reset_ll;
      LinearLayout resetLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (resetLl == null) {
        break missingId;
      }

      id = R.id.m_right_rotate_ll;
      LinearLayout rightRotateLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightRotateLl == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      PageTitleBar titleBar = (PageTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new CropBinding((LinearLayout) rootView, confirmIv, cropIv, leftRotateLl, resetLl, rightRotateLl, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
