package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/**
 * Binding with a LinearLayout root and one required text view.
 */
public final class SingleTextViewBinding implements BindingSupport.ViewBinding {
  @NullabilityAnnotations.NonNull
  private final LinearLayout root;

  @NullabilityAnnotations.NonNull
  public final TextView textView;

  private SingleTextViewBinding(@NullabilityAnnotations.NonNull LinearLayout rootView,
      @NullabilityAnnotations.NonNull TextView textView) {
    this.root = rootView;
    this.textView = textView;
  }

  @Override
  @NullabilityAnnotations.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NullabilityAnnotations.NonNull
  public static SingleTextViewBinding inflate(
      @NullabilityAnnotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NullabilityAnnotations.NonNull
  public static SingleTextViewBinding inflate(
      @NullabilityAnnotations.NonNull LayoutInflater inflater,
      @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflated view is what gets bound. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_sqzyoa0_activity_cfzdda0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NullabilityAnnotations.NonNull
  public static SingleTextViewBinding bind(@NullabilityAnnotations.NonNull View rootView) {
    // With only one view required, the check is inline and needs no id-tracking block.
    TextView textView = BindingSupport.ViewFinder.findViewById(rootView, R.id.tv_text_zsbgik);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_zsbgik);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if rootView is not a LinearLayout.
    return new SingleTextViewBinding((LinearLayout) rootView, textView);
  }
}
