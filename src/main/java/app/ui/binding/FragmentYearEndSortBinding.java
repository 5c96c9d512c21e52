package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binding for fragment_year_end_sort. Both child views are required, and bind throws if either is
 * absent.
 */
public final class FragmentYearEndSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ListView sortList;

  private FragmentYearEndSortBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mMoreTv, @NonNull ListView mSortGv) {
    this.root = rootView;
    this.moreText = mMoreTv;
    // sortList holds the view with id m_sort_gv, which must be a ListView; another type throws
    // ClassCastException in bind.
    this.sortList = mSortGv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentYearEndSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYearEndSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_year_end_sort, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYearEndSortBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first view id that was not found.
    int id;
    missingId: {
      id = R.id.m_more_tv;
      TextView mMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (mMoreTv == null) {
        break missingId;
      }

      id = R.id.m_sort_gv;
      ListView mSortGv = ViewBindings.findChildViewById(rootView, id);
      if (mSortGv == null) {
        break missingId;
      }

      return new FragmentYearEndSortBinding((LinearLayout) rootView, mMoreTv, mSortGv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
