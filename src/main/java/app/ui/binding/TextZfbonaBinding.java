package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binds a layout whose LinearLayout root holds a single required TextView.
 */
public final class TextZfbonaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textZfbona;

  private TextZfbonaBinding(@NonNull LinearLayout mRootView,
      @NonNull TextView textZfbona) {
    this.rootView = mRootView;
    this.textZfbona = textZfbona;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextZfbonaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextZfbonaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached below only on request. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_zszxqdb29_activity_gbxzfb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextZfbonaBinding bind(@NonNull View rootView) {
    // id is assigned before the lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_zfbona;
      TextView textZfbona = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text_zfbona);
      if (textZfbona == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new TextZfbonaBinding((LinearLayout) rootView, textZfbona);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
