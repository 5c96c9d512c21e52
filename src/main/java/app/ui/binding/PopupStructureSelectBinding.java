package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binding for R.layout.popup_ppt_structure_select: a LinearLayout root holding one required
 * RecyclerView.
 */
public final class PopupStructureSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView structureList;

  private PopupStructureSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView popupStructureRv) {
    this.rootLayout = rootView;
    this.structureList = popupStructureRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopupStructureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStructureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated layout itself. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.popup_ppt_structure_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStructureSelectBinding bind(@NonNull View rootView) {
    // Only descendants are searched, so this id must sit below the root, not on the root itself.
    RecyclerView popupStructureRv = ViewBindings.findChildViewById(rootView, R.id.popup_structure_rv);
    if (popupStructureRv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.popup_structure_rv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PopupStructureSelectBinding((LinearLayout) rootView, popupStructureRv);
  }
}
