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
 * Typed handles for the fragment_template layout. Each is non-null after bind, because any missing
 * view makes bind throw.
 */
public final class FragmentTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final MagicIndicator slideTab;

  @NonNull
  public final TextView materialSearchEt;

  /**
   * Held as a plain View, so any view type under page_status_bar_spacer satisfies the lookup.
   */
  @NonNull
  public final View pageStatusBarSpacer;

  @NonNull
  public final ViewPager viewpager;

  private FragmentTemplateBinding(@NonNull LinearLayout rootLayout,
      @NonNull MagicIndicator slideTab, @NonNull TextView materialSearchEt,
      @NonNull View pageStatusBarSpacer, @NonNull ViewPager viewpager) {
    this.rootLayout = rootLayout;
    this.slideTab = slideTab;
    this.materialSearchEt = materialSearchEt;
    this.pageStatusBarSpacer = pageStatusBarSpacer;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in an exception naming its ID.
    int id;
    missingId: {
      // slideTab is found under ID m_slide_tab. Renaming the field leaves the lookup unchanged,
      // but renaming the ID in the layout breaks it.
      id = R.id.m_slide_tab;
      MagicIndicator slideTab = ViewBindings.findChildViewById(rootView, id);
      if (slideTab == null) {
        break missingId;
      }

      id = R.id.material_search_et;
      // material_search_et is typed as TextView here, so the layout may use a TextView or any
      // subclass of it.
      TextView materialSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (materialSearchEt == null) {
        break missingId;
      }

      id = R.id.page_status_bar_spacer;
      View pageStatusBarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (pageStatusBarSpacer == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentTemplateBinding((LinearLayout) rootView, slideTab, materialSearchEt,
          pageStatusBarSpacer, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
