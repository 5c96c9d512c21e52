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
 * Binding for a layout with a LinearLayout root and one required TextView.
 */
public final class JcfxjlTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jcfxjlTv;

  private JcfxjlTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJcfxjl) {
    this.rootView = rootView;
    // Field jcfxjlTv holds the view with id tv_text_jcfxjl.
    this.jcfxjlTv = tvTextJcfxjl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JcfxjlTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JcfxjlTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so bind receives the layout root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_uwtilcb28_activity_keeiub1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JcfxjlTextBinding bind(@NonNull View rootView) {
    int id = R.id.tv_text_jcfxjl;
    TextView tvTextJcfxjl = ViewBindings.findChildViewById(rootView, id);
    // A missing view throws NullPointerException naming the resource, so no partial binding is
    // ever returned.
    if (tvTextJcfxjl == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new JcfxjlTextBinding((LinearLayout) rootView, tvTextJcfxjl);
  }
}
