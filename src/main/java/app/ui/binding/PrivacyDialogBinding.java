package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

public final class PrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView userStatementTv;

  private PrivacyDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView privacy, @NonNull TextView tvOk, @NonNull TextView userStatement) {
    this.root = rootView;
    this.ivClose = ivClose;
    this.privacyTv = privacy;
    this.okTv = tvOk;
    this.userStatementTv = userStatement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate unattached so the returned view is the layout root rather than the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.dialog_consent_privacy, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must pass a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break reports the first view missing in this
    // order.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.user_statement;
      TextView userStatementTv = ViewBindings.findChildViewById(rootView, id);
      if (userStatementTv == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other type fails this cast.
      return new PrivacyDialogBinding((ConstraintLayout) rootView, ivClose, privacyTv, okTv,
          userStatementTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
