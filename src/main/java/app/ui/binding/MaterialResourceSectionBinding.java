package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlenia.wenshu.R;

/**
 * Binds a section layout whose root LinearLayout is also exposed as sectionRoot, beside a required
 * list and title.
 */
public final class MaterialResourceSectionBinding implements BindingSupport.ViewBinding {
  @NullabilityAnnotations.NonNull
  private final LinearLayout rootView;

  @NullabilityAnnotations.NonNull
  public final RecyclerView sectionRecyclerView;

  @NullabilityAnnotations.NonNull
  public final LinearLayout sectionRoot;

  @NullabilityAnnotations.NonNull
  public final TextView sectionTitle;

  private MaterialResourceSectionBinding(@NullabilityAnnotations.NonNull LinearLayout rootView,
      @NullabilityAnnotations.NonNull RecyclerView sectionRecyclerView,
      @NullabilityAnnotations.NonNull LinearLayout sectionRoot,
      @NullabilityAnnotations.NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.sectionRecyclerView = sectionRecyclerView;
    this.sectionRoot = sectionRoot;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NullabilityAnnotations.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NullabilityAnnotations.NonNull
  public static MaterialResourceSectionBinding inflate(
      @NullabilityAnnotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NullabilityAnnotations.NonNull
  public static MaterialResourceSectionBinding inflate(
      @NullabilityAnnotations.NonNull LayoutInflater inflater,
      @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_material_resource_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NullabilityAnnotations.NonNull
  public static MaterialResourceSectionBinding bind(@NullabilityAnnotations.NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.section_recycler_view;
      RecyclerView sectionRecyclerView = BindingSupport.ViewFinder.findChildViewById(rootView, id);
      if (sectionRecyclerView == null) {
        break missingId;
      }

      // sectionRoot is the root itself and is not found by ID, so it has no null check.
      // sectionRoot and getRoot() return the same object. A root of another type throws
      // ClassCastException here, before the title is looked up.
      LinearLayout sectionRoot = (LinearLayout) rootView;

      id = R.ViewIds.section_title;
      TextView sectionTitle = BindingSupport.ViewFinder.findChildViewById(rootView, id);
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
