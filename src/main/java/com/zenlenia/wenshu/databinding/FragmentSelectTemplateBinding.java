package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenlenia.wenshu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binds R.layout.fragment_select_template. Names do not follow ids one to one: loadingGif comes
 * from loading_giv, secondLoadingGif from loading_giv2, and viewPager from viewpager.
 */
public final class FragmentSelectTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView loadingGif;

  @NonNull
  public final GifImageView secondLoadingGif;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout resultLl;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSelectTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView loadingGif, @NonNull GifImageView secondLoadingGif,
      @NonNull LinearLayout loadingLl, @NonNull TextView loadingTv,
      @NonNull MagicIndicator magicIndicator, @NonNull LinearLayout resultLl,
      @NonNull TextView submitTv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.loadingGif = loadingGif;
    this.secondLoadingGif = secondLoadingGif;
    this.loadingLl = loadingLl;
    this.loadingTv = loadingTv;
    this.magicIndicator = magicIndicator;
    this.resultLl = resultLl;
    this.submitTv = submitTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that parent only provides layout params. Attaching happens
    // once, via addView below.
    View root = inflater.inflate(R.layout.fragment_select_template, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to that view's id, so the exception below can name
    // it.
    missingId: {
      id = R.id.loading_giv;
      GifImageView loadingGif = rootView.findViewById(id);
      if (loadingGif == null) {
        break missingId;
      }

      id = R.id.loading_giv2;
      GifImageView secondLoadingGif = rootView.findViewById(id);
      if (secondLoadingGif == null) {
        break missingId;
      }

      id = R.id.loading_ll;
      LinearLayout loadingLl = rootView.findViewById(id);
      if (loadingLl == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = rootView.findViewById(id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // The layout element must be a MagicIndicator, as with the GifImageView lookups above. A
      // different view class with this id throws ClassCastException on assignment.
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.result_ll;
      LinearLayout resultLl = rootView.findViewById(id);
      if (resultLl == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = rootView.findViewById(id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSelectTemplateBinding((LinearLayout) rootView, loadingGif,
          secondLoadingGif, loadingLl, loadingTv, magicIndicator, resultLl, submitTv, viewPager);
    }
    // Only the first missing view in lookup order is reported. For example, when both loading_giv
    // and viewpager are absent, the message names loading_giv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
