package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/**
 * Binding for a layout whose LinearLayout root holds one required TextView, tv_text_gaaunt.
 */
public final class TextOneBinding implements BindingSupport.ViewBinding {
  @NullabilityAnnotations.NonNull
  private final LinearLayout rootLayout;

  @NullabilityAnnotations.NonNull
  public final TextView textView;

  private TextOneBinding(@NullabilityAnnotations.NonNull LinearLayout rootView,
                         @NullabilityAnnotations.NonNull TextView tvTextGaaunt) {
    this.rootLayout = rootView;
    this.textView = tvTextGaaunt;
  }

  /**
   * Fails with the resource name of tv_text_gaaunt when that view is absent. A root that is not a
   * LinearLayout throws ClassCastException instead.
   */
  @NullabilityAnnotations.NonNull
  public static TextOneBinding bind(@NullabilityAnnotations.NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.tv_text_gaaunt;
      TextView tvTextGaaunt = (TextView) BindingSupport.ViewFinder.findChildViewById(rootView, id);
      if (tvTextGaaunt == null) {
        break missingId;
      }

      return new TextOneBinding((LinearLayout) rootView, tvTextGaaunt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NullabilityAnnotations.NonNull
  public static TextOneBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NullabilityAnnotations.NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NullabilityAnnotations.NonNull
  public static TextOneBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater,
                                       @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root. Attaching with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_fqwcgs18_activity_sliqib1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
