package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds dialog_stepwrite_title_example_selection; iv_close, recyclerView and title_tv are all
 * required.
 */
public final class StepWriteTitleExampleDialogBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootLayout;

	@NonNull
	public final ImageView ivClose;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final TextView titleTv;

	private StepWriteTitleExampleDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView, @NonNull TextView titleTv) {
		this.rootLayout = rootView;
		this.ivClose = ivClose;
		this.recyclerView = recyclerView;
		this.titleTv = titleTv;
	}

	@NonNull
	public static StepWriteTitleExampleDialogBinding bind(@NonNull View rootView) {
		// i always holds the id being looked up, so the exception names the first missing view in
		// the order iv_close, recyclerView, title_tv.
		int i = R.id.iv_close;
		ImageView view = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
		if (view != null) {
			i = R.id.recyclerView;
			RecyclerView view1 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
			if (view1 != null) {
				i = R.id.title_tv;
				TextView view2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_tv);
				if (view2 != null)
					return new StepWriteTitleExampleDialogBinding((ConstraintLayout) rootView, view, view1, view2);
			}
		}
		// Reached only when a lookup returned null, so i is the id of that failed lookup.
		String resourceName = rootView.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@NonNull
	public static StepWriteTitleExampleDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static StepWriteTitleExampleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached so bind receives the ConstraintLayout root; it is then added to
		// parent by hand.
		View view = inflater.inflate(R.layout.dialog_stepwrite_title_example_selection, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}
}
