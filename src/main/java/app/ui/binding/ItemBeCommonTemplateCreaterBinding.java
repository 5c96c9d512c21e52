package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link ConstraintLayout ConstraintLayout} layout file
 * located at {@code layout/item_be_common_template_creater.xml}.
 */
public final class ItemBeCommonTemplateCreaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView commonIv;

  @NonNull
  public final ImageView selectBgIv;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView titleTv;

  /**
   * The four ImageView arguments are positional, so swapping any two compiles but binds each field
   * to the other's view.
   */
  private ItemBeCommonTemplateCreaterBinding(
    @NonNull ConstraintLayout root,
    @NonNull ImageView bgIv,
    @NonNull ImageView commonIv,
    @NonNull ImageView selectBgIv,
    @NonNull ImageView selectIv,
    @NonNull TextView titleTv
  ) {
    this.root = root;
    this.bgIv = bgIv;
    this.commonIv = commonIv;
    this.selectBgIv = selectBgIv;
    this.selectIv = selectIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBeCommonTemplateCreaterBinding inflate(
    @NonNull LayoutInflater inflater
  ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeCommonTemplateCreaterBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent,
    boolean attachToParent
  ) {
    // The inflater never attaches the view; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_be_common_template_creater, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeCommonTemplateCreaterBinding bind(
    @NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in "id".
    int id;
    // Each id is set before its lookup, so breaking out leaves the first missing view's id for the
    // error message.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, R.id.bg_iv);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.common_iv;
      ImageView commonIv = ViewBindings.findChildViewById(rootView, R.id.common_iv);
      if (commonIv == null) {
        break missingId;
      }

      // selectBgIv and selectIv are separate views with separate ids; both must exist for binding
      // to succeed.
      id = R.id.select_bg_iv;
      ImageView selectBgIv = ViewBindings.findChildViewById(rootView, R.id.select_bg_iv);
      if (selectBgIv == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, R.id.select_iv);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemBeCommonTemplateCreaterBinding((ConstraintLayout) rootView, bgIv, commonIv,
          selectBgIv, selectIv, titleTv);
    }
    // getResourceName gives the id's full resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
