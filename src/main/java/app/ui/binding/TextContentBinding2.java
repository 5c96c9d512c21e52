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
 * Binds a LinearLayout root holding one required TextView, exposed as text.
 */
public final class TextContentBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView text;

  private TextContentBinding2(@NonNull LinearLayout rootView, @NonNull TextView tvTextBbplyi) {
    this.root = rootView;
    this.text = tvTextBbplyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextContentBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextContentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, not parent. When attachToParent is
    // true, parent must be non-null and receives the view.
    View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_arvpju20_activity_sgpaqc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextContentBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_text_bbplyi;
      TextView tvTextBbplyi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBbplyi == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root other than a LinearLayout.
      return new TextContentBinding2((LinearLayout) rootView, tvTextBbplyi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
