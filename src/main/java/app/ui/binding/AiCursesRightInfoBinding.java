package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import Annotations.NonNull;

import com.zenlenia.wenshu.R;

/**
 * Binds item_ai_curses_right_info; title_tv is its only required child view.
 */
public final class AiCursesRightInfoBinding implements BindingSupport.ViewBinding {
	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	public final TextView titleTv;

	private AiCursesRightInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTv) {
		this.rootLayout = rootView;
		this.titleTv = titleTv;
	}

	@NonNull
	public static AiCursesRightInfoBinding bind(@NonNull View rootView) {
		TextView view = (TextView) BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.title_tv);
		// The root is cast to LinearLayout, so binding a view of another type throws
		// ClassCastException.
		if (view != null)
			return new AiCursesRightInfoBinding((LinearLayout) rootView, view);
		String resourceName = rootView.getResources().getResourceName(R.ViewIds.title_tv);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@NonNull
	public static AiCursesRightInfoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static AiCursesRightInfoBinding inflate(@NonNull LayoutInflater inflater, @Annotations.Nullable2 ViewGroup parent, boolean attachToParent) {
		// Passing false keeps the returned view the layout root rather than parent; attachToParent
		// true needs a non-null parent.
		View view = inflater.inflate(R.layout.item_ai_curses_right_info, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}
}
