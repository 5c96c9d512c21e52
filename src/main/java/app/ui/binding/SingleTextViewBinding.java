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
 * Binding with a LinearLayout root and one required text view.
 */
public final class SingleTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView textView;

  private SingleTextViewBinding(@NonNull LinearLayout rootView,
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
  public static SingleTextViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextViewBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflated view is what gets bound. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_sqzyoa0_activity_cfzdda0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextViewBinding bind(@NonNull View rootView) {
    // With only one view required, the check is inline and needs no id-tracking block.
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_text_zsbgik);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_zsbgik);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if rootView is not a LinearLayout.
    return new SingleTextViewBinding((LinearLayout) rootView, textView);
  }
}
