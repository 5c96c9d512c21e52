package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenlenia.wenshu.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.activity_camera. Every field is non-null once bind returns, because
 * bind throws rather than build a partial binding.
 */
public final class CameraBinding2 implements ViewBinding {
  @NonNull private final RelativeLayout root;

  @NonNull public final ImageView albumButton;

  @NonNull public final FrameLayout cameraPreviewLayout;

  @NonNull public final ImageView lightButton;

  @NonNull public final RelativeLayout llPhotoLayout;

  @NonNull public final ImageView cancelIv;

  @NonNull public final ImageView sureIv;

  @NonNull public final ImageView takePhotoButton;

  private CameraBinding2(@NonNull RelativeLayout rootView,
      @NonNull ImageView albumButton,
      @NonNull FrameLayout cameraPreviewLayout,
      @NonNull ImageView lightButton,
      @NonNull RelativeLayout llPhotoLayout,
      @NonNull ImageView cancelIv,
      @NonNull ImageView sureIv,
      @NonNull ImageView takePhotoButton) {
    this.root = rootView;
    this.albumButton = albumButton;
    this.cameraPreviewLayout = cameraPreviewLayout;
    this.lightButton = lightButton;
    this.llPhotoLayout = llPhotoLayout;
    this.cancelIv = cancelIv;
    this.sureIv = sureIv;
    this.takePhotoButton = takePhotoButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CameraBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets it supply layout params without adding the view
    // twice. The view is added once below when attachToParent is true, and a null parent then
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraBinding2 bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in field order and stop at the first missing view, so only that one id is named
    // even if several are absent.
    missingId: {
      id = R.id.album_button;
      ImageView albumButton = ViewBindings.findChildViewById(rootView, id);
      if (albumButton == null) {
        break missingId;
      }

      id = R.id.camera_preview_layout;
      FrameLayout cameraPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewLayout == null) {
        break missingId;
      }

      id = R.id.light_button;
      ImageView lightButton = ViewBindings.findChildViewById(rootView, id);
      if (lightButton == null) {
        break missingId;
      }

      id = R.id.ll_photo_layout;
      RelativeLayout llPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoLayout == null) {
        break missingId;
      }

      // The field cancelIv is bound to id m_cancle_iv, so renaming either side means changing
      // both.
      id = R.id.m_cancle_iv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.m_sure_iv;
      ImageView sureIv = ViewBindings.findChildViewById(rootView, id);
      if (sureIv == null) {
        break missingId;
      }

      id = R.id.take_photo_button;
      ImageView takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new CameraBinding2((RelativeLayout) rootView, albumButton, cameraPreviewLayout,
          lightButton, llPhotoLayout, cancelIv, sureIv, takePhotoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
