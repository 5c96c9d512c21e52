package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.activity_local_music: a LinearLayout root and seven required children.
 * titleBar is the PageTitleBar found under m_root_ll.
 */
public final class LocalMusicActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final ListView localList;

  @NonNull
  public final PageTitleBar titleBar;

  @NonNull
  public final LinearLayout searchContainer;

  /**
   * Only bind calls this, and only after every argument has been checked for null.
   */
  private LocalMusicActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar checkProgressBar,
      @NonNull LinearLayout mEmptyLl, @NonNull EditText mInputEt,
      @NonNull LinearLayout mLoadingLl, @NonNull ListView mLocalLv,
      @NonNull PageTitleBar mRootLl, @NonNull LinearLayout mSearchLl) {
    this.root = rootView;
    this.progressBar = checkProgressBar;
    this.emptyContainer = mEmptyLl;
    this.inputField = mInputEt;
    this.loadingContainer = mLoadingLl;
    this.localList = mLocalLv;
    this.titleBar = mRootLl;
    this.searchContainer = mSearchLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LocalMusicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalMusicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent, when given, supply layout params without adding the view. Adding
    // is left to the check below.
    View root = inflater.inflate(R.layout.activity_local_music, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalMusicActivityBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that could not be found.
    int id;
    // Lookups run from checkProgressBar to m_search_ll in this order. Only the first missing view
    // is named in the exception.
    missingId: {
      id = R.id.checkProgressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.m_empty_ll;
      LinearLayout emptyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      EditText inputField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.m_loading_ll;
      LinearLayout loadingContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.m_local_lv;
      ListView localList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (localList == null) {
        break missingId;
      }

      // m_root_ll must be a PageTitleBar here. Any other view type under that id fails the cast
      // with ClassCastException, not the missing-view exception.
      id = R.id.m_root_ll;
      PageTitleBar titleBar = (PageTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.m_search_ll;
      LinearLayout searchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. This cast runs only after all seven views were found.
      return new LocalMusicActivityBinding((LinearLayout) rootView, progressBar, emptyContainer,
          inputField, loadingContainer, localList, titleBar, searchContainer);
    }
    // getResourceName gives the id's full resource name, so the message names the view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
