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
 * Binds a layout whose LinearLayout root holds one required TextView.
 */
public final class TextIneirsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textIneirs;

  private TextIneirsBinding(@NonNull LinearLayout mRootView,
      @NonNull TextView textIneirs) {
    this.rootView = mRootView;
    this.textIneirs = textIneirs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextIneirsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextIneirsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached below only on request. A null parent is allowed
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_qbavxq16_activity_lozika0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextIneirsBinding bind(@NonNull View rootView) {
    // id is set before the lookup so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_text_ineirs;
      TextView textIneirs = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text_ineirs);
      if (textIneirs == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new TextIneirsBinding((LinearLayout) rootView, textIneirs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
