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
import com.zenlenia.wenshu.utils.widget.ChineseNumberEditText;

/**
 * Binds item_step_write_input: a LinearLayout row with a label, a star, example text and a
 * ChineseNumberEditText input. All four views are required.
 */
public final class StepWriteInputItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChineseNumberEditText etInput;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvStar;

  private StepWriteInputItemBinding(@NonNull LinearLayout rootView,
      @NonNull ChineseNumberEditText etInput,
      @NonNull TextView tvExample, @NonNull TextView tvLabel,
      @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvExample = tvExample;
    this.tvLabel = tvLabel;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepWriteInputItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepWriteInputItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params. Attaching is done below.
    View root = inflater.inflate(R.layout.item_step_write_input, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepWriteInputItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_input;
      // The layout must declare this id with the ChineseNumberEditText class. Otherwise the typed
      // lookup fails with ClassCastException instead of the missing-view error.
      ChineseNumberEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // tvExample, tvLabel and tvStar are all TextViews, so the compiler will not catch them
      // passed in the wrong order.
      return new StepWriteInputItemBinding((LinearLayout) rootView, etInput, tvExample, tvLabel,
          tvStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
