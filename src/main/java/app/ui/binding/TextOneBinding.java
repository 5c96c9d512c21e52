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
 * Binding for a layout whose LinearLayout root holds one required TextView, tv_text_gaaunt.
 */
public final class TextOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  private TextOneBinding(@NonNull LinearLayout rootView,
                         @NonNull TextView tvTextGaaunt) {
    this.rootLayout = rootView;
    this.textView = tvTextGaaunt;
  }

  /**
   * Fails with the resource name of tv_text_gaaunt when that view is absent. A root that is not a
   * LinearLayout throws ClassCastException instead.
   */
  @NonNull
  public static TextOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_gaaunt;
      TextView tvTextGaaunt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTextGaaunt == null) {
        break missingId;
      }

      return new TextOneBinding((LinearLayout) rootView, tvTextGaaunt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TextOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TextOneBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root. Attaching with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_fqwcgs18_activity_sliqib1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
