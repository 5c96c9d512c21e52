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
 * Binds adapter_format: a LinearLayout root holding a TextView with id content_btn. Both are
 * checked only when bind runs.
 */
public final class AdapterFormatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentBtn;

  private AdapterFormatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentBtn) {
    this.rootView = rootView;
    this.contentBtn = contentBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFormatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFormatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params. Attaching happens in the check below.
    View root = inflater.inflate(R.layout.adapter_format, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFormatBinding bind(@NonNull View rootView) {
    TextView contentBtn = ViewBindings.findChildViewById(rootView, R.id.content_btn);
    if (contentBtn == null) {
      String missingId = rootView.getResources().getResourceName(R.id.content_btn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView must itself be the LinearLayout. Any other root type throws ClassCastException
    // here.
    return new AdapterFormatBinding((LinearLayout) rootView, contentBtn);
  }
}
