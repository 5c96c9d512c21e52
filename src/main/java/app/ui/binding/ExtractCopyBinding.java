package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for activity_extract_copy. Unlike the others, its root is a ConstraintLayout, so bind
 * throws ClassCastException for any other root.
 */
public final class ExtractCopyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Filled from the view with id tabView.
   */
  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final PageTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private ExtractCopyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator tabView, @NonNull PageTitleBar titleBar,
      @NonNull ViewPager viewPager) {
    this.root = rootView;
    this.tabIndicator = tabView;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExtractCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtractCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_extract_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractCopyBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // Lookups run tab indicator, title bar, then view pager. The first null leaves the block,
      // and the exception names that id.
      id = R.id.tabView;
      MagicIndicator tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      PageTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All three views are non-null here, matching the @NonNull fields.
      return new ExtractCopyBinding((ConstraintLayout) rootView, tabView, titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
