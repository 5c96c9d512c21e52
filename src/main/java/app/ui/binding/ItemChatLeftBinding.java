package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Holds the views of R.layout.item_chat_letf. Unlike ItemChatRightBinding, headImageView is a
 * plain ImageView, and there is an extra aiGeneratedHintTextView.
 */
public final class ItemChatLeftBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView aiGeneratedHintTextView;

  @androidx.annotation.NonNull
  public final TextView contentTextView;

  @androidx.annotation.NonNull
  public final TextView delTextView;

  @androidx.annotation.NonNull
  public final ImageView headImageView;

  @androidx.annotation.NonNull
  public final LinearLayout rootChatLayout;

  /**
   * Three TextView parameters come in a row, and a swap among them compiles silently. Keep the
   * order matched to the lookups in bind.
   */
  private ItemChatLeftBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView aiGeneratedHintTextView,
      @androidx.annotation.NonNull TextView contentTextView,
      @androidx.annotation.NonNull TextView delTextView,
      @androidx.annotation.NonNull ImageView headImageView,
      @androidx.annotation.NonNull LinearLayout rootChatLayout) {
    this.rootView = rootView;
    this.aiGeneratedHintTextView = aiGeneratedHintTextView;
    this.contentTextView = contentTextView;
    this.delTextView = delTextView;
    this.headImageView = headImageView;
    this.rootChatLayout = rootChatLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemChatLeftBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemChatLeftBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_letf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemChatLeftBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Lookups run in field order, and id always names the last one tried, so the message reports
    // the first missing view.
    missingId: {
      id = R.id.ai_generated_hint_tv;
      TextView aiGeneratedHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (aiGeneratedHintTextView == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.del_tv;
      TextView delTextView = ViewBindings.findChildViewById(rootView, id);
      if (delTextView == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headImageView = ViewBindings.findChildViewById(rootView, id);
      if (headImageView == null) {
        break missingId;
      }

      // The same object as the root. Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rootChatLayout = (LinearLayout) rootView;

      return new ItemChatLeftBinding((LinearLayout) rootView, aiGeneratedHintTextView, contentTextView, delTextView, headImageView, rootChatLayout);
    }
    // Fails with NullPointerException rather than returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
