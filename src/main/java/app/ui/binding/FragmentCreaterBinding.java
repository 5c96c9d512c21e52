package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenlenia.wenshu.R;

/**
 * Holds the views of R.layout.fragment_creater. bind either sets every field or throws, so no
 * field is ever null afterwards.
 */
public final class FragmentCreaterBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final CoordinatorLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView bgImageView;

  /**
   * The same object as the root view, exposed under its own name. The root is taken by cast, not
   * looked up by id.
   */
  @androidx.annotation.NonNull
  public final CoordinatorLayout coordinatorLayout;

  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final SlidingTabLayout slideTabLayout;

  @androidx.annotation.NonNull
  public final EditText searchEditText;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  private FragmentCreaterBinding(@androidx.annotation.NonNull CoordinatorLayout rootView,
      @androidx.annotation.NonNull ImageView bgImageView,
      @androidx.annotation.NonNull LinearLayout contentLayout,
      @androidx.annotation.NonNull Toolbar toolbar,
      @androidx.annotation.NonNull CoordinatorLayout coordinatorLayout,
      @androidx.annotation.NonNull SlidingTabLayout slideTabLayout,
      @androidx.annotation.NonNull EditText searchEditText,
      @androidx.annotation.NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.slideTabLayout = slideTabLayout;
    this.searchEditText = searchEditText;
    this.viewPager = viewPager;
  }

  @Override
  @androidx.annotation.NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentCreaterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so its layout params apply, but never lets the inflater attach;
   * attaching happens only through addView. With attachToParent true, parent must be non-null or
   * addView throws NullPointerException.
   */
  @androidx.annotation.NonNull
  public static FragmentCreaterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_creater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentCreaterBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so on a break the message names the first missing
    // view in this order. Reordering the lookups changes which id is reported when several are
    // missing.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.home_tool_bar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.m_slide_tab;
      SlidingTabLayout slideTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slideTabLayout == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentCreaterBinding((CoordinatorLayout) rootView, bgImageView, contentLayout,
          toolbar, coordinatorLayout, slideTabLayout, searchEditText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with NullPointerException instead of returning a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
