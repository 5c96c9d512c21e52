package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Binding for activity_show_history_records. All three child views are required, so bind throws
 * rather than return a partial binding.
 */
public final class ShowHistoryRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final PageTitleBar pageTitleBar;

  @NonNull
  public final Button showHistoryRecordsBtn;

  @NonNull
  public final TextView showHistoryRecordsText;

  private ShowHistoryRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull PageTitleBar pageTitleBar, @NonNull Button showHistoryRecordsBtn,
      @NonNull TextView showHistoryRecordsText) {
    this.root = rootView;
    this.pageTitleBar = pageTitleBar;
    this.showHistoryRecordsBtn = showHistoryRecordsBtn;
    this.showHistoryRecordsText = showHistoryRecordsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShowHistoryRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowHistoryRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and addView attaches the view.
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_show_history_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowHistoryRecordsBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // The title bar is looked up under m_root_ll. If that id sits on a view that is not a
      // PageTitleBar, this assignment throws ClassCastException.
      id = R.id.m_root_ll;
      PageTitleBar pageTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleBar == null) {
        break missingId;
      }

      id = R.id.show_history_records_btn;
      Button showHistoryRecordsBtn = ViewBindings.findChildViewById(rootView, id);
      if (showHistoryRecordsBtn == null) {
        break missingId;
      }

      id = R.id.show_history_records_text;
      TextView showHistoryRecordsText = ViewBindings.findChildViewById(rootView, id);
      if (showHistoryRecordsText == null) {
        break missingId;
      }

      return new ShowHistoryRecordsBinding((LinearLayout) rootView, pageTitleBar,
          showHistoryRecordsBtn, showHistoryRecordsText);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // it names the button if the title bar was found but the button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
