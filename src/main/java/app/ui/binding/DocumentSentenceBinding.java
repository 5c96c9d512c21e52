package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zenlenia.wenshu.R;
import androidx.viewbinding.ViewBinding;

/**
 * This layout has no child views looked up by id. main is the root itself.
 */
public final class DocumentSentenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout main;

  private DocumentSentenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.root = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_document_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentSentenceBinding bind(@NonNull View rootView) {
    // No lookup touches rootView before the cast, and casting null succeeds. This check is what
    // keeps root and main non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // main and root refer to the same ConstraintLayout.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new DocumentSentenceBinding((ConstraintLayout) rootView, main);
  }
}
