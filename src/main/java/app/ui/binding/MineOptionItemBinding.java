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

/**
 * Binding for item_mine_option: icon, arrow, title and tip views under a ConstraintLayout root.
 * All four must exist or bind throws.
 */
public final class MineOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  private MineOptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull ImageView arrowImage, @NonNull TextView titleText, @NonNull TextView tipText) {
    this.root = rootView;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.titleText = titleText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent only sets layout params, and addView below attaches at most
    // once. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_mine_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOptionItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Ids are tried in the order iv, m_arrow_iv, tv, tv_tip. The exception names the first one
    // missing, and the later lookups are skipped.
    missingId: {
      id = R.id.iv;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.m_arrow_iv;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Throws ClassCastException if the item root is not a ConstraintLayout.
      return new MineOptionItemBinding((ConstraintLayout) rootView, iconImage, arrowImage,
          titleText, tipText);
    }
    // Converts the numeric id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
