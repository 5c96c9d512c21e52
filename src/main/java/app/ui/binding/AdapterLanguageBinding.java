package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/**
 * A view binding for {@link android.widget.RelativeLayout RelativeLayout}
 * layout file located at {@code layout/adapter_language.xml}.
 */
public final class AdapterLanguageBinding implements BindingSupport.ViewBinding {
  @NullabilityAnnotations.NonNull
  private final RelativeLayout root;

  @NullabilityAnnotations.NonNull
  public final TextView languageTv;

  @NullabilityAnnotations.NonNull
  public final RelativeLayout rootLayout;

  private AdapterLanguageBinding(
    @NullabilityAnnotations.NonNull RelativeLayout root,
    @NullabilityAnnotations.NonNull TextView languageTv,
    @NullabilityAnnotations.NonNull RelativeLayout rootLayout
  ) {
    this.root = root;
    this.languageTv = languageTv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NullabilityAnnotations.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NullabilityAnnotations.NonNull
  public static AdapterLanguageBinding inflate(
    @NullabilityAnnotations.NonNull LayoutInflater inflater
  ) {
    return inflate(inflater, null, false);
  }

  @NullabilityAnnotations.NonNull
  public static AdapterLanguageBinding inflate(
    @NullabilityAnnotations.NonNull LayoutInflater inflater,
    @NullabilityAnnotations.Nullable2 ViewGroup parent,
    boolean attachToParent
  ) {
    // The inflater never attaches the view itself; it only uses parent, if given, for layout
    // params.
    View root = inflater.inflate(R.layout.adapter_language, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NullabilityAnnotations.NonNull
  public static AdapterLanguageBinding bind(@NullabilityAnnotations.NonNull View rootView) {
    // Breaking out of the block leaves the id of the missing view in "id".
    int id;
    // Each id is set before its lookup, so breaking out leaves the id of the view that was not
    // found for the error message.
    missingId: {
      id = R.ViewIds.m_language_tv;
      TextView languageTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_language_tv);
      if (languageTv == null) {
        break missingId;
      }

      // rootLayout is the root view itself, so this field and getRoot() return the same object.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new AdapterLanguageBinding((RelativeLayout) rootView, languageTv, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
