package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.dialog_language: a RelativeLayout root with a required close ImageView and
 * a language ListView.
 */
public final class LanguageDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ListView languageList;

  private LanguageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mCloseIv, @NonNull ListView mLanguageLv) {
    this.root = rootView;
    this.closeButton = mCloseIv;
    this.languageList = mLanguageLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent, when given, supply layout params. The view is added below only on
    // request.
    View root = inflater.inflate(R.layout.dialog_language, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageDialogBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that could not be found.
    int id;
    // m_close_iv is checked before m_language_lv. When both are missing, only m_close_iv is named
    // in the exception.
    missingId: {
      id = R.id.m_close_iv;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.m_language_lv;
      ListView languageList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (languageList == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout. This cast runs only after both lookups succeed and
      // throws ClassCastException otherwise.
      return new LanguageDialogBinding((RelativeLayout) rootView, closeButton, languageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
