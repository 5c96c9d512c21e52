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
 * Binds the style-tip dialog layout; every public view field is non-null once bind returns.
 */
public final class StyleTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView copywritingTv;

  @NonNull
  public final TextView referenceTv;

  @NonNull
  public final View sureView;

  private StyleTipDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView mCopywritingTv,
      @NonNull TextView mReferenceTv, @NonNull View sure) {
    this.root = rootView;
    this.copywritingTv = mCopywritingTv;
    this.referenceTv = mReferenceTv;
    this.sureView = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StyleTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StyleTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root, not the parent, which bind needs.
    View root = inflater.inflate(R.layout.dialog_style_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StyleTipDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so the exception names the first missing view in
    // lookup order.
    missingId: {
      id = R.id.m_copywriting_tv;
      TextView copywritingTv = ViewBindings.findChildViewById(rootView, id);
      if (copywritingTv == null) {
        break missingId;
      }

      id = R.id.m_reference_tv;
      TextView referenceTv = ViewBindings.findChildViewById(rootView, id);
      if (referenceTv == null) {
        break missingId;
      }

      id = R.id.sure;
      // Typed as plain View, so the sure element may be any view class.
      View sureView = ViewBindings.findChildViewById(rootView, id);
      if (sureView == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout root is a LinearLayout.
      return new StyleTipDialogBinding((LinearLayout) rootView, copywritingTv, referenceTv,
          sureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
