package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;

/**
 * Binding for the fragment_document_sentence_paragraph_summary layout. Every field is set once and
 * is non-null, because bind builds no instance if any listed view is absent.
 */
public final class DocumentSentenceParagraphSummaryBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout HiddenLayout;

  @NonNull
  public final RadioButton btnOne;

  @NonNull
  public final RadioButton btnThree;

  @NonNull
  public final RadioButton btnTwo;

  @NonNull
  public final TextView exampleDialog;

  @NonNull
  public final EditText inputExampleLl;

  @NonNull
  public final EditText inputLl;

  @NonNull
  public final GradientView mCreateTv;

  @NonNull
  public final EditText mTopicEt;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView reference;

  private DocumentSentenceParagraphSummaryBinding(
      @NonNull LinearLayout rootView, @NonNull RadioButton btnOne,
      @NonNull RadioButton btnThree, @NonNull RadioButton btnTwo,
      @NonNull TextView exampleDialog, @NonNull EditText inputExampleLl,
      @NonNull EditText inputLl, @NonNull GradientView mCreateTv,
      @NonNull EditText mTopicEt, @NonNull RadioGroup radioGroup,
      @NonNull TextView reference) {
    this.HiddenLayout = rootView;
    this.btnOne = btnOne;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.exampleDialog = exampleDialog;
    this.inputExampleLl = inputExampleLl;
    this.inputLl = inputLl;
    this.mCreateTv = mCreateTv;
    this.mTopicEt = mTopicEt;
    this.radioGroup = radioGroup;
    this.reference = reference;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return HiddenLayout;
  }

  @NonNull
  public static DocumentSentenceParagraphSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentSentenceParagraphSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own top view,
    // which is the view bind expects. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_document_sentence_paragraph_summary, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentSentenceParagraphSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so the exception names the first missing view in this order
      // even when later ones are missing too.
      id = R.id.btnOne;
      RadioButton btnOne = ViewBindings.findChildViewById(rootView, R.id.btnOne);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btnThree;
      RadioButton btnThree = ViewBindings.findChildViewById(rootView, R.id.btnThree);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btnTwo;
      RadioButton btnTwo = ViewBindings.findChildViewById(rootView, R.id.btnTwo);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.example_dialog;
      TextView exampleDialog = ViewBindings.findChildViewById(rootView, R.id.example_dialog);
      if (exampleDialog == null) {
        break missingId;
      }

      id = R.id.input_example_ll;
      EditText inputExampleLl = ViewBindings.findChildViewById(rootView, R.id.input_example_ll);
      if (inputExampleLl == null) {
        break missingId;
      }

      id = R.id.input_ll;
      EditText inputLl = ViewBindings.findChildViewById(rootView, R.id.input_ll);
      if (inputLl == null) {
        break missingId;
      }

      id = R.id.m_create_tv;
      GradientView mCreateTv = ViewBindings.findChildViewById(rootView, R.id.m_create_tv);
      if (mCreateTv == null) {
        break missingId;
      }

      id = R.id.m_topic_et;
      EditText mTopicEt = ViewBindings.findChildViewById(rootView, R.id.m_topic_et);
      if (mTopicEt == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.radioGroup);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.reference;
      TextView reference = ViewBindings.findChildViewById(rootView, R.id.reference);
      if (reference == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new DocumentSentenceParagraphSummaryBinding((LinearLayout) rootView, btnOne, btnThree, btnTwo,
          exampleDialog, inputExampleLl, inputLl, mCreateTv, mTopicEt, radioGroup, reference);
    }
    // Reached only through a break. getResourceName turns the int id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
