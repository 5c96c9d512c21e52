package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.baseutils.widget.ListViewForScrollView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Wraps a LinearLayout root with three required children. Each one is typed by the class its
 * variable declares, so a different view class under an id fails with ClassCastException.
 */
public final class BillsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewForScrollView billLv;

  @NonNull
  public final LinearLayout emptyLl;

  /**
   * Despite its name, this field is the child with id m_root_ll, typed PageTitleBar. The layout
   * root itself is rootView.
   */
  @NonNull
  public final PageTitleBar rootLl;

  private BillsBinding(@NonNull LinearLayout rootView, @NonNull ListViewForScrollView billLv,
      @NonNull LinearLayout emptyLl, @NonNull PageTitleBar rootLl) {
    this.rootView = rootView;
    this.billLv = billLv;
    this.emptyLl = emptyLl;
    this.rootLl = rootLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bills, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.m_bill_lv;
      ListViewForScrollView billLv = ViewBindings.findChildViewById(rootView, id);
      if (billLv == null) {
        break missingId;
      }

      id = R.id.m_empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      PageTitleBar rootLl = ViewBindings.findChildViewById(rootView, id);
      if (rootLl == null) {
        break missingId;
      }

      // The root is cast, so a layout rooted in anything other than a LinearLayout throws
      // ClassCastException after all three lookups succeed.
      return new BillsBinding((LinearLayout) rootView, billLv, emptyLl, rootLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
