package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.widget.SlideRecyclerView;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Binding for activity_history_records: a LinearLayout root with two required children.
 */
public final class HistoryRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout HiddenLayout;

  @NonNull
  public final SlideRecyclerView recordsList;

  /**
   * HiddenLl holds the PageTitleBar with id m_root_ll, and recordsList holds the SlideRecyclerView
   * with id advanced_original_records_list.
   */
  @NonNull
  public final PageTitleBar HiddenLl;

  private HistoryRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull SlideRecyclerView advancedOriginalRecordsList, @NonNull PageTitleBar mRootLl) {
    this.HiddenLayout = rootView;
    this.recordsList = advancedOriginalRecordsList;
    this.HiddenLl = mRootLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return HiddenLayout;
  }

  @NonNull
  public static HistoryRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the top view goes to bind. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_history_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both views are missing, only advanced_original_records_list is named.
      id = R.id.advanced_original_records_list;
      SlideRecyclerView advancedOriginalRecordsList = ViewBindings.findChildViewById(rootView, R.id.advanced_original_records_list);
      if (advancedOriginalRecordsList == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      PageTitleBar mRootLl = ViewBindings.findChildViewById(rootView, R.id.m_root_ll);
      if (mRootLl == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's top view is a LinearLayout.
      return new HistoryRecordsBinding((LinearLayout) rootView, advancedOriginalRecordsList, mRootLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
