package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds item_ai_curses_right_info; title_tv is its only required child view.
 */
public final class AiCursesRightInfoBinding implements ViewBinding {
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
		TextView view = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_tv);
		// The root is cast to LinearLayout, so binding a view of another type throws
		// ClassCastException.
		if (view != null)
			return new AiCursesRightInfoBinding((LinearLayout) rootView, view);
		String resourceName = rootView.getResources().getResourceName(R.id.title_tv);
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
	public static AiCursesRightInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false keeps the returned view the layout root rather than parent; attachToParent
		// true needs a non-null parent.
		View view = inflater.inflate(R.layout.item_ai_curses_right_info, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}
}
