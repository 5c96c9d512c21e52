package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;

/**
 * Binds dialog_select_model: a close icon, a model list and a GradientView confirm control under a
 * LinearLayout root.
 */
public final class SelectModelDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView mModelRv;

  @NonNull
  public final GradientView sureTv;

  private SelectModelDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView mModelRv, @NonNull GradientView sureTv) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mModelRv = mModelRv;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectModelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectModelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_select_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectModelDialogBinding bind(@NonNull View rootView) {
    // Each break leaves the block with the id of the first view not found.
    int id;
    // Lookups run in declared order, so the error names the first missing id among iv_close,
    // m_model_rv and sure_tv.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.m_model_rv;
      RecyclerView mModelRv = ViewBindings.findChildViewById(rootView, id);
      if (mModelRv == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      // sure_tv must be a GradientView in the layout, since the generic lookup is cast to the
      // declared type.
      GradientView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      return new SelectModelDialogBinding((LinearLayout) rootView, ivClose, mModelRv, sureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
