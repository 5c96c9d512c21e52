package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.zenlenia.wenshu.R;

/**
 * Binding for R.layout.dialog_language: a RelativeLayout root with a required close ImageView and
 * a language ListView.
 */
public final class LanguageDialogBinding implements BindingSupport.ViewBinding {
  @NullabilityAnnotations.NonNull
  private final RelativeLayout root;

  @NullabilityAnnotations.NonNull
  public final ImageView closeButton;

  @NullabilityAnnotations.NonNull
  public final ListView languageList;

  private LanguageDialogBinding(@NullabilityAnnotations.NonNull RelativeLayout rootView,
      @NullabilityAnnotations.NonNull ImageView mCloseIv, @NullabilityAnnotations.NonNull ListView mLanguageLv) {
    this.root = rootView;
    this.closeButton = mCloseIv;
    this.languageList = mLanguageLv;
  }

  @Override
  @NullabilityAnnotations.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NullabilityAnnotations.NonNull
  public static LanguageDialogBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NullabilityAnnotations.NonNull
  public static LanguageDialogBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater,
      @NullabilityAnnotations.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent, when given, supply layout params. The view is added below only on
    // request.
    View root = inflater.inflate(R.layout.dialog_language, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NullabilityAnnotations.NonNull
  public static LanguageDialogBinding bind(@NullabilityAnnotations.NonNull View rootView) {
    // When the block is left early, id holds the view that could not be found.
    int id;
    // m_close_iv is checked before m_language_lv. When both are missing, only m_close_iv is named
    // in the exception.
    missingId: {
      id = R.ViewIds.m_close_iv;
      ImageView closeButton = (ImageView) BindingSupport.ViewFinder.findView(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.ViewIds.m_language_lv;
      ListView languageList = (ListView) BindingSupport.ViewFinder.findView(rootView, id);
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
