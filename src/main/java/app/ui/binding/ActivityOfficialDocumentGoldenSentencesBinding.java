package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link ConstraintLayout ConstraintLayout} layout file
 * located at {@code layout/activity_official_document_golden_sentences.xml}.
 */
public final class ActivityOfficialDocumentGoldenSentencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final PageTitleBar titleBar;

  @NonNull
  public final MagicIndicator slideTab;

  @NonNull
  public final View transparentView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityOfficialDocumentGoldenSentencesBinding(
    @NonNull ConstraintLayout root,
    @NonNull PageTitleBar titleBar,
    @NonNull MagicIndicator slideTab,
    @NonNull View transparentView,
    @NonNull ViewPager viewPager
  ) {
    this.root = root;
    this.titleBar = titleBar;
    this.slideTab = slideTab;
    this.transparentView = transparentView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOfficialDocumentGoldenSentencesBinding inflate(
    @NonNull LayoutInflater inflater
  ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficialDocumentGoldenSentencesBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent,
    boolean attachToParent
  ) {
    // The inflater never attaches the view; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_official_document_golden_sentences, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficialDocumentGoldenSentencesBinding bind(
    @NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in "id".
    int id;
    // Each id is set before its lookup, so breaking out leaves the first missing view's id for the
    // error message.
    missingId: {
      // The title bar is looked up under the id m_root_ll, not an id named after the field.
      id = R.id.m_root_ll;
      PageTitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.m_root_ll);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.m_slide_tab;
      MagicIndicator slideTab = ViewBindings.findChildViewById(rootView, R.id.m_slide_tab);
      if (slideTab == null) {
        break missingId;
      }

      id = R.id.transparent;
      // This view is typed as a plain View, so a view of any class with this id is accepted.
      View transparentView = ViewBindings.findChildViewById(rootView, R.id.transparent);
      if (transparentView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewPager == null) {
        break missingId;
      }

      // All four lookups have succeeded here; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityOfficialDocumentGoldenSentencesBinding((ConstraintLayout) rootView,
          titleBar, slideTab, transparentView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
