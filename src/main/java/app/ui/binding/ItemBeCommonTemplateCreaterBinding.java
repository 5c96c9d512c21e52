package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlenia.wenshu.R;

/**
 * A view binding for {@link ConstraintLayout ConstraintLayout} layout file
 * located at {@code layout/item_be_common_template_creater.xml}.
 */
public final class ItemBeCommonTemplateCreaterBinding implements BindingSupport.ViewBinding {
  @NullabilityAnnotations.NonNull
  private final ConstraintLayout root;

  @NullabilityAnnotations.NonNull
  public final ImageView bgIv;

  @NullabilityAnnotations.NonNull
  public final ImageView commonIv;

  @NullabilityAnnotations.NonNull
  public final ImageView selectBgIv;

  @NullabilityAnnotations.NonNull
  public final ImageView selectIv;

  @NullabilityAnnotations.NonNull
  public final TextView titleTv;

  /**
   * The four ImageView arguments are positional, so swapping any two compiles but binds each field
   * to the other's view.
   */
  private ItemBeCommonTemplateCreaterBinding(
    @NullabilityAnnotations.NonNull ConstraintLayout root,
    @NullabilityAnnotations.NonNull ImageView bgIv,
    @NullabilityAnnotations.NonNull ImageView commonIv,
    @NullabilityAnnotations.NonNull ImageView selectBgIv,
    @NullabilityAnnotations.NonNull ImageView selectIv,
    @NullabilityAnnotations.NonNull TextView titleTv
  ) {
    this.root = root;
    this.bgIv = bgIv;
    this.commonIv = commonIv;
    this.selectBgIv = selectBgIv;
    this.selectIv = selectIv;
    this.titleTv = titleTv;
  }

  @Override
  @NullabilityAnnotations.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NullabilityAnnotations.NonNull
  public static ItemBeCommonTemplateCreaterBinding inflate(
    @NullabilityAnnotations.NonNull LayoutInflater inflater
  ) {
    return inflate(inflater, null, false);
  }

  @NullabilityAnnotations.NonNull
  public static ItemBeCommonTemplateCreaterBinding inflate(
    @NullabilityAnnotations.NonNull LayoutInflater inflater,
    @NullabilityAnnotations.Nullable2 ViewGroup parent,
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

  @NullabilityAnnotations.NonNull
  public static ItemBeCommonTemplateCreaterBinding bind(
    @NullabilityAnnotations.NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in "id".
    int id;
    // Each id is set before its lookup, so breaking out leaves the first missing view's id for the
    // error message.
    missingId: {
      id = R.ViewIds.bg_iv;
      ImageView bgIv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.bg_iv);
      if (bgIv == null) {
        break missingId;
      }

      id = R.ViewIds.common_iv;
      ImageView commonIv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.common_iv);
      if (commonIv == null) {
        break missingId;
      }

      // selectBgIv and selectIv are separate views with separate ids; both must exist for binding
      // to succeed.
      id = R.ViewIds.select_bg_iv;
      ImageView selectBgIv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.select_bg_iv);
      if (selectBgIv == null) {
        break missingId;
      }

      id = R.ViewIds.select_iv;
      ImageView selectIv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.select_iv);
      if (selectIv == null) {
        break missingId;
      }

      id = R.ViewIds.title_tv;
      TextView titleTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.title_tv);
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
