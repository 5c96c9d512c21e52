package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlenia.wenshu.R;

/**
 * Binds fragment_ai_draw_list, whose root is itself the refresh layout wrapping ai_draw_rv.
 */
public final class AiDrawListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView aiDrawRv;

  @NonNull
  public final SmartRefreshLayout drawListRefreshLayout;

  private AiDrawListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView aiDrawRv, @NonNull SmartRefreshLayout drawListRefreshLayout) {
    this.rootView = rootView;
    this.aiDrawRv = aiDrawRv;
    this.drawListRefreshLayout = drawListRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiDrawListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiDrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_ai_draw_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiDrawListBinding bind(@NonNull View rootView) {
    // Each break leaves the block with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.ai_draw_rv;
      // findChildViewById searches only below the root, which is why the refresh layout is taken
      // from the root by cast instead of by id.
      RecyclerView aiDrawRv = ViewBindings.findChildViewById(rootView, id);
      if (aiDrawRv == null) {
        break missingId;
      }

      SmartRefreshLayout drawListRefreshLayout = (SmartRefreshLayout) rootView;

      // rootView and drawListRefreshLayout are the same object, so either field may be used.
      return new AiDrawListBinding((SmartRefreshLayout) rootView, aiDrawRv, drawListRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
