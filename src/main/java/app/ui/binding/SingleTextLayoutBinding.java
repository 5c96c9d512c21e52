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

public final class SingleTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView textView;

  private SingleTextLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.root = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SingleTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand after inflating so that root is the layout, not the parent; a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_ujqglz25_activity_vfdrec2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextLayoutBinding bind(@NonNull View rootView) {
    // With a single view there is only one ID to report, so no tracking variable is needed.
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_text_oxuunx);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_oxuunx);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException unless the root is a LinearLayout.
    return new SingleTextLayoutBinding((LinearLayout) rootView, textView);
  }
}
