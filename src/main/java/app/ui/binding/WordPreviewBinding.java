package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlenia.wenshu.R;

/**
 * The layout root is itself the ImageView, so root and image always refer to the same view.
 */
public final class WordPreviewBinding implements ViewBinding {
  @NonNull
  private final ImageView root;

  @NonNull
  public final ImageView image;

  private WordPreviewBinding(@NonNull ImageView rootView, @NonNull ImageView iv) {
    this.root = rootView;
    this.image = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static WordPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_word_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordPreviewBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView", before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Nothing is looked up by id. Any View that is not an ImageView throws ClassCastException
    // here.
    ImageView iv = (ImageView) rootView;

    return new WordPreviewBinding((ImageView) rootView, iv);
  }
}
