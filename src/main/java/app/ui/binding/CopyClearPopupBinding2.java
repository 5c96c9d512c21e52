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
 * Binds the four action labels of the copy/clear popup. All four are required, and a missing one
 * fails the whole bind rather than leaving a field null.
 */
public final class CopyClearPopupBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView delAllText;

  @NonNull
  public final TextView delText;

  private CopyClearPopupBinding2(@NonNull LinearLayout rootView, @NonNull TextView collectTv,
      @NonNull TextView copyTv, @NonNull TextView delAllTv, @NonNull TextView delTv) {
    this.root = rootView;
    this.collectText = collectTv;
    this.copyText = copyTv;
    this.delAllText = delAllTv;
    this.delText = delTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CopyClearPopupBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyClearPopupBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the popup root, not the parent, is returned. Attaching by hand needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.popup_copy_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyClearPopupBinding2 bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order and stop at the first miss, so collect_tv is reported before
    // any later missing label.
    missingId: {
      id = R.id.collect_tv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, R.id.collect_tv);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, R.id.copy_tv);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.del_all_tv;
      TextView delAllTv = ViewBindings.findChildViewById(rootView, R.id.del_all_tv);
      if (delAllTv == null) {
        break missingId;
      }

      id = R.id.del_tv;
      TextView delTv = ViewBindings.findChildViewById(rootView, R.id.del_tv);
      if (delTv == null) {
        break missingId;
      }

      return new CopyClearPopupBinding2((LinearLayout) rootView, collectTv, copyTv, delAllTv,
          delTv);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
