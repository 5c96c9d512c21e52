package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of R.layout.layout_input. Every one is resolved once in
 * bind, so an instance only exists when all seven views were found.
 */
public final class InputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteLl;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final ImageView starIv;

  @NonNull
  public final View space;

  @NonNull
  public final TextView exampleTv;

  private InputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteLl, @NonNull EditText inputEt,
      @NonNull TextView nameTv, @NonNull TextView sizeTv,
      @NonNull ImageView starIv, @NonNull View space,
      @NonNull TextView exampleTv) {
    this.rootView = rootView;
    this.deleteLl = deleteLl;
    this.inputEt = inputEt;
    this.nameTv = nameTv;
    this.sizeTv = sizeTv;
    this.starIv = starIv;
    this.space = space;
    this.exampleTv = exampleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params. Attaching is done by
    // addView below, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be reported.
    int id;
    // Lookups run in field order, so when several views are missing only the first in this order
    // is named. A view of the wrong type throws ClassCastException at its cast instead of reaching
    // the report below.
    missingId: {
      id = R.id.m_delete_ll;
      LinearLayout deleteLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.m_delete_ll);
      if (deleteLl == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      EditText inputEt = (EditText) ViewBindings.findChildViewById(rootView, R.id.m_input_et);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.m_name_tv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.m_name_tv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView sizeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.m_size_tv);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.m_star_iv;
      ImageView starIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.m_star_iv);
      if (starIv == null) {
        break missingId;
      }

      id = R.id.space;
      // Typed as View with no cast, so any widget under this id is accepted.
      View space = ViewBindings.findChildViewById(rootView, R.id.space);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView exampleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_example);
      if (exampleTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new InputLayoutBinding((LinearLayout) rootView, deleteLl, inputEt, nameTv, sizeTv,
          starIv, space, exampleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
