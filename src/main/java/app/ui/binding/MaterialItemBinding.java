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
 * contentLayout and getRoot return the same LinearLayout instance, because the root itself fills
 * that field.
 */
public final class MaterialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView previewIcon;

  @NonNull
  public final TextView titleText;

  private MaterialItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adapter,
      @NonNull ImageView ivPreview, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.contentLayout = adapter;
    this.previewIcon = ivPreview;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item root comes back. A parent, if any, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_home_material_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialItemBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches only descendants, never the root itself, so the root is cast
    // directly. A root that is not a LinearLayout throws ClassCastException before any child
    // lookup.
    missingId: {
      // The root view itself is the "adapter" layout.
      LinearLayout adapter = (LinearLayout) rootView;

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, R.id.iv_preview);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new MaterialItemBinding((LinearLayout) rootView, adapter, ivPreview, tvTitle);
    }
    // id holds whichever child lookup came back null, and this turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
