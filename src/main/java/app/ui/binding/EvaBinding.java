package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Holds typed references to the views of activity_eva. bind builds it only once all five views are
 * found, so no field is null.
 */
public final class EvaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleRatingBar evaStar;

  @NonNull
  public final GradientView evaText;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final TextView limitTv;

  @NonNull
  public final PageTitleBar rootLl;

  private EvaBinding(@NonNull LinearLayout rootView, @NonNull SimpleRatingBar evaStar,
      @NonNull GradientView evaText, @NonNull EditText inputEt, @NonNull TextView limitTv,
      @NonNull PageTitleBar rootLl) {
    this.rootView = rootView;
    this.evaStar = evaStar;
    this.evaText = evaText;
    this.inputEt = inputEt;
    this.limitTv = limitTv;
    this.rootLl = rootLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so that inflate returns the layout root for bind. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_eva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id in lookup order. A root that is not a
   * LinearLayout fails at the cast with ClassCastException.
   */
  @NonNull
  public static EvaBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Assigned before each lookup so the error message names the view that failed.
      id = R.id.m_eva_star;
      SimpleRatingBar evaStar = ViewBindings.findChildViewById(rootView, R.id.m_eva_star);
      if (evaStar == null) {
        break missingId;
      }

      id = R.id.m_eva_tv;
      GradientView evaText = ViewBindings.findChildViewById(rootView, R.id.m_eva_tv);
      if (evaText == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      EditText inputEt = ViewBindings.findChildViewById(rootView, R.id.m_input_et);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.m_limit_tv;
      TextView limitTv = ViewBindings.findChildViewById(rootView, R.id.m_limit_tv);
      if (limitTv == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      PageTitleBar rootLl = ViewBindings.findChildViewById(rootView, R.id.m_root_ll);
      if (rootLl == null) {
        break missingId;
      }

      return new EvaBinding((LinearLayout) rootView, evaStar, evaText, inputEt, limitTv, rootLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
