package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Construction succeeds only when all five style views exist under the root. A partial layout
 * never yields a binding.
 */
public final class DialogStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView style1;

  @NonNull
  public final TextView style2;

  @NonNull
  public final TextView style3;

  @NonNull
  public final TextView style4;

  @NonNull
  public final TextView style5;

  private DialogStyleBinding(@NonNull LinearLayout rootView, @NonNull TextView style1,
      @NonNull TextView style2, @NonNull TextView style3, @NonNull TextView style4,
      @NonNull TextView style5) {
    this.root = rootView;
    this.style1 = style1;
    this.style2 = style2;
    this.style3 = style3;
    this.style4 = style4;
    this.style5 = style5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStyleBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. When a break leaves the block, the message
    // names the first missing view in the order style1 to style5. Views after it are not checked.
    int id;
    missingId: {
      id = R.id.style1;
      TextView style1 = ViewBindings.findChildViewById(rootView, R.id.style1);
      if (style1 == null) {
        break missingId;
      }

      id = R.id.style2;
      TextView style2 = ViewBindings.findChildViewById(rootView, R.id.style2);
      if (style2 == null) {
        break missingId;
      }

      id = R.id.style3;
      TextView style3 = ViewBindings.findChildViewById(rootView, R.id.style3);
      if (style3 == null) {
        break missingId;
      }

      id = R.id.style4;
      TextView style4 = ViewBindings.findChildViewById(rootView, R.id.style4);
      if (style4 == null) {
        break missingId;
      }

      id = R.id.style5;
      TextView style5 = ViewBindings.findChildViewById(rootView, R.id.style5);
      if (style5 == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound root is not a LinearLayout.
      return new DialogStyleBinding((LinearLayout) rootView, style1, style2, style3, style4, style5
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
