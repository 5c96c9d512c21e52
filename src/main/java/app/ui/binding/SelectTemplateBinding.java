package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenlenia.wenshu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the views of fragment_select_template so callers need no findViewById. Every field is
 * non-null once an instance exists, because bind throws before construction if any view is absent.
 */
public final class SelectTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final GifImageView loadingGif;

  @NonNull
  public final GifImageView loadingGifSecond;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final ViewPager pager;

  private SelectTemplateBinding(@NonNull LinearLayout rootView, @NonNull GifImageView loadingGif,
      @NonNull GifImageView loadingGifSecond, @NonNull LinearLayout loadingLayout,
      @NonNull TextView loadingText, @NonNull MagicIndicator tabIndicator,
      @NonNull LinearLayout resultLayout, @NonNull TextView submitText, @NonNull ViewPager pager) {
    this.root = rootView;
    this.loadingGif = loadingGif;
    this.loadingGifSecond = loadingGifSecond;
    this.loadingLayout = loadingLayout;
    this.loadingText = loadingText;
    this.tabIndicator = tabIndicator;
    this.resultLayout = resultLayout;
    this.submitText = submitText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is always
    // false here, so the root is attached at most once, by addView below.
    View root = inflater.inflate(R.layout.fragment_select_template, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTemplateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Any break leaves this block with id naming the first view, in this order, that was not
    // found. The lookups after it never run.
    missingId: {
      id = R.id.loading_giv;
      GifImageView loadingGif = ViewBindings.findChildViewById(rootView, id);
      if (loadingGif == null) {
        break missingId;
      }

      id = R.id.loading_giv2;
      GifImageView loadingGifSecond = ViewBindings.findChildViewById(rootView, id);
      if (loadingGifSecond == null) {
        break missingId;
      }

      id = R.id.loading_ll;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.result_ll;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new SelectTemplateBinding((LinearLayout) rootView, loadingGif, loadingGifSecond,
          loadingLayout, loadingText, tabIndicator, resultLayout, submitText, pager);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
