package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binding for item_model. selectedLayout and getRoot() return the same ConstraintLayout.
 */
public final class ModelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout selectedLayout;

  @NonNull
  public final ImageView checkBoxImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RecyclerView modelTagList;

  @NonNull
  public final TextView nameText;

  private ModelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelected,
      @NonNull ImageView ivCheckBox,
      @NonNull ImageView ivLogo,
      @NonNull RecyclerView rvModelTag,
      @NonNull TextView tvName) {
    this.root = rootView;
    this.selectedLayout = clSelected;
    this.checkBoxImage = ivCheckBox;
    this.logoImage = ivLogo;
    this.modelTagList = rvModelTag;
    this.nameText = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Assigned from the root before any lookup, so it never triggers the missing-view exception.
      // A root that is not a ConstraintLayout throws ClassCastException here, before any id is
      // checked.
      ConstraintLayout clSelected = (ConstraintLayout) rootView;

      id = R.id.ivCheckBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rvModelTag;
      RecyclerView rvModelTag = ViewBindings.findChildViewById(rootView, id);
      if (rvModelTag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ModelItemBinding((ConstraintLayout) rootView, clSelected, ivCheckBox, ivLogo,
          rvModelTag, tvName);
    }
    // id holds the first of ivCheckBox, ivLogo, rvModelTag and tvName that was not found, in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
