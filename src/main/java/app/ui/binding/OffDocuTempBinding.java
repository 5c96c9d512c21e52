package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.activity_off_docu_temp. They are looked up once in bind, and callers
 * then use the final fields instead of searching again.
 */
public final class OffDocuTempBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator slideTab;

  @NonNull
  public final PageTitleBar pageTitleBar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ViewPager viewPager;

  private OffDocuTempBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator mSlideTab,
      @NonNull PageTitleBar pageTitleBar,
      @NonNull RelativeLayout rl,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.slideTab = mSlideTab;
    this.pageTitleBar = pageTitleBar;
    this.contentLayout = rl;
    this.viewPager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffDocuTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffDocuTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params. Attaching
    // happens below, and with attachToParent true a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_off_docu_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffDocuTempBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break names the first missing view. The tab is
    // checked first and the pager last; views after the first gap are never checked.
    missingId: {
      id = R.id.m_slide_tab;
      MagicIndicator mSlideTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlideTab == null) {
        break missingId;
      }

      id = R.id.page_title_bar;
      PageTitleBar pageTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleBar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new OffDocuTempBinding((ConstraintLayout) rootView, mSlideTab, pageTitleBar, rl,
          viewpager);
    }
    // Reached only through a break. The message uses the resource name rather than the bare
    // integer, so the missing view can be read from the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
