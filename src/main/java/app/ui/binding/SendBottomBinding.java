package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Holds the views of adapter_send_bottom. Every field is set once in bind and is never null.
 */
public final class SendBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sendBottomPic;

  @NonNull
  public final LinearLayout sendBottomRoot;

  @NonNull
  public final TextView sendBottomTitle;

  private SendBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView sendBottomPic,
      @NonNull LinearLayout sendBottomRoot, @NonNull TextView sendBottomTitle) {
    this.rootView = rootView;
    this.sendBottomPic = sendBottomPic;
    this.sendBottomRoot = sendBottomRoot;
    this.sendBottomTitle = sendBottomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params. Attaching happens below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_send_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendBottomBinding bind(@NonNull View rootView) {
    // Each break leaves the block with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.send_bottom_pic;
      ImageView sendBottomPic = ViewBindings.findChildViewById(rootView, id);
      if (sendBottomPic == null) {
        break missingId;
      }

      // The root itself carries send_bottom_root, so it is cast rather than looked up. A root that
      // is not a LinearLayout throws ClassCastException.
      LinearLayout sendBottomRoot = (LinearLayout) rootView;

      id = R.id.send_bottom_title;
      TextView sendBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendBottomTitle == null) {
        break missingId;
      }

      return new SendBottomBinding((LinearLayout) rootView, sendBottomPic, sendBottomRoot,
          sendBottomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
