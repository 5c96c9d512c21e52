package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import Annotations.NonNull;

import com.zenlenia.wenshu.R;

/**
 * Binds popup_movie_area; getRoot and popupCl return the same ConstraintLayout instance.
 */
public final class MoviePopupBinding implements BindingSupport.ViewBinding {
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
		int i = R.ViewIds.more_cl;
		ConstraintLayout layout = (ConstraintLayout) BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.more_cl);
		if (layout != null) {
			// The root view itself serves as the popup container
			ConstraintLayout layout1 = (ConstraintLayout) rootView;
			// popupCl is not looked up by id, so only more_cl and recycler_view can be missing.
			RecyclerView view = (RecyclerView) BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.recycler_view);
			if (view != null)
				return new MoviePopupBinding(layout1, layout, layout1, view);
			// Set after the failed lookup, unlike the other ids; if more_cl is missing, i still
			// holds more_cl.
			i = R.ViewIds.recycler_view;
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
	public static MoviePopupBinding inflate(@NonNull LayoutInflater inflater, @Annotations.Nullable2 ViewGroup parent, boolean attachToParent) {
		// Inflated unattached so bind receives the ConstraintLayout root; attachToParent true
		// requires a non-null parent.
		View view = inflater.inflate(R.layout.popup_movie_area, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}
}
