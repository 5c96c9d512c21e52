package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_pc; all six child views are required and bind fails on the first one missing.
 */
public final class PcActivityBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	public final GradientView copyLinkTv;

	/**
	 * Found under id head; distinct from headLayout, which is found under head_layout.
	 */
	@NonNull
	public final RelativeLayout headLayoutRelative;

	@NonNull
	public final LinearLayout headLayout;

	@NonNull
	public final TextView linkTv;

	@NonNull
	public final PageTitleBar pageTitleBar;

	@NonNull
	public final TextView pcNameTv;

	private PcActivityBinding(@NonNull LinearLayout rootView, @NonNull GradientView copyLinkTv, @NonNull RelativeLayout head, @NonNull LinearLayout headLayout, @NonNull TextView linkTv, @NonNull PageTitleBar pageTitleBar, @NonNull TextView pcNameTv) {
		this.rootLayout = rootView;
		this.copyLinkTv = copyLinkTv;
		this.headLayoutRelative = head;
		this.headLayout = headLayout;
		this.linkTv = linkTv;
		this.pageTitleBar = pageTitleBar;
		this.pcNameTv = pcNameTv;
	}

	@NonNull
	public static PcActivityBinding bind(@NonNull View rootView) {
		// i is reassigned before each lookup, so the order copy_link_tv, head, head_layout,
		// link_tv, page_title_bar, pc_name_tv decides which id a failure reports.
		int i = R.id.copy_link_tv;
		GradientView view = (GradientView) ViewBindings.findChildViewById(rootView, R.id.copy_link_tv);
		if (view != null) {
			i = R.id.head;
			RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.head);
			if (layout != null) {
				i = R.id.head_layout;
				LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.head_layout);
				if (layout1 != null) {
					i = R.id.link_tv;
					TextView view1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.link_tv);
					if (view1 != null) {
						i = R.id.page_title_bar;
						// The cast assumes page_title_bar is a PageTitleBar in the layout; any
						// other view type throws ClassCastException.
						PageTitleBar bar = (PageTitleBar) ViewBindings.findChildViewById(rootView, R.id.page_title_bar);
						if (bar != null) {
							i = R.id.pc_name_tv;
							TextView view2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.pc_name_tv);
							if (view2 != null)
								return new PcActivityBinding((LinearLayout) rootView, view, layout, layout1, view1, bar, view2);
						}
					}
				}
			}
		}
		// i holds the id of the failed lookup, so only the first missing view is reported even if
		// several are absent.
		String resourceName = rootView.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@NonNull
	public static PcActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static PcActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View view = inflater.inflate(R.layout.activity_pc, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}
}
