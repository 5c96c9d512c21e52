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
 * Binds a LinearLayout root containing a single required text view.
 */
public final class TextPduhexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView textPduhex;

  private TextPduhexBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPduhex) {
    root = rootView;
    textPduhex = tvTextPduhex;
  }

  @NonNull
  public static TextPduhexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recorded before the lookup so the error message can name the missing view.
      id = R.id.tv_text_pduhex;
      TextView tvTextPduhex = ViewBindings.findChildViewById(rootView, R.id.tv_text_pduhex);
      if (tvTextPduhex == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a LinearLayout.
      return new TextPduhexBinding((LinearLayout) rootView, tvTextPduhex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TextPduhexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextPduhexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's own root for bind(). Attaching,
    // when requested, is done afterwards.
    View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_fqgfnt19_activity_nchwsd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
