package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/**
 * Holds typed references to the views of R.layout.layout_input. Every one is resolved once in
 * bind, so an instance only exists when all seven views were found.
 */
public final class InputLayoutBinding implements BindingSupport.ViewBinding {
  @NullabilityAnnotations.NonNull
  private final LinearLayout rootView;

  @NullabilityAnnotations.NonNull
  public final LinearLayout deleteLl;

  @NullabilityAnnotations.NonNull
  public final EditText inputEt;

  @NullabilityAnnotations.NonNull
  public final TextView nameTv;

  @NullabilityAnnotations.NonNull
  public final TextView sizeTv;

  @NullabilityAnnotations.NonNull
  public final ImageView starIv;

  @NullabilityAnnotations.NonNull
  public final View space;

  @NullabilityAnnotations.NonNull
  public final TextView exampleTv;

  private InputLayoutBinding(@NullabilityAnnotations.NonNull LinearLayout rootView,
      @NullabilityAnnotations.NonNull LinearLayout deleteLl, @NullabilityAnnotations.NonNull EditText inputEt,
      @NullabilityAnnotations.NonNull TextView nameTv, @NullabilityAnnotations.NonNull TextView sizeTv,
      @NullabilityAnnotations.NonNull ImageView starIv, @NullabilityAnnotations.NonNull View space,
      @NullabilityAnnotations.NonNull TextView exampleTv) {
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
  @NullabilityAnnotations.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NullabilityAnnotations.NonNull
  public static InputLayoutBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NullabilityAnnotations.NonNull
  public static InputLayoutBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater,
      @NullabilityAnnotations.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params. Attaching is done by
    // addView below, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NullabilityAnnotations.NonNull
  public static InputLayoutBinding bind(@NullabilityAnnotations.NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be reported.
    int id;
    // Lookups run in field order, so when several views are missing only the first in this order
    // is named. A view of the wrong type throws ClassCastException at its cast instead of reaching
    // the report below.
    missingId: {
      id = R.id.m_delete_ll;
      LinearLayout deleteLl = (LinearLayout) BindingSupport.ViewFinder.findChildView(rootView, R.id.m_delete_ll);
      if (deleteLl == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      EditText inputEt = (EditText) BindingSupport.ViewFinder.findChildView(rootView, R.id.m_input_et);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.m_name_tv;
      TextView nameTv = (TextView) BindingSupport.ViewFinder.findChildView(rootView, R.id.m_name_tv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView sizeTv = (TextView) BindingSupport.ViewFinder.findChildView(rootView, R.id.m_size_tv);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.m_star_iv;
      ImageView starIv = (ImageView) BindingSupport.ViewFinder.findChildView(rootView, R.id.m_star_iv);
      if (starIv == null) {
        break missingId;
      }

      id = R.id.space;
      // Typed as View with no cast, so any widget under this id is accepted.
      View space = BindingSupport.ViewFinder.findChildView(rootView, R.id.space);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView exampleTv = (TextView) BindingSupport.ViewFinder.findChildView(rootView, R.id.tv_example);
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
