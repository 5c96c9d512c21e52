package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

import org.libpag.PAGImageView;

public final class NewUserIntroDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View mCloseIv;

  @NonNull
  public final FrameLayout pagContainer;

  /**
   * Must be a PAGImageView. A view with this id but another class throws ClassCastException at the
   * lookup, not a missing-view error.
   */
  @NonNull
  public final PAGImageView pagView;

  private NewUserIntroDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View mCloseIv,
      @NonNull FrameLayout pagContainer, @NonNull PAGImageView pagView) {
    this.root = rootView;
    this.mCloseIv = mCloseIv;
    this.pagContainer = pagContainer;
    this.pagView = pagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewUserIntroDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_user_intro, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserIntroDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order m_close_iv, pag_container, pag_view. Only the first missing one
      // is reported.
      id = R.id.m_close_iv;
      View mCloseIv = ViewBindings.findChildViewById(rootView, R.id.m_close_iv);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.pag_container;
      FrameLayout pagContainer = ViewBindings.findChildViewById(rootView, R.id.pag_container);
      if (pagContainer == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGImageView pagView = ViewBindings.findChildViewById(rootView, R.id.pag_view);
      if (pagView == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound root is not a ConstraintLayout.
      return new NewUserIntroDialogBinding((ConstraintLayout) rootView, mCloseIv, pagContainer,
          pagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
