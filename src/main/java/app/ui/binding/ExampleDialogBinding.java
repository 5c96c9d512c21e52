package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenlenia.wenshu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the example dialog's close button, tab indicator, title and view pager, all of which are
 * required.
 */
public final class ExampleDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final MagicIndicator slideTab;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager pageVp;

  private ExampleDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView closeIv, @NonNull MagicIndicator slideTab,
      @NonNull TextView titleTv, @NonNull ViewPager pageVp) {
    this.root = root;
    this.closeIv = closeIv;
    this.slideTab = slideTab;
    this.titleTv = titleTv;
    this.pageVp = pageVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExampleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code R.layout.dialog_example_dialog}.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent Optional view to be the parent of the inflated layout.
   * @param attachToParent Whether to attach the inflated layout to {@code parent}.
   */
  @NonNull
  public static ExampleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching is a separate step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_example_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExampleDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivClose, m_slide_tab, tvTitle, vpPage. id keeps the current one, so
    // the error names the first view that is absent.
    missingId: {
      id = R.id.ivClose;
      ImageView closeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.m_slide_tab;
      MagicIndicator slideTab = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (slideTab == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vpPage;
      ViewPager pageVp = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pageVp == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ExampleDialogBinding((ConstraintLayout) rootView, closeIv, slideTab, titleTv,
          pageVp);
    }
    // getResourceName turns the int id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
