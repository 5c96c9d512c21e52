package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binds fragment_step_write_form. The field names keep the underscores of the view ids, while the
 * constructor parameters use camel case.
 */
public final class StepWriteFormFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll_step_1_to_fast;

  @NonNull
  public final RecyclerView rv_form;

  @NonNull
  public final TextView tv_step_1_to_fast;

  @NonNull
  public final TextView tv_step_1_to_summary;

  private StepWriteFormFragmentBinding(@NonNull LinearLayout mRootView,
      @NonNull LinearLayout llStep1ToFast,
      @NonNull RecyclerView rvForm,
      @NonNull TextView tvStep1ToFast,
      @NonNull TextView tvStep1ToSummary) {
    this.rootView = mRootView;
    this.ll_step_1_to_fast = llStep1ToFast;
    this.rv_form = rvForm;
    this.tv_step_1_to_fast = tvStep1ToFast;
    this.tv_step_1_to_summary = tvStep1ToSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepWriteFormFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepWriteFormFragmentBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only shapes the root's layout params. Attaching is left to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_step_write_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepWriteFormFragmentBinding bind(@NonNull View rootView) {
    // The id of each view is kept before its lookup so that a missing view can be reported by name.
    int id;
    missingId: {
      // Views are looked up in this order and the first absent one is reported. For example, if
      // rv_form and tv_step_1_to_fast are both missing, only rv_form is named.
      id = R.id.ll_step_1_to_fast;
      LinearLayout llStep1ToFast = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_step_1_to_fast);
      if (llStep1ToFast == null) {
        break missingId;
      }

      id = R.id.rv_form;
      RecyclerView rvForm = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_form);
      if (rvForm == null) {
        break missingId;
      }

      id = R.id.tv_step_1_to_fast;
      TextView tvStep1ToFast = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_step_1_to_fast);
      if (tvStep1ToFast == null) {
        break missingId;
      }

      id = R.id.tv_step_1_to_summary;
      TextView tvStep1ToSummary = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_step_1_to_summary);
      if (tvStep1ToSummary == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new StepWriteFormFragmentBinding((LinearLayout) rootView, llStep1ToFast, rvForm, tvStep1ToFast, tvStep1ToSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
