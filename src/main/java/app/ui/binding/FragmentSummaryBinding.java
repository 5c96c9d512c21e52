package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.widget.ChineseNumberEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.fragment_summary. All six children are required, so removing any of
 * them from the layout makes bind throw.
 */
public final class FragmentSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChineseNumberEditText etResult;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecreate;

  @NonNull
  public final TextView tvStep2Back;

  @NonNull
  public final TextView tvStep2ToOutline;

  /**
   * Arguments are positional and five of them are TextViews, so swapping two in the bind call
   * would compile and silently mislabel the fields.
   */
  private FragmentSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ChineseNumberEditText etResult, @NonNull TextView tvClear, @NonNull TextView tvNum,
      @NonNull TextView tvRecreate, @NonNull TextView tvStep2Back,
      @NonNull TextView tvStep2ToOutline) {
    this.rootView = rootView;
    this.etResult = etResult;
    this.tvClear = tvClear;
    this.tvNum = tvNum;
    this.tvRecreate = tvRecreate;
    this.tvStep2Back = tvStep2Back;
    this.tvStep2ToOutline = tvStep2ToOutline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns this layout's root rather than the parent, which bind
    // needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_result;
      ChineseNumberEditText etResult = ViewBindings.findChildViewById(rootView, id);
      if (etResult == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_recreate;
      TextView tvRecreate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecreate == null) {
        break missingId;
      }

      id = R.id.tv_step_2_back;
      TextView tvStep2Back = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Back == null) {
        break missingId;
      }

      id = R.id.tv_step_2_to_outline;
      TextView tvStep2ToOutline = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2ToOutline == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentSummaryBinding((LinearLayout) rootView, etResult, tvClear, tvNum,
          tvRecreate, tvStep2Back, tvStep2ToOutline);
    }
    // Reached only when a lookup returned null. id then holds the failing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
