package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Binding for activity_material_templater; bind never returns a partial instance, so every field
 * is non-null.
 */
public final class MaterialTemplaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final PageTitleBar titleBar;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final ViewPager viewPager;

  private MaterialTemplaterBinding(@NonNull LinearLayout rootView, @NonNull PageTitleBar mRootLl,
      @NonNull SlidingTabLayout mSlideTab, @NonNull ViewPager viewpager) {
    this.root = rootView;
    this.titleBar = mRootLl;
    this.slidingTabs = mSlideTab;
    this.viewPager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MaterialTemplaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialTemplaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params. Passing attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_material_templater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialTemplaterBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the error.
    int id;
    // Checks run in order and stop at the first missing view, so the error names only that id.
    missingId: {
      id = R.id.m_root_ll;
      PageTitleBar mRootLl = ViewBindings.findChildViewById(rootView, id);
      if (mRootLl == null) {
        break missingId;
      }

      id = R.id.m_slide_tab;
      SlidingTabLayout mSlideTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlideTab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new MaterialTemplaterBinding((LinearLayout) rootView, mRootLl, mSlideTab, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
