package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a section layout whose root LinearLayout is also exposed as sectionRoot, beside a required
 * list and title.
 */
public final class MaterialResourceSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sectionRecyclerView;

  @NonNull
  public final LinearLayout sectionRoot;

  @NonNull
  public final TextView sectionTitle;

  private MaterialResourceSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sectionRecyclerView,
      @NonNull LinearLayout sectionRoot,
      @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.sectionRecyclerView = sectionRecyclerView;
    this.sectionRoot = sectionRoot;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialResourceSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialResourceSectionBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_material_resource_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialResourceSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.section_recycler_view;
      RecyclerView sectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectionRecyclerView == null) {
        break missingId;
      }

      // sectionRoot is the root itself and is not found by ID, so it has no null check.
      // sectionRoot and getRoot() return the same object. A root of another type throws
      // ClassCastException here, before the title is looked up.
      LinearLayout sectionRoot = (LinearLayout) rootView;

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      return new MaterialResourceSectionBinding((LinearLayout) rootView, sectionRecyclerView,
          sectionRoot, sectionTitle);
    }
    // Reached only through a break. id names whichever of the recycler view or title was missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
