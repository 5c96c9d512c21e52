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
 * Layout binding whose root is a LinearLayout with one bound text view.
 */
public final class TextKinshwBinding implements ViewBinding {
  /**
   * This is the same view passed to bind(), held with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textKinshw;

  private TextKinshwBinding(@NonNull LinearLayout rootView, @NonNull TextView textKinshw) {
    this.rootView = rootView;
    this.textKinshw = textKinshw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextKinshwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextKinshwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as this layout's root. Attaching,
    // when requested, happens afterwards.
    View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_ujqglz25_activity_lhlbgd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextKinshwBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is required, so id is assigned only in the failing branch. It is still
      // definitely assigned whenever the break is taken.
      TextView textKinshw = ViewBindings.findChildViewById(rootView, R.id.tv_text_kinshw);
      if (textKinshw == null) {
        id = R.id.tv_text_kinshw;
        break missingId;
      }

      return new TextKinshwBinding((LinearLayout) rootView, textKinshw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
