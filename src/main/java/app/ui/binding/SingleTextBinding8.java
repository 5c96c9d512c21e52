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
 * Binding for one required TextView with id tv_text_hiheee, exposed as field text, under a
 * LinearLayout root.
 */
public final class SingleTextBinding8 implements ViewBinding {
  @NonNull
  private final LinearLayout HiddenLayout;

  @NonNull
  public final TextView text;

  private SingleTextBinding8(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHiheee) {
    this.HiddenLayout = rootView;
    this.text = tvTextHiheee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return HiddenLayout;
  }

  @NonNull
  public static SingleTextBinding8 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the layout's top view.
    View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_oxqjpab26_activity_iruslb1, parent, false);
    // Needs a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextBinding8 bind(@NonNull View rootView) {
    // With a single view no labeled block is needed. A missing view throws at once, naming this
    // id.
    TextView tvTextHiheee = ViewBindings.findChildViewById(rootView, R.id.tv_text_hiheee);
    if (tvTextHiheee == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_hiheee);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the top view is not a LinearLayout.
    return new SingleTextBinding8((LinearLayout) rootView, tvTextHiheee);
  }
}
