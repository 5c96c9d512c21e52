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
import androidx.viewpager.widget.ViewPager;

import com.zenlenia.wenshu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.fragment_writing: a tab indicator, a status-bar spacer, a search text and a
 * ViewPager under a LinearLayout root.
 */
public final class WritingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final MagicIndicator slideTab;

  /**
   * Typed as plain View, so the element with this id may be any view class without failing the
   * cast on lookup.
   */
  @NonNull
  public final View statusBarSpacer;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final ViewPager viewPager;

  private WritingFragmentBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator mSlideTab,
      @NonNull View pageStatusBarSpacer, @NonNull TextView tvSearch, @NonNull ViewPager viewpager) {
    this.rootLayout = rootView;
    this.slideTab = mSlideTab;
    this.statusBarSpacer = pageStatusBarSpacer;
    this.searchText = tvSearch;
    this.viewPager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WritingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WritingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_writing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WritingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the declared order with id set before each. The exception names the first
    // absent view, and the rest are never checked.
    missingId: {
      id = R.id.m_slide_tab;
      MagicIndicator mSlideTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlideTab == null) {
        break missingId;
      }

      id = R.id.page_status_bar_spacer;
      View pageStatusBarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (pageStatusBarSpacer == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WritingFragmentBinding((LinearLayout) rootView, mSlideTab, pageStatusBarSpacer,
          tvSearch, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
