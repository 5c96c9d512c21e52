package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/**
 * Binding for adapter_type: a LinearLayout root with a name text, an image and a tip text. All
 * three are required.
 */
public final class AdapterTypeBinding implements BindingSupport.ViewBinding {
  @NullabilityAnnotations.NonNull
  private final LinearLayout root;

  @NullabilityAnnotations.NonNull
  public final TextView nameTv;

  @NullabilityAnnotations.NonNull
  public final ImageView picIv;

  @NullabilityAnnotations.NonNull
  public final TextView tipTv;

  private AdapterTypeBinding(@NullabilityAnnotations.NonNull LinearLayout rootView,
      @NullabilityAnnotations.NonNull TextView nameTv, @NullabilityAnnotations.NonNull ImageView picIv,
      @NullabilityAnnotations.NonNull TextView tipTv) {
    this.root = rootView;
    this.nameTv = nameTv;
    this.picIv = picIv;
    this.tipTv = tipTv;
  }

  @Override
  @NullabilityAnnotations.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NullabilityAnnotations.NonNull
  public static AdapterTypeBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
    // No parent, so root layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NullabilityAnnotations.NonNull
  public static AdapterTypeBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater,
      @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the item view itself. attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.adapter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NullabilityAnnotations.NonNull
  public static AdapterTypeBinding bind(@NullabilityAnnotations.NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.m_name_tv;
      TextView nameTv = BindingSupport.ViewFinder.findViewById(rootView, R.id.m_name_tv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.m_pic_iv;
      ImageView picIv = BindingSupport.ViewFinder.findViewById(rootView, R.id.m_pic_iv);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView tipTv = BindingSupport.ViewFinder.findViewById(rootView, R.id.m_tip_tv);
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
