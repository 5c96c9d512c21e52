package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Holds the views of activity_material_templater_info. Every field is non-null once bind returns,
 * because bind throws rather than construct with a missing view.
 */
public final class MaterialTemplaterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final PageTitleBar titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GradientView submitView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvText;

  private MaterialTemplaterInfoBinding(@NonNull LinearLayout rootView,
      @NonNull PageTitleBar mRootLl,
      @NonNull RecyclerView recyclerView,
      @NonNull GradientView submitGv,
      @NonNull TextView timeTv, @NonNull TextView tv) {
    this.root = rootView;
    this.titleBar = mRootLl;
    this.recyclerView = recyclerView;
    this.submitView = submitGv;
    this.timeText = timeTv;
    this.tvText = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MaterialTemplaterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialTemplaterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it. Attaching is done
    // separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_material_templater_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialTemplaterInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so the exception names the first view not found. Reordering
      // these steps changes which id is reported when several are absent.
      id = R.id.m_root_ll;
      PageTitleBar mRootLl = ViewBindings.findChildViewById(rootView, id);
      if (mRootLl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_gv;
      GradientView submitGv = ViewBindings.findChildViewById(rootView, id);
      if (submitGv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new MaterialTemplaterInfoBinding((LinearLayout) rootView, mRootLl, recyclerView,
          submitGv, timeTv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
