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
public final class TextEbqlawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textEbqlaw;

  private TextEbqlawBinding(@NonNull LinearLayout mRootView,
      @NonNull TextView textEbqlaw) {
    this.rootView = mRootView;
    this.textEbqlaw = textEbqlaw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextEbqlawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextEbqlawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added below only on request. A null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_cgzutf5_activity_dqzlca0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextEbqlawBinding bind(@NonNull View rootView) {
    // id is set before the lookup so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_text_ebqlaw;
      TextView textEbqlaw = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text_ebqlaw);
      if (textEbqlaw == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new TextEbqlawBinding((LinearLayout) rootView, textEbqlaw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
