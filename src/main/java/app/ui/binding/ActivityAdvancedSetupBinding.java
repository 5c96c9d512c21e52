package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Binding for activity_advanced_setup with thirteen required child views; the four bgIcon fields
 * map to bg_iv1 through bg_iv4 in order.
 */
public final class ActivityAdvancedSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView articleTypeList;

  @NonNull
  public final RecyclerView articleTypeList2;

  @NonNull
  public final ImageView bgIcon1;

  @NonNull
  public final ImageView bgIcon2;

  @NonNull
  public final ImageView bgIcon3;

  @NonNull
  public final ImageView bgIcon4;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final PageTitleBar titleBar;

  @NonNull
  public final RecyclerView modificationRangeList;

  @NonNull
  public final TextView okText;

  @NonNull
  public final RecyclerView readerList;

  @NonNull
  public final RecyclerView styleList;

  @NonNull
  public final TextView tipText;

  private ActivityAdvancedSetupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView articleTypeRv,
      @NonNull RecyclerView articleTypeRv2, @NonNull ImageView bgIv1,
      @NonNull ImageView bgIv2, @NonNull ImageView bgIv3,
      @NonNull ImageView bgIv4, @NonNull TextView cancelTv,
      @NonNull PageTitleBar mRootLl, @NonNull RecyclerView modificationRangeRv,
      @NonNull TextView okTv, @NonNull RecyclerView readerRv,
      @NonNull RecyclerView styleRv, @NonNull TextView tipTv) {
    this.root = rootView;
    this.articleTypeList = articleTypeRv;
    this.articleTypeList2 = articleTypeRv2;
    this.bgIcon1 = bgIv1;
    this.bgIcon2 = bgIv2;
    this.bgIcon3 = bgIv3;
    this.bgIcon4 = bgIv4;
    this.cancelText = cancelTv;
    // titleBar is whatever view carries the id m_root_ll, and that view must be a PageTitleBar.
    this.titleBar = mRootLl;
    this.modificationRangeList = modificationRangeRv;
    this.okText = okTv;
    this.readerList = readerRv;
    this.styleList = styleRv;
    this.tipText = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAdvancedSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflated view is returned and, if asked,
    // attached by hand below.
    View root = inflater.inflate(R.layout.activity_advanced_setup, parent, false);
    // This requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedSetupBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first view id that was not found.
    int id;
    missingId: {
      id = R.id.article_type_rv;
      RecyclerView articleTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (articleTypeRv == null) {
        break missingId;
      }

      id = R.id.article_type_rv2;
      RecyclerView articleTypeRv2 = ViewBindings.findChildViewById(rootView, id);
      if (articleTypeRv2 == null) {
        break missingId;
      }

      id = R.id.bg_iv1;
      ImageView bgIv1 = ViewBindings.findChildViewById(rootView, id);
      if (bgIv1 == null) {
        break missingId;
      }

      id = R.id.bg_iv2;
      ImageView bgIv2 = ViewBindings.findChildViewById(rootView, id);
      if (bgIv2 == null) {
        break missingId;
      }

      id = R.id.bg_iv3;
      ImageView bgIv3 = ViewBindings.findChildViewById(rootView, id);
      if (bgIv3 == null) {
        break missingId;
      }

      id = R.id.bg_iv4;
      ImageView bgIv4 = ViewBindings.findChildViewById(rootView, id);
      if (bgIv4 == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      // A view with id m_root_ll of any other type fails here with ClassCastException instead of
      // the missing-view error.
      PageTitleBar mRootLl = ViewBindings.findChildViewById(rootView, id);
      if (mRootLl == null) {
        break missingId;
      }

      id = R.id.modification_range_rv;
      RecyclerView modificationRangeRv = ViewBindings.findChildViewById(rootView, id);
      if (modificationRangeRv == null) {
        break missingId;
      }

      // ok_tv is also used by activity_camera3. The lookup only searches below rootView, so the id
      // needs to be distinct only within this layout.
      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.reader_rv;
      RecyclerView readerRv = ViewBindings.findChildViewById(rootView, id);
      if (readerRv == null) {
        break missingId;
      }

      id = R.id.style_rv;
      RecyclerView styleRv = ViewBindings.findChildViewById(rootView, id);
      if (styleRv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all thirteen lookups succeed; any other root
      // type throws ClassCastException.
      return new ActivityAdvancedSetupBinding((LinearLayout) rootView, articleTypeRv, articleTypeRv2,
          bgIv1, bgIv2, bgIv3, bgIv4, cancelTv, mRootLl, modificationRangeRv, okTv, readerRv,
          styleRv, tipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
