package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;

/**
 * Binding for activity_camera3 with fourteen required child views. bind either finds them all or
 * throws, so no field is ever null.
 */
public final class ActivityCamera3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView albumButton;

  @NonNull
  public final FrameLayout cameraPreviewLayout;

  @NonNull
  public final ImageView closeExampleIcon;

  @NonNull
  public final GradientView countText;

  @NonNull
  public final ConstraintLayout exampleLayout;

  @NonNull
  public final TextView exampleText;

  @NonNull
  public final ImageView demoIcon;

  @NonNull
  public final ImageView lightButton;

  @NonNull
  public final ConstraintLayout photoLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView okText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView takePhotoButton;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Parameter names follow the layout ids while the fields use other names, for example countTv
   * lands in countText and llPhotoLayout in photoLayout.
   */
  private ActivityCamera3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView albumButton, @NonNull FrameLayout cameraPreviewLayout,
      @NonNull ImageView closeExampleIv, @NonNull GradientView countTv,
      @NonNull ConstraintLayout exampleCl, @NonNull TextView exampleTv,
      @NonNull ImageView ivDemo, @NonNull ImageView lightButton,
      @NonNull ConstraintLayout llPhotoLayout, @NonNull ImageView mBackIv,
      @NonNull TextView okTv, @NonNull RecyclerView recyclerView,
      @NonNull ImageView takePhotoButton, @NonNull LinearLayout titleLl) {
    this.root = rootView;
    this.albumButton = albumButton;
    this.cameraPreviewLayout = cameraPreviewLayout;
    this.closeExampleIcon = closeExampleIv;
    this.countText = countTv;
    this.exampleLayout = exampleCl;
    this.exampleText = exampleTv;
    this.demoIcon = ivDemo;
    this.lightButton = lightButton;
    this.photoLayout = llPhotoLayout;
    this.backIcon = mBackIv;
    this.okText = okTv;
    this.recyclerView = recyclerView;
    this.takePhotoButton = takePhotoButton;
    this.titleLayout = titleLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCamera3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCamera3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout params
    // but returns the inflated view rather than parent.
    View root = inflater.inflate(R.layout.activity_camera3, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCamera3Binding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first view id that was not found.
    int id;
    missingId: {
      // Checks run in this fixed order, so when several views are missing only the first one in
      // the sequence is named in the exception.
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

      id = R.id.close_example_iv;
      ImageView closeExampleIv = ViewBindings.findChildViewById(rootView, id);
      if (closeExampleIv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      // The view under count_tv must really be a GradientView. The lookup's type comes from this
      // variable, so a mismatch surfaces as ClassCastException, not the missing-view error.
      GradientView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.example_cl;
      ConstraintLayout exampleCl = ViewBindings.findChildViewById(rootView, id);
      if (exampleCl == null) {
        break missingId;
      }

      id = R.id.example_tv;
      TextView exampleTv = ViewBindings.findChildViewById(rootView, id);
      if (exampleTv == null) {
        break missingId;
      }

      id = R.id.iv_demo;
      ImageView ivDemo = ViewBindings.findChildViewById(rootView, id);
      if (ivDemo == null) {
        break missingId;
      }

      id = R.id.light_button;
      ImageView lightButton = ViewBindings.findChildViewById(rootView, id);
      if (lightButton == null) {
        break missingId;
      }

      id = R.id.ll_photo_layout;
      ConstraintLayout llPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoLayout == null) {
        break missingId;
      }

      id = R.id.m_back_iv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.take_photo_button;
      ImageView takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      // The root cast runs last, after all lookups; a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new ActivityCamera3Binding((ConstraintLayout) rootView, albumButton,
          cameraPreviewLayout, closeExampleIv, countTv, exampleCl, exampleTv, ivDemo, lightButton,
          llPhotoLayout, mBackIv, okTv, recyclerView, takePhotoButton, titleLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
