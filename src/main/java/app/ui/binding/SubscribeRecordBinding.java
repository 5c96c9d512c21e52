package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.baseutils.widget.ListViewForScrollView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Binds R.layout.activity_subscribe_record, whose root must be a FrameLayout for the cast in
 * bind() to succeed.
 */
public final class SubscribeRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final PageTitleBar rootLl;

  @NonNull
  public final ListViewForScrollView subscribeLv;

  private SubscribeRecordBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout mEmptyLl,
      @NonNull PageTitleBar mRootLl,
      @NonNull ListViewForScrollView mSubscribeLv) {
    root = rootView;
    emptyLl = mEmptyLl;
    rootLl = mRootLl;
    subscribeLv = mSubscribeLv;
  }

  @NonNull
  public static SubscribeRecordBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the exception names the first of the three views
    // that is absent.
    int id;
    missingId: {
      id = R.id.m_empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, R.id.m_empty_ll);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      PageTitleBar rootLl = ViewBindings.findChildViewById(rootView, R.id.m_root_ll);
      if (rootLl == null) {
        break missingId;
      }

      id = R.id.m_subscribe_lv;
      ListViewForScrollView subscribeLv = ViewBindings.findChildViewById(rootView, R.id.m_subscribe_lv);
      if (subscribeLv == null) {
        break missingId;
      }

      // All three children were found. The cast fails if the layout's root type changes.
      return new SubscribeRecordBinding((FrameLayout) rootView, emptyLl, rootLl, subscribeLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SubscribeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SubscribeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root, which bind() must receive. An
    // attach the caller asks for is done by addView after inflation.
    View root = inflater.inflate(R.layout.activity_subscribe_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
