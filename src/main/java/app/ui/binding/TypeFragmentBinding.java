package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zenlenia.baseutils.widget.ClearEditText;
import com.zenlenia.wenshu.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the views of fragment_type. A binding is only built when all six child views are found.
 */
public final class TypeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ClearEditText titleInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView exampleKeyword;

  @NonNull
  public final TextView exampleTitle;

  @NonNull
  public final TextView keyword;

  @NonNull
  public final TextView step1ToSummary;

  private TypeFragmentBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText titleInput,
      @NonNull RecyclerView recyclerView, @NonNull TextView exampleKeyword,
      @NonNull TextView exampleTitle, @NonNull TextView keyword,
      @NonNull TextView step1ToSummary) {
    this.root = rootView;
    this.titleInput = titleInput;
    this.recyclerView = recyclerView;
    this.exampleKeyword = exampleKeyword;
    this.exampleTitle = exampleTitle;
    this.keyword = keyword;
    this.step1ToSummary = step1ToSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params from a parent, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the root when asked. A null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so the exception below names the first view missing
    // in the order checked here.
    missingId: {
      id = R.id.et_title;
      ClearEditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_example_keyword;
      TextView exampleKeyword = ViewBindings.findChildViewById(rootView, id);
      if (exampleKeyword == null) {
        break missingId;
      }

      id = R.id.tv_example_title;
      TextView exampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (exampleTitle == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.tv_step_1_to_summary;
      TextView step1ToSummary = ViewBindings.findChildViewById(rootView, id);
      if (step1ToSummary == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new TypeFragmentBinding((LinearLayout) rootView, titleInput, recyclerView,
          exampleKeyword, exampleTitle, keyword, step1ToSummary);
    }
    // Only reached through a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
