package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;

/**
 * Typed holder for fragment_document_sentence_theme_generation. Every view field is resolved once
 * in bind and is never null afterwards.
 */
public final class DocumentSentenceThemeGenerationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton btnOne;

  @NonNull
  public final RadioButton btnThree;

  @NonNull
  public final RadioButton btnTwo;

  @NonNull
  public final GradientView createTv;

  @NonNull
  public final EditText topicEt;

  @NonNull
  public final RadioGroup radioGroup;

  private DocumentSentenceThemeGenerationBinding(
      @NonNull LinearLayout rootView, @NonNull RadioButton btnOne,
      @NonNull RadioButton btnThree, @NonNull RadioButton btnTwo,
      @NonNull GradientView mCreateTv, @NonNull EditText mTopicEt,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    // Field names differ from the layout ids here: createTv holds the view with id m_create_tv,
    // and topicEt holds the one with m_topic_et.
    this.createTv = mCreateTv;
    this.topicEt = mTopicEt;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentSentenceThemeGenerationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentSentenceThemeGenerationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root, which bind
    // needs, instead of parent; parent only supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_document_sentence_theme_generation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentSentenceThemeGenerationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A missing view ends the chain at once, so later ids are never checked and only the first gap
    // in field order is reported.
    missingId: {
      id = R.id.btnOne;
      RadioButton btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btnThree;
      RadioButton btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btnTwo;
      RadioButton btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.m_create_tv;
      GradientView mCreateTv = ViewBindings.findChildViewById(rootView, id);
      if (mCreateTv == null) {
        break missingId;
      }

      id = R.id.m_topic_et;
      EditText mTopicEt = ViewBindings.findChildViewById(rootView, id);
      if (mTopicEt == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout. This cast runs only after all six children were
      // found.
      return new DocumentSentenceThemeGenerationBinding((LinearLayout) rootView, btnOne, btnThree, btnTwo,
          mCreateTv, mTopicEt, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
