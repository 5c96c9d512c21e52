package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.zenlenia.wenshu.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Holds typed references to the views of the activity_doc_copy_writing layout. bind builds an
 * instance only after all twenty lookups succeed, so no field is ever null.
 */
public final class DocCopyWritingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final GradientView copywritingText;

  @NonNull
  public final GradientView createText;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final EditText infoInput;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final GradientView referenceText;

  @NonNull
  public final PageTitleBar rootLl;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final EditText styleInput;

  @NonNull
  public final EditText topicInput;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final GradientView uploadText;

  @NonNull
  public final TextView reference;

  @NonNull
  public final TextView style;

  @NonNull
  public final TextView topic;

  @NonNull
  public final View transparent;

  /**
   * Arguments follow the field order, and bind passes them in that same order. Swapping two of the
   * same type, such as the four EditText inputs, still compiles but binds the wrong views.
   */
  private DocCopyWritingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView info,
      @NonNull ConstraintLayout inputLayout, @NonNull TextView clearText,
      @NonNull GradientView copywritingText, @NonNull GradientView createText,
      @NonNull TextView historyText, @NonNull EditText infoInput, @NonNull EditText inputEt,
      @NonNull GradientView referenceText, @NonNull PageTitleBar rootLl, @NonNull TextView sizeTv,
      @NonNull EditText styleInput, @NonNull EditText topicInput, @NonNull TextView typeTv,
      @NonNull GradientView uploadText, @NonNull TextView reference, @NonNull TextView style,
      @NonNull TextView topic, @NonNull View transparent) {
    this.rootView = rootView;
    this.info = info;
    this.inputLayout = inputLayout;
    this.clearText = clearText;
    this.copywritingText = copywritingText;
    this.createText = createText;
    this.historyText = historyText;
    this.infoInput = infoInput;
    this.inputEt = inputEt;
    this.referenceText = referenceText;
    this.rootLl = rootLl;
    this.sizeTv = sizeTv;
    this.styleInput = styleInput;
    this.topicInput = topicInput;
    this.typeTv = typeTv;
    this.uploadText = uploadText;
    this.reference = reference;
    this.style = style;
    this.topic = topic;
    this.transparent = transparent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout_ attributes are not turned into layout
   * params until the caller attaches the view somewhere.
   */
  @NonNull
  public static DocCopyWritingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static DocCopyWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching here with true
    // would make inflate return the parent instead of the layout root, and bind would then search
    // the wrong view.
    View root = inflater.inflate(com.zenlenia.wenshu.R.layout.activity_doc_copy_writing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id in lookup order, and
   * ClassCastException if rootView is not a ConstraintLayout. Lookups search rootView's children,
   * so an id carried only by rootView itself is not found.
   */
  @NonNull
  public static DocCopyWritingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Set before each lookup so that, after a break, id still holds the resource that failed.
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, R.id.info);
      if (info == null) {
        break missingId;
      }

      id = com.zenlenia.wenshu.R.id.input_ll;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, com.zenlenia.wenshu.R.id.input_ll);
      if (inputLayout == null) {
        break missingId;
      }

      id = com.zenlenia.wenshu.R.id.m_clear_tv;
      TextView clearText = ViewBindings.findChildViewById(rootView, com.zenlenia.wenshu.R.id.m_clear_tv);
      if (clearText == null) {
        break missingId;
      }

      id = com.zenlenia.wenshu.R.id.m_copywriting_tv;
      GradientView copywritingText = ViewBindings.findChildViewById(rootView, com.zenlenia.wenshu.R.id.m_copywriting_tv);
      if (copywritingText == null) {
        break missingId;
      }

      id = com.zenlenia.wenshu.R.id.m_create_tv;
      GradientView createText = ViewBindings.findChildViewById(rootView, com.zenlenia.wenshu.R.id.m_create_tv);
      if (createText == null) {
        break missingId;
      }

      id = com.zenlenia.wenshu.R.id.m_history_tv;
      TextView historyText = ViewBindings.findChildViewById(rootView, com.zenlenia.wenshu.R.id.m_history_tv);
      if (historyText == null) {
        break missingId;
      }

      id = com.zenlenia.wenshu.R.id.m_info_et;
      EditText infoInput = ViewBindings.findChildViewById(rootView, com.zenlenia.wenshu.R.id.m_info_et);
      if (infoInput == null) {
        break missingId;
      }

      id = com.zenlenia.wenshu.R.id.m_input_et;
      EditText inputEt = ViewBindings.findChildViewById(rootView, com.zenlenia.wenshu.R.id.m_input_et);
      if (inputEt == null) {
        break missingId;
      }

      id = com.zenlenia.wenshu.R.id.m_reference_tv;
      GradientView referenceText = ViewBindings.findChildViewById(rootView, com.zenlenia.wenshu.R.id.m_reference_tv);
      if (referenceText == null) {
        break missingId;
      }

      id = com.zenlenia.wenshu.R.id.m_root_ll;
      PageTitleBar rootLl = ViewBindings.findChildViewById(rootView, com.zenlenia.wenshu.R.id.m_root_ll);
      if (rootLl == null) {
        break missingId;
      }

      id = com.zenlenia.wenshu.R.id.m_size_tv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, com.zenlenia.wenshu.R.id.m_size_tv);
      if (sizeTv == null) {
        break missingId;
      }

      id = com.zenlenia.wenshu.R.id.m_style_et;
      EditText styleInput = ViewBindings.findChildViewById(rootView, com.zenlenia.wenshu.R.id.m_style_et);
      if (styleInput == null) {
        break missingId;
      }

      id = com.zenlenia.wenshu.R.id.m_topic_et;
      EditText topicInput = ViewBindings.findChildViewById(rootView, com.zenlenia.wenshu.R.id.m_topic_et);
      if (topicInput == null) {
        break missingId;
      }

      id = com.zenlenia.wenshu.R.id.m_type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, com.zenlenia.wenshu.R.id.m_type_tv);
      if (typeTv == null) {
        break missingId;
      }

      id = com.zenlenia.wenshu.R.id.m_upload_tv;
      GradientView uploadText = ViewBindings.findChildViewById(rootView, com.zenlenia.wenshu.R.id.m_upload_tv);
      if (uploadText == null) {
        break missingId;
      }

      id = com.zenlenia.wenshu.R.id.reference;
      TextView reference = ViewBindings.findChildViewById(rootView, com.zenlenia.wenshu.R.id.reference);
      if (reference == null) {
        break missingId;
      }

      id = com.zenlenia.wenshu.R.id.style;
      TextView style = ViewBindings.findChildViewById(rootView, com.zenlenia.wenshu.R.id.style);
      if (style == null) {
        break missingId;
      }

      id = com.zenlenia.wenshu.R.id.topic;
      TextView topic = ViewBindings.findChildViewById(rootView, com.zenlenia.wenshu.R.id.topic);
      if (topic == null) {
        break missingId;
      }

      id = com.zenlenia.wenshu.R.id.transparent;
      View transparent = ViewBindings.findChildViewById(rootView, com.zenlenia.wenshu.R.id.transparent);
      if (transparent == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root element to be a ConstraintLayout.
      return new DocCopyWritingBinding((ConstraintLayout) rootView, info, inputLayout, clearText,
          copywritingText, createText, historyText, infoInput, inputEt, referenceText, rootLl,
          sizeTv, styleInput, topicInput, typeTv, uploadText, reference, style, topic, transparent);
    }
    // getResourceName gives the name in package:type/entry form, for example ending in
    // id/m_input_et, so the message points at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
