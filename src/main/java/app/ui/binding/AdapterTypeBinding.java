package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for adapter_type: a LinearLayout root with a name text, an image and a tip text. All
 * three are required.
 */
public final class AdapterTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public final TextView tipTv;

  private AdapterTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameTv, @NonNull ImageView picIv,
      @NonNull TextView tipTv) {
    this.root = rootView;
    this.nameTv = nameTv;
    this.picIv = picIv;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so root layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the item view itself. attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.adapter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.m_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, R.id.m_name_tv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.m_pic_iv;
      ImageView picIv = ViewBindings.findChildViewById(rootView, R.id.m_pic_iv);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, R.id.m_tip_tv);
      if (tipTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after all three children were
      // found.
      return new AdapterTypeBinding((LinearLayout) rootView, nameTv, picIv, tipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
