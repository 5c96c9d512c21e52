package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.baseutils.widget.CircleImageView;
import com.zenlenia.wenshu.R;

/**
 * Holds the views of R.layout.item_chat_right. rootChatLayout and the private root are the same
 * LinearLayout object.
 */
public final class ItemChatRightBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView contentTextView;

  @androidx.annotation.NonNull
  public final TextView delTextView;

  @androidx.annotation.NonNull
  public final CircleImageView headImageView;

  @androidx.annotation.NonNull
  public final LinearLayout rootChatLayout;

  /**
   * contentTextView and delTextView are both TextViews, so swapping them here would compile and
   * bind the wrong views.
   */
  private ItemChatRightBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView contentTextView,
      @androidx.annotation.NonNull TextView delTextView,
      @androidx.annotation.NonNull CircleImageView headImageView,
      @androidx.annotation.NonNull LinearLayout rootChatLayout) {
    this.rootView = rootView;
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
  public static ItemChatRightBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. Attaching is left to addView when
   * attachToParent is true, which then requires a non-null parent.
   */
  @androidx.annotation.NonNull
  public static ItemChatRightBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemChatRightBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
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
      CircleImageView headImageView = ViewBindings.findChildViewById(rootView, id);
      if (headImageView == null) {
        break missingId;
      }

      // Taken by cast rather than by id because it is the root itself. Throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout rootChatLayout = (LinearLayout) rootView;

      return new ItemChatRightBinding((LinearLayout) rootView, contentTextView, delTextView,
          headImageView, rootChatLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
