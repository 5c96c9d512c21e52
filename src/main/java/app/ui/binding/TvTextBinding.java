package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.wsd_com_zenlenia_wenshu_mvwhzx23_activity_fkheob1. Its root must be a
 * LinearLayout that holds tv_text_eiifnm.
 */
public final class TvTextBinding implements ViewBinding {
  @NonNull private final LinearLayout root;

  @NonNull public final TextView tvText;

  private TvTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEiifnm) {
    this.root = rootView;
    this.tvText = tvTextEiifnm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TvTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_mvwhzx23_activity_fkheob1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvTextBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_text_eiifnm;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when the lookup returned non-null. A root of any other type throws
      // ClassCastException here.
      return new TvTextBinding((LinearLayout) rootView, tvText);
    }
    // The message carries the full resource name, so the missing view can be traced to its layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
