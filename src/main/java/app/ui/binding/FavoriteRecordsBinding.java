package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Binds the title bar and records list of R.layout.activity_favorite_records. The root must be a
 * LinearLayout or bind throws ClassCastException.
 */
public final class FavoriteRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final PageTitleBar titleBar;

  @NonNull
  public final RecyclerView recordsList;

  /**
   * titleBar receives the view with id m_root_ll, looked up as a PageTitleBar and not as the root
   * layout.
   */
  private FavoriteRecordsBinding(@NonNull LinearLayout rootView, @NonNull PageTitleBar mRootLl,
      @NonNull RecyclerView recordsList) {
    this.rootLayout = rootView;
    this.titleBar = mRootLl;
    this.recordsList = recordsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FavoriteRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_favorite_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteRecordsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id under check, so the message names the first of the two views that is
    // absent; the second is not looked up after a miss.
    missingId: {
      id = R.id.m_root_ll;
      PageTitleBar mRootLl = ViewBindings.findChildViewById(rootView, id);
      if (mRootLl == null) {
        break missingId;
      }

      id = R.id.records_list;
      RecyclerView recordsList = ViewBindings.findChildViewById(rootView, id);
      if (recordsList == null) {
        break missingId;
      }

      return new FavoriteRecordsBinding((LinearLayout) rootView, mRootLl, recordsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
