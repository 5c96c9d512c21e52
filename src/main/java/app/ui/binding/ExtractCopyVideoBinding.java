package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;

/**
 * Holds typed references to the views of fragment_extract_copy_video. Every field is non-null
 * because bind returns only after all six lookups succeed.
 */
public final class ExtractCopyVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addLl;

  @NonNull
  public final ImageView choiceIv;

  @NonNull
  public final LinearLayout choiceLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final GradientView sureText;

  @NonNull
  public final TextView timeTv;

  /**
   * addLl and choiceLl are both LinearLayout, so swapping them here or in bind's call compiles but
   * binds the wrong views.
   */
  private ExtractCopyVideoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout addLl,
      @NonNull ImageView choiceIv, @NonNull LinearLayout choiceLl, @NonNull TextView nameTv,
      @NonNull GradientView sureText, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.addLl = addLl;
    this.choiceIv = choiceIv;
    this.choiceLl = choiceLl;
    this.nameTv = nameTv;
    this.sureText = sureText;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtractCopyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtractCopyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root while the parent still
    // supplies layout params. The parent is added to only when attachToParent is true, which then
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_extract_copy_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractCopyVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.m_add_ll;
      LinearLayout addLl = ViewBindings.findChildViewById(rootView, R.id.m_add_ll);
      if (addLl == null) {
        break missingId;
      }

      id = R.id.m_choice_iv;
      ImageView choiceIv = ViewBindings.findChildViewById(rootView, R.id.m_choice_iv);
      if (choiceIv == null) {
        break missingId;
      }

      id = R.id.m_choice_ll;
      LinearLayout choiceLl = ViewBindings.findChildViewById(rootView, R.id.m_choice_ll);
      if (choiceLl == null) {
        break missingId;
      }

      id = R.id.m_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, R.id.m_name_tv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.m_sure_tv;
      GradientView sureText = ViewBindings.findChildViewById(rootView, R.id.m_sure_tv);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.m_time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, R.id.m_time_tv);
      if (timeTv == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise this throws
      // ClassCastException even after every lookup has passed.
      return new ExtractCopyVideoBinding((ConstraintLayout) rootView, addLl, choiceIv, choiceLl,
          nameTv, sureText, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
