package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_example_txt; the title bar, tab strip and pager are all required.
 */
public final class ExampleTxtActivityBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * Looked up by id m_root_ll, matching the constructor's mRootLl parameter.
	 */
	@NonNull
	public final PageTitleBar titleBar;

	@NonNull
	public final SlidingTabLayout tabLayout;

	@NonNull
	public final ViewPager viewPager;

	private ExampleTxtActivityBinding(@NonNull LinearLayout rootView, @NonNull PageTitleBar mRootLl, @NonNull SlidingTabLayout tab, @NonNull ViewPager viewpager) {
		this.rootLayout = rootView;
		this.titleBar = mRootLl;
		this.tabLayout = tab;
		this.viewPager = viewpager;
	}

	@NonNull
	public static ExampleTxtActivityBinding bind(@NonNull View rootView) {
		// Lookups run m_root_ll, tab, viewpager; i is set before each so the exception names the
		// first missing one.
		int i = R.id.m_root_ll;
		PageTitleBar bar = (PageTitleBar) ViewBindings.findChildViewById(rootView, R.id.m_root_ll);
		if (bar != null) {
			i = R.id.tab;
			SlidingTabLayout layout = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, R.id.tab);
			if (layout != null) {
				i = R.id.viewpager;
				ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.viewpager);
				if (pager != null)
					return new ExampleTxtActivityBinding((LinearLayout) rootView, bar, layout, pager);
			}
		}
		String resourceName = rootView.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@NonNull
	public static ExampleTxtActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static ExampleTxtActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot stays false so the returned view is the LinearLayout root; with
		// attachToParent true parent must be non-null.
		View view = inflater.inflate(R.layout.activity_example_txt, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}
}
