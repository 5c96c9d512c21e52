package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.widget.ChineseNumberEditText;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handles to the views of activity_document_rewrite. Every field is non-null once bind
 * returns, because bind throws rather than build a partial binding.
 */
public final class DocumentRewriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView documentRewriteTips;

  @NonNull
  public final ChineseNumberEditText etInput;

  @NonNull
  public final PageTitleBar pageTitleBar;

  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvRewrite;

  @NonNull
  public final TextView tvSet;

  /**
   * Private, so instances only come from bind, which has already found every view.
   */
  private DocumentRewriteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView documentRewriteTips, @NonNull ChineseNumberEditText etInput,
      @NonNull PageTitleBar pageTitleBar, @NonNull RelativeLayout rowLayout,
      @NonNull SeekBar seekBar, @NonNull TextView tvAdd, @NonNull TextView tvClear,
      @NonNull TextView tvLimit, @NonNull TextView tvMinus, @NonNull TextView tvPaste,
      @NonNull TextView tvRewrite, @NonNull TextView tvSet) {
    this.root = rootView;
    this.documentRewriteTips = documentRewriteTips;
    this.etInput = etInput;
    this.pageTitleBar = pageTitleBar;
    this.rowLayout = rowLayout;
    this.seekBar = seekBar;
    this.tvAdd = tvAdd;
    this.tvClear = tvClear;
    this.tvLimit = tvLimit;
    this.tvMinus = tvMinus;
    this.tvPaste = tvPaste;
    this.tvRewrite = tvRewrite;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static DocumentRewriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentRewriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_document_rewrite, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentRewriteBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so the first null result breaks out with id
    // naming that view. The order of the lookups decides which missing view is reported.
    missingId: {
      id = R.id.document_rewrite_tips;
      TextView documentRewriteTips = ViewBindings.findChildViewById(rootView, id);
      if (documentRewriteTips == null) {
        break missingId;
      }

      id = R.id.et_input;
      // A view of another type under this id fails the assignment with ClassCastException instead
      // of counting as missing.
      ChineseNumberEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.page_title_bar;
      PageTitleBar pageTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleBar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // This id comes from the EasyFloat library's resources
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_paste;
      TextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tv_rewrite;
      TextView tvRewrite = ViewBindings.findChildViewById(rootView, id);
      if (tvRewrite == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new DocumentRewriteBinding((RelativeLayout) rootView, documentRewriteTips, etInput,
          pageTitleBar, rowLayout, seekBar, tvAdd, tvClear, tvLimit, tvMinus, tvPaste, tvRewrite,
          tvSet);
    }
    // Reached only by a break. The resource name turns the int id into a readable entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
