package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlenia.wenshu.R;

/**
 * Binding whose only view is the root LinearLayout; no child ids are required.
 */
public final class MaterialDocumentSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sectionLayout;

  private MaterialDocumentSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sectionLayout) {
    this.rootView = rootView;
    this.sectionLayout = sectionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialDocumentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialDocumentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_material_document_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialDocumentSectionBinding bind(@NonNull View rootView) {
    // The explicit check runs despite @NonNull, because the annotation is not enforced at runtime.
    // It fails before the cast below can.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // sectionLayout and rootView are the same object, so changes through either affect both.
    LinearLayout sectionLayout = (LinearLayout) rootView;

    return new MaterialDocumentSectionBinding((LinearLayout) rootView, sectionLayout);
  }
}
