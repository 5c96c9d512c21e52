package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Holds the views of item_ppt_outline_sub_chapter. bind throws rather than build a partial
 * binding, so every field is non-null once it returns.
 */
public final class PptOutlineSubChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView pointIcon;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView contentText;

  private PptOutlineSubChapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEdit3, @NonNull ImageView ivPoint,
      @NonNull TextView mDescTv, @NonNull TextView tvContent) {
    this.root = rootView;
    this.editIcon = ivEdit3;
    this.pointIcon = ivPoint;
    this.descText = mDescTv;
    this.contentText = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PptOutlineSubChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PptOutlineSubChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater read the parent's layout params but
    // still returns the inflated root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_ppt_outline_sub_chapter, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PptOutlineSubChapterBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first view id that was not found.
    int id;
    missingId: {
      id = R.id.iv_edit_3;
      ImageView ivEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit3 == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.m_desc_tv;
      TextView mDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mDescTv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // This cast runs only after all four children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new PptOutlineSubChapterBinding((LinearLayout) rootView, ivEdit3, ivPoint, mDescTv,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
