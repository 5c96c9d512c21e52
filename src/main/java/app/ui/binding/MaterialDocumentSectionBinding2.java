package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zenlenia.wenshu.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout_material_document_section. sectionRoot and the value of getRoot are the same
 * LinearLayout object.
 */
public final class MaterialDocumentSectionBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView sectionMore;

  @NonNull
  public final LinearLayout sectionRoot;

  @NonNull
  public final TextView sectionTitle;

  private MaterialDocumentSectionBinding2(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull TextView sectionMore,
      @NonNull LinearLayout sectionRoot, @NonNull TextView sectionTitle) {
    this.root = rootView;
    this.contentContainer = contentContainer;
    this.sectionMore = sectionMore;
    this.sectionRoot = sectionRoot;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MaterialDocumentSectionBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialDocumentSectionBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_material_document_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialDocumentSectionBinding2 bind(@NonNull View rootView) {
    int id;
    // Only the three id lookups can fail. id names the first one that is missing.
    missingId: {
      id = R.id.section_content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.section_more;
      TextView sectionMore = ViewBindings.findChildViewById(rootView, id);
      if (sectionMore == null) {
        break missingId;
      }

      // This is the root view itself, so it needs no lookup or null check. It throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout sectionRoot = (LinearLayout) rootView;

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      return new MaterialDocumentSectionBinding2((LinearLayout) rootView, contentContainer,
          sectionMore, sectionRoot, sectionTitle);
    }
    // Reached only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
