package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Row views of adapter_invited. The root must be a ConstraintLayout, and all four children are
 * required.
 */
public final class InvitedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayoutCompat titleViewBg;

  private InvitedItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView idTv,
      @NonNull TextView nameTv, @NonNull TextView timeTv,
      @NonNull LinearLayoutCompat titleViewBg) {
    this.root = rootView;
    this.idTv = idTv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
    this.titleViewBg = titleViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static InvitedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply. The view is attached below only when
    // requested.
    View root = inflater.inflate(R.layout.adapter_invited, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitedItemBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and its id is reported below.
    int id;
    missingId: {
      // Checked in this order, and the first missing id is the one named in the exception.
      id = R.id.id_tv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_view_bg;
      LinearLayoutCompat titleViewBg = ViewBindings.findChildViewById(rootView, id);
      if (titleViewBg == null) {
        break missingId;
      }

      // idTv, nameTv and timeTv are all TextViews. Reordering these arguments compiles but binds
      // the wrong views.
      return new InvitedItemBinding((ConstraintLayout) rootView, idTv, nameTv, timeTv,
          titleViewBg);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
