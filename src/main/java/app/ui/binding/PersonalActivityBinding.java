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
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Binds R.layout.activity_personal2: a LinearLayout root with a name TextView, a ListView and a
 * PageTitleBar, all required.
 */
public final class PersonalActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ListView personalList;

  @NonNull
  public final PageTitleBar titleBar;

  private PersonalActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView mNameTv,
      @NonNull ListView mPersonalLv, @NonNull PageTitleBar mRootLl) {
    this.root = rootView;
    this.nameText = mNameTv;
    this.personalList = mPersonalLv;
    this.titleBar = mRootLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PersonalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root, not parent. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_personal2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in this order, so when several views are absent the error names the first.
    missingId: {
      id = R.id.m_name_tv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.m_personal_lv;
      ListView mPersonalLv = ViewBindings.findChildViewById(rootView, id);
      if (mPersonalLv == null) {
        break missingId;
      }

      // The PageTitleBar is found under id m_root_ll and exposed as titleBar.
      id = R.id.m_root_ll;
      PageTitleBar mRootLl = ViewBindings.findChildViewById(rootView, id);
      if (mRootLl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PersonalActivityBinding((LinearLayout) rootView, mNameTv, mPersonalLv, mRootLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
