package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds popup_movie_area; getRoot and popupCl return the same ConstraintLayout instance.
 */
public final class MoviePopupBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootLayout;

	@NonNull
	public final ConstraintLayout moreCl;

	@NonNull
	public final ConstraintLayout popupCl;

	@NonNull
	public final RecyclerView recyclerView;

	private MoviePopupBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout moreCl, @NonNull ConstraintLayout popupCl, @NonNull RecyclerView recyclerView) {
		this.rootLayout = rootView;
		this.moreCl = moreCl;
		this.popupCl = popupCl;
		this.recyclerView = recyclerView;
	}

	@NonNull
	public static MoviePopupBinding bind(@NonNull View rootView) {
		int i = R.id.more_cl;
		ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.more_cl);
		if (layout != null) {
			// The root view itself serves as the popup container
			ConstraintLayout layout1 = (ConstraintLayout) rootView;
			// popupCl is not looked up by id, so only more_cl and recycler_view can be missing.
			RecyclerView view = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
			if (view != null)
				return new MoviePopupBinding(layout1, layout, layout1, view);
			// Set after the failed lookup, unlike the other ids; if more_cl is missing, i still
			// holds more_cl.
			i = R.id.recycler_view;
		}
		String resourceName = rootView.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@NonNull
	public static MoviePopupBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static MoviePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached so bind receives the ConstraintLayout root; attachToParent true
		// requires a non-null parent.
		View view = inflater.inflate(R.layout.popup_movie_area, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}
}
