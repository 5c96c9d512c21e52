package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlenia.wenshu.R;

/**
 * The root view is the SmartRefreshLayout itself. getRoot() and drawListRefreshLayout return the
 * same object, so only two children are looked up.
 */
public final class AiDrawListBinding2 implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView aiDrawRv;

  @NonNull
  public final SmartRefreshLayout drawListRefreshLayout;

  @NonNull
  public final ImageView emptyIv;

  private AiDrawListBinding2(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView aiDrawRv, @NonNull SmartRefreshLayout drawListRefreshLayout,
      @NonNull ImageView emptyIv) {
    this.rootView = rootView;
    this.aiDrawRv = aiDrawRv;
    this.drawListRefreshLayout = drawListRefreshLayout;
    this.emptyIv = emptyIv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiDrawListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiDrawListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_records_ai_draw_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiDrawListBinding2 bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ai_draw_rv;
      RecyclerView aiDrawRv = ViewBindings.findChildViewById(rootView, id);
      if (aiDrawRv == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout drawListRefreshLayout = (SmartRefreshLayout) rootView;

      // rootView has already been cast by this point. A root that is not a SmartRefreshLayout
      // throws ClassCastException before empty_iv is checked, while a missing ai_draw_rv is still
      // reported first.
      id = R.id.empty_iv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      return new AiDrawListBinding2((SmartRefreshLayout) rootView, aiDrawRv,
          drawListRefreshLayout, emptyIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
