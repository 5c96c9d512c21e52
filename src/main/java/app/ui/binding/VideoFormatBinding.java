package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.widget.SampleCoverVideo;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Binding for activity_video_format. All seven child views are required, and bind fails on the
 * first one missing.
 */
public final class VideoFormatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final PageTitleBar titleBar;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView switchTv;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  @NonNull
  public final TextView videoTv;

  private VideoFormatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgIv,
      @NonNull PageTitleBar includeTitle, @NonNull FrameLayout playerContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView switchTv,
      @NonNull SampleCoverVideo videoPlayer, @NonNull TextView videoTv) {
    this.root = rootView;
    this.bgIv = bgIv;
    this.titleBar = includeTitle;
    this.playerContainer = playerContainer;
    this.recyclerView = recyclerView;
    this.switchTv = switchTv;
    this.videoPlayer = videoPlayer;
    this.videoTv = videoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_video_format, parent, false);
    // attachToParent true demands a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFormatBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (bgIv == null) {
        break missingId;
      }

      // The field titleBar is filled from the view found under include_title, which must be a
      // PageTitleBar.
      id = R.id.include_title;
      PageTitleBar includeTitle = ((PageTitleBar) ViewBindings.findChildViewById(rootView, id));
      if (includeTitle == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = ((FrameLayout) ViewBindings.findChildViewById(rootView, id));
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ((RecyclerView) ViewBindings.findChildViewById(rootView, id));
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_tv;
      TextView switchTv = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (switchTv == null) {
        break missingId;
      }

      // The view under video_player must be a SampleCoverVideo or a subclass, or this cast throws
      // ClassCastException.
      id = R.id.video_player;
      SampleCoverVideo videoPlayer = ((SampleCoverVideo) ViewBindings.findChildViewById(rootView, id));
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_tv;
      TextView videoTv = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (videoTv == null) {
        break missingId;
      }

      // The layout's top element must be a RelativeLayout for this cast to succeed.
      return new VideoFormatBinding((RelativeLayout) rootView, bgIv, includeTitle, playerContainer,
          recyclerView, switchTv, videoPlayer, videoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
