package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zenlenia.baseutils.widget.GridViewForScrollView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.widget.ChineseNumberEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.layout_table. Instances come only from bind, which throws before
 * construction if any child is absent, so no public field is ever null.
 */
public final class LayoutTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final ImageView starIv;

  @NonNull
  public final ChineseNumberEditText tabInputEt;

  @NonNull
  public final GridViewForScrollView tableGv;

  @NonNull
  public final View space;

  @NonNull
  public final ConstraintLayout tabCustomCl;

  /**
   * Arguments are positional and nameTv and sizeTv are both TextViews, so swapping them in the
   * bind call would still compile but mislabel the fields.
   */
  private LayoutTableBinding(@NonNull LinearLayout rootView, @NonNull TextView mNameTv,
      @NonNull TextView mSizeTv, @NonNull ImageView mStarIv,
      @NonNull ChineseNumberEditText mTabInputEt, @NonNull GridViewForScrollView mTableGv,
      @NonNull View space, @NonNull ConstraintLayout tabCustomCl) {
    this.rootView = rootView;
    this.nameTv = mNameTv;
    this.sizeTv = mSizeTv;
    this.starIv = mStarIv;
    this.tabInputEt = mTabInputEt;
    this.tableGv = mTableGv;
    this.space = space;
    this.tabCustomCl = tabCustomCl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root instead of the parent, while the parent
    // still supplies layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_table, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block is left at the first missing view, so only that one is reported even if several
    // are absent.
    missingId: {
      id = R.id.m_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.m_star_iv;
      ImageView starIv = ViewBindings.findChildViewById(rootView, id);
      if (starIv == null) {
        break missingId;
      }

      id = R.id.m_tab_input_et;
      ChineseNumberEditText tabInputEt = ViewBindings.findChildViewById(rootView, id);
      if (tabInputEt == null) {
        break missingId;
      }

      id = R.id.m_table_gv;
      GridViewForScrollView tableGv = ViewBindings.findChildViewById(rootView, id);
      if (tableGv == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tab_custom_cl;
      ConstraintLayout tabCustomCl = ViewBindings.findChildViewById(rootView, id);
      if (tabCustomCl == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new LayoutTableBinding((LinearLayout) rootView, nameTv, sizeTv, starIv, tabInputEt,
          tableGv, space, tabCustomCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
