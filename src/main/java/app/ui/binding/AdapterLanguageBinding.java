package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link android.widget.RelativeLayout RelativeLayout}
 * layout file located at {@code layout/adapter_language.xml}.
 */
public final class AdapterLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView languageTv;

  @NonNull
  public final RelativeLayout rootLayout;

  private AdapterLanguageBinding(
    @NonNull RelativeLayout root,
    @NonNull TextView languageTv,
    @NonNull RelativeLayout rootLayout
  ) {
    this.root = root;
    this.languageTv = languageTv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterLanguageBinding inflate(
    @NonNull LayoutInflater inflater
  ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLanguageBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent,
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

  @NonNull
  public static AdapterLanguageBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the missing view in "id".
    int id;
    // Each id is set before its lookup, so breaking out leaves the id of the view that was not
    // found for the error message.
    missingId: {
      id = R.id.m_language_tv;
      TextView languageTv = ViewBindings.findChildViewById(rootView, R.id.m_language_tv);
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
