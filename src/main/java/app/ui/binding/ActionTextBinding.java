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
 * Binds a layout with one required TextView under a LinearLayout root.
 */
public final class ActionTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView textView;

  private ActionTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.root = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates this binding's layout.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent Optional view to be the parent of the inflated layout.
   * @param attachToParent Whether to attach the inflated layout to {@code parent}.
   */
  @NonNull
  public static ActionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done below, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_kwgrqe4_activity_bmnmgd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text_xzijbz);
      if (textView == null) {
        // id is set only on this failure path, because it is read solely to build the exception
        // message.
        id = R.id.tv_text_xzijbz;
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ActionTextBinding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
