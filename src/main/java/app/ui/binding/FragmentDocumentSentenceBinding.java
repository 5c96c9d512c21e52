package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;

/**
 * Binding for fragment_document_sentence_style_imitation: a LinearLayout root with an example
 * TextView, three EditTexts and a GradientView.
 */
public final class FragmentDocumentSentenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  @NonNull
  public final TextView exampleDialog;

  @NonNull
  public final GradientView createTv;

  /**
   * Argument order follows the lookups in bind, not the field declarations. edit1 to edit3 map to
   * m_3_1_et to m_3_3_et.
   */
  private FragmentDocumentSentenceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exampleDialog, @NonNull EditText edit1, @NonNull EditText edit2,
      @NonNull EditText edit3, @NonNull GradientView createTv) {
    this.root = rootView;
    this.exampleDialog = exampleDialog;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.createTv = createTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDocumentSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView, so the inflated root
    // reaches bind. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_document_sentence_style_imitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentSentenceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Views are checked in order. The first missing one stops the lookup, and its resource name
      // goes into the exception.
      id = R.id.example_dialog;
      TextView exampleDialog = ViewBindings.findChildViewById(rootView, id);
      if (exampleDialog == null) {
        break missingId;
      }

      id = R.id.m_3_1_et;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.m_3_2_et;
      EditText edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.m_3_3_et;
      EditText edit3 = ViewBindings.findChildViewById(rootView, id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.m_create_tv;
      GradientView createTv = ViewBindings.findChildViewById(rootView, id);
      if (createTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentDocumentSentenceBinding((LinearLayout) rootView, exampleDialog, edit1,
          edit2, edit3, createTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
