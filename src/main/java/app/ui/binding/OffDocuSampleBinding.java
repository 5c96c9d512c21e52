package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for activity_off_docu_sample.xml
 */
public final class OffDocuSampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final PageTitleBar pageTitleBar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private OffDocuSampleBinding(@NonNull ConstraintLayout rootView,
                               @NonNull PageTitleBar pageTitleBar,
                               @NonNull RelativeLayout rl,
                               @NonNull RecyclerView rv) {
    this.rootLayout = rootView;
    this.pageTitleBar = pageTitleBar;
    this.contentLayout = rl;
    this.recyclerView = rv;
  }

  /**
   * Binds the title bar, the RelativeLayout and the RecyclerView, checked in that order. When
   * several are missing, only the first is reported.
   */
  @NonNull
  public static OffDocuSampleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.page_title_bar;
      PageTitleBar pageTitleBar = (PageTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (pageTitleBar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A wrong root type throws ClassCastException,
      // not the missing-view exception.
      return new OffDocuSampleBinding((ConstraintLayout) rootView, pageTitleBar, rl, rv);
    }
    // getResourceName gives the full resource name of the failing ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OffDocuSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OffDocuSampleBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. A null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.activity_off_docu_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
