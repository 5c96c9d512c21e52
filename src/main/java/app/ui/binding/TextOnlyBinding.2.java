package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/**
 * Binding for R.layout.activity_text_only: a LinearLayout root holding one required TextView.
 */
public final class TextOnlyBinding implements BindingSupport.ViewBinding {
  @NullabilityAnnotations.NonNull
  private final LinearLayout root;

  @NullabilityAnnotations.NonNull
  public final TextView text;

  private TextOnlyBinding(@NullabilityAnnotations.NonNull LinearLayout rootView,
      @NullabilityAnnotations.NonNull TextView tvTextOnly) {
    this.root = rootView;
    this.text = tvTextOnly;
  }

  @Override
  @NullabilityAnnotations.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NullabilityAnnotations.NonNull
  public static TextOnlyBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NullabilityAnnotations.NonNull
  public static TextOnlyBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater,
      @NullabilityAnnotations.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent, when given, supply layout params. Adding is left to the check
    // below.
    View root = inflater.inflate(R.layout.activity_text_only, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NullabilityAnnotations.NonNull
  public static TextOnlyBinding bind(@NullabilityAnnotations.NonNull View rootView) {
    // One view only, so no labelled block. The id is repeated to name it when missing.
    TextView tvTextOnly = (TextView) BindingSupport.ViewFinder.findView(rootView, R.ViewIds.tv_text_only);
    if (tvTextOnly == null) {
      String missingId = rootView.getResources().getResourceName(R.ViewIds.tv_text_only);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView must be a LinearLayout, or this cast throws ClassCastException.
    return new TextOnlyBinding((LinearLayout) rootView, tvTextOnly);
  }
}
