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
 * Binding for a layout whose LinearLayout root holds one required TextView. Both references are
 * non-null once it is built.
 */
public final class ActivityTextRlkwvnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView textRlkwvn;

  private ActivityTextRlkwvnBinding(@NonNull LinearLayout rootView, @NonNull TextView textRlkwvn) {
    this.root = rootView;
    this.textRlkwvn = textRlkwvn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTextRlkwvnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextRlkwvnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. addView below does the attaching, so the
    // inflated root is always the view bound. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_sbnbxl11_activity_uxzreb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextRlkwvnBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_rlkwvn;
      TextView textRlkwvn = ViewBindings.findChildViewById(rootView, id);
      if (textRlkwvn == null) {
        break missingId;
      }

      return new ActivityTextRlkwvnBinding((LinearLayout) rootView, textRlkwvn);
    }
    // id still holds the lookup that failed when this is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
