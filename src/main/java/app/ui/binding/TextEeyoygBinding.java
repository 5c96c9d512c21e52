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
public final class TextEeyoygBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textEeyoyg;

  private TextEeyoygBinding(@NonNull LinearLayout mRootView,
      @NonNull TextView textEeyoyg) {
    this.rootView = mRootView;
    this.textEeyoyg = textEeyoyg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextEeyoygBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextEeyoygBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached below only on request. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_oxqjpab26_activity_xnkfrc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextEeyoygBinding bind(@NonNull View rootView) {
    // id is assigned before the lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_eeyoyg;
      TextView textEeyoyg = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text_eeyoyg);
      if (textEeyoyg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new TextEeyoygBinding((LinearLayout) rootView, textEeyoyg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
