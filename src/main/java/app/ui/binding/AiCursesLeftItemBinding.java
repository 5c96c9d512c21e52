package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;

/**
 * Binding for item_ai_curses_left. numberView is a GradientView even though its id is num_tv.
 */
public final class AiCursesLeftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final GradientView numberView;

  @NonNull
  public final TextView titleText;

  private AiCursesLeftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientView numTv,
      @NonNull TextView titleTv) {
    this.root = rootView;
    this.numberView = numTv;
    this.titleText = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AiCursesLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiCursesLeftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is handled after inflation through addView, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.item_ai_curses_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiCursesLeftItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // num_tv is checked before title_tv, so if both are missing the exception names num_tv.
      id = R.id.num_tv;
      GradientView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new AiCursesLeftItemBinding((ConstraintLayout) rootView, numTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
