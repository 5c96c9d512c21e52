package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Binding for activity_personal: three list views and a title bar, all required.
 */
public final class PersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ListView deviceListView;

  @NonNull
  public final ListView personalListView;

  @NonNull
  public final PageTitleBar titleBar;

  @NonNull
  public final ListView useListView;

  private PersonalBinding(@NonNull LinearLayout rootView, @NonNull ListView deviceListView,
      @NonNull ListView personalListView, @NonNull PageTitleBar titleBar,
      @NonNull ListView useListView) {
    this.root = rootView;
    this.deviceListView = deviceListView;
    this.personalListView = personalListView;
    this.titleBar = titleBar;
    this.useListView = useListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The view is attached below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // Lookups run in this order, and the first missing one decides which id the exception names.
      id = R.id.m_device_lv;
      ListView deviceListView = ViewBindings.findChildViewById(rootView, id);
      if (deviceListView == null) {
        break missingId;
      }

      id = R.id.m_personal_lv;
      ListView personalListView = ViewBindings.findChildViewById(rootView, id);
      if (personalListView == null) {
        break missingId;
      }

      // The title bar uses id m_root_ll, the same id ShowHistoryRecordsBinding uses for its title
      // bar. The view found there must be a PageTitleBar.
      id = R.id.m_root_ll;
      PageTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.m_use_lv;
      ListView useListView = ViewBindings.findChildViewById(rootView, id);
      if (useListView == null) {
        break missingId;
      }

      return new PersonalBinding((LinearLayout) rootView, deviceListView, personalListView,
          titleBar, useListView);
    }
    // The message carries the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
