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
 * Binds fragment_extract_copy_audio; all six views are required, and sureTv is a GradientView
 * rather than a TextView.
 */
public final class ExtractCopyAudioBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout addLl;

  @NonNull
  public final ImageView choiceIv;

  @NonNull
  public final LinearLayout choiceLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final GradientView sureTv;

  @NonNull
  public final TextView timeTv;

  private ExtractCopyAudioBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout addLl,
      @NonNull ImageView choiceIv, @NonNull LinearLayout choiceLl,
      @NonNull TextView nameTv, @NonNull GradientView sureTv,
      @NonNull TextView timeTv) {
    this.root = rootView;
    this.addLl = addLl;
    this.choiceIv = choiceIv;
    this.choiceLl = choiceLl;
    this.nameTv = nameTv;
    this.sureTv = sureTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExtractCopyAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtractCopyAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attaching is done below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_extract_copy_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractCopyAudioBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.m_add_ll;
      LinearLayout addLl = ViewBindings.findChildViewById(rootView, id);
      if (addLl == null) {
        break missingId;
      }

      id = R.id.m_choice_iv;
      ImageView choiceIv = ViewBindings.findChildViewById(rootView, id);
      if (choiceIv == null) {
        break missingId;
      }

      id = R.id.m_choice_ll;
      LinearLayout choiceLl = ViewBindings.findChildViewById(rootView, id);
      if (choiceLl == null) {
        break missingId;
      }

      // m_name_tv and m_time_tv also appear in other bindings; each lookup searches only under
      // this rootView, so views from other layouts are not matched.
      id = R.id.m_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.m_sure_tv;
      // The view under m_sure_tv must be a GradientView, otherwise the assignment throws
      // ClassCastException.
      GradientView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.m_time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ExtractCopyAudioBinding((ConstraintLayout) rootView, addLl, choiceIv, choiceLl,
          nameTv, sureTv, timeTv);
    }
    // Reached only by a break; id then names the first of the six lookups that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
