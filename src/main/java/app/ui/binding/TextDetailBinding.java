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
 * Binds a LinearLayout root holding one required TextView, exposed as text. A missing TextView
 * throws with its resource name.
 */
public final class TextDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView text;

  private TextDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextKcqrlj) {
    this.root = rootView;
    this.text = tvTextKcqrlj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the result. Parent, if given, only
    // supplies layout params unless attachToParent adds the view.
    View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_sqzyoa0_activity_affxfc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_text_kcqrlj;
      TextView tvTextKcqrlj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKcqrlj == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TextDetailBinding((LinearLayout) rootView, tvTextKcqrlj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
