package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binds a mode tag item whose background layout is the root itself, so only two children are
 * looked up.
 */
public final class ModeTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout bgLl;

  @NonNull
  public final ImageView deepThinkingIv;

  @NonNull
  public final TextView deepThinkingTv;

  private ModeTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLl, @NonNull ImageView deepThinkingIv,
      @NonNull TextView deepThinkingTv) {
    this.root = rootView;
    this.bgLl = bgLl;
    this.deepThinkingIv = deepThinkingIv;
    this.deepThinkingTv = deepThinkingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ModeTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code R.layout.item_mode_tag}.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent Optional view to be the parent of the inflated layout.
   * @param attachToParent Whether to attach the inflated layout to {@code parent}.
   */
  @NonNull
  public static ModeTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. With attachToParent true it must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_mode_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModeTagItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the exception names the first missing view. The root cast
    // runs before any lookup and throws ClassCastException for a non-LinearLayout root.
    missingId: {
      // The root view itself serves as the background layout.
      LinearLayout bgLl = (LinearLayout) rootView;
      id = R.id.m_deep_thinking_iv;
      ImageView deepThinkingIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deepThinkingIv == null) {
        break missingId;
      }

      id = R.id.m_deep_thinking_tv;
      TextView deepThinkingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deepThinkingTv == null) {
        break missingId;
      }

      // getRoot and bgLl return the same LinearLayout instance, so changing one's properties
      // affects the other.
      return new ModeTagItemBinding((LinearLayout) rootView, bgLl, deepThinkingIv, deepThinkingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
