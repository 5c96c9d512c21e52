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
 * Binding for item_fav_records: a LinearLayout root with a text child and an image child, both
 * required.
 */
public final class FavRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView headImage;

  private FavRecordsBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull ImageView headImage) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.headImage = headImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attach false still lets the inflater build layout params from that
    // parent, while attaching stays the caller's choice.
    View root = inflater.inflate(R.layout.item_fav_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavRecordsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // content_tv is checked before head_iv, so when both are absent the message names content_tv.
    missingId: {
      TextView contentText = ViewBindings.findChildViewById(rootView, R.id.content_tv);
      if (contentText == null) {
        id = R.id.content_tv;
        break missingId;
      }
      ImageView headImage = ViewBindings.findChildViewById(rootView, R.id.head_iv);
      if (headImage == null) {
        id = R.id.head_iv;
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new FavRecordsBinding((LinearLayout) rootView, contentText, headImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
