package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.baseutils.widget.ScaleView;
import com.zenlenia.wenshu.R;

/**
 * Binds the speed screen. Both the OK text and the ScaleView are required children of a
 * RelativeLayout root.
 */
public final class SpeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final ScaleView speedView;

  private SpeedBinding(@NonNull RelativeLayout root,
      @NonNull TextView okTv, @NonNull ScaleView speedView) {
    this.root = root;
    this.okTv = okTv;
    this.speedView = speedView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code R.layout.activity_speed}.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent Optional view to be the parent of the inflated layout.
   * @param attachToParent Whether to attach the inflated layout to {@code parent}.
   */
  @NonNull
  public static SpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the exception names the first missing view, checking
    // ok before speed.
    missingId: {
      id = R.id.ok;
      TextView okTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.speed;
      ScaleView speedView = (ScaleView) ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new SpeedBinding((RelativeLayout) rootView, okTv, speedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
