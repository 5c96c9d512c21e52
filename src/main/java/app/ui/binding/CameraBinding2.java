package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenlenia.wenshu.R;

/**
 * Holds the views of R.layout.activity_camera. Every field is non-null once bind returns, because
 * bind throws rather than build a partial binding.
 */
public final class CameraBinding2 implements dd66wWSW.wwdwS999sWDs_2 {
  @sSs999wD.wWwWd_2 private final RelativeLayout root;

  @sSs999wD.wWwWd_2 public final ImageView albumButton;

  @sSs999wD.wWwWd_2 public final FrameLayout cameraPreviewLayout;

  @sSs999wD.wWwWd_2 public final ImageView lightButton;

  @sSs999wD.wWwWd_2 public final RelativeLayout llPhotoLayout;

  @sSs999wD.wWwWd_2 public final ImageView cancelIv;

  @sSs999wD.wWwWd_2 public final ImageView sureIv;

  @sSs999wD.wWwWd_2 public final ImageView takePhotoButton;

  private CameraBinding2(@sSs999wD.wWwWd_2 RelativeLayout rootView,
      @sSs999wD.wWwWd_2 ImageView albumButton,
      @sSs999wD.wWwWd_2 FrameLayout cameraPreviewLayout,
      @sSs999wD.wWwWd_2 ImageView lightButton,
      @sSs999wD.wWwWd_2 RelativeLayout llPhotoLayout,
      @sSs999wD.wWwWd_2 ImageView cancelIv,
      @sSs999wD.wWwWd_2 ImageView sureIv,
      @sSs999wD.wWwWd_2 ImageView takePhotoButton) {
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
  @sSs999wD.wWwWd_2
  public RelativeLayout getRoot() {
    return root;
  }

  @sSs999wD.wWwWd_2
  public static CameraBinding2 inflate(@sSs999wD.wWwWd_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @sSs999wD.wWwWd_2
  public static CameraBinding2 inflate(@sSs999wD.wWwWd_2 LayoutInflater inflater,
      @sSs999wD.wDD99966_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets it supply layout params without adding the view
    // twice. The view is added once below when attachToParent is true, and a null parent then
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @sSs999wD.wWwWd_2
  public static CameraBinding2 bind(@sSs999wD.wWwWd_2 View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in field order and stop at the first missing view, so only that one id is named
    // even if several are absent.
    missingId: {
      id = R.ViewIds.album_button;
      ImageView albumButton = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (albumButton == null) {
        break missingId;
      }

      id = R.ViewIds.camera_preview_layout;
      FrameLayout cameraPreviewLayout = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (cameraPreviewLayout == null) {
        break missingId;
      }

      id = R.ViewIds.light_button;
      ImageView lightButton = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (lightButton == null) {
        break missingId;
      }

      id = R.ViewIds.ll_photo_layout;
      RelativeLayout llPhotoLayout = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (llPhotoLayout == null) {
        break missingId;
      }

      // The field cancelIv is bound to id m_cancle_iv, so renaming either side means changing
      // both.
      id = R.ViewIds.m_cancle_iv;
      ImageView cancelIv = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.ViewIds.m_sure_iv;
      ImageView sureIv = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (sureIv == null) {
        break missingId;
      }

      id = R.ViewIds.take_photo_button;
      ImageView takePhotoButton = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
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
