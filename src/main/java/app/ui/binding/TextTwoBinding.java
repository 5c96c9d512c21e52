package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a layout whose LinearLayout root holds one required TextView, tv_text_zrgzcy.
 */
public final class TextTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  private TextTwoBinding(@NonNull LinearLayout rootView,
                         @NonNull TextView tvTextZrgzcy) {
    this.rootLayout = rootView;
    this.textView = tvTextZrgzcy;
  }

  /**
   * Fails with the resource name of tv_text_zrgzcy when that view is absent. A root that is not a
   * LinearLayout throws ClassCastException instead.
   */
  @NonNull
  public static TextTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_zrgzcy;
      TextView tvTextZrgzcy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTextZrgzcy == null) {
        break missingId;
      }

      return new TextTwoBinding((LinearLayout) rootView, tvTextZrgzcy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TextTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TextTwoBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root. Attaching with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_sbnbxl11_activity_xnjyqc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
