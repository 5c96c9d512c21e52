package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import Annotations.NonNull;

import com.zenlenia.wenshu.R;

/**
 * Binds layout_writing_indicator_new, whose root must be a LinearLayout holding iv_indicator_img
 * and tv_indicator_text.
 */
public final class WritingIndicatorBinding2 implements BindingSupport.ViewBinding {
	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	public final ImageView ivIndicatorImg;

	@NonNull
	public final TextView tvIndicatorText;

	private WritingIndicatorBinding2(@NonNull LinearLayout rootView, @NonNull ImageView ivIndicatorImg, @NonNull TextView tvIndicatorText) {
		this.rootLayout = rootView;
		this.ivIndicatorImg = ivIndicatorImg;
		this.tvIndicatorText = tvIndicatorText;
	}

	@NonNull
	public static WritingIndicatorBinding2 bind(@NonNull View rootView) {
		// Updated before each lookup, so if iv_indicator_img is missing the error names it and
		// tv_indicator_text is never searched.
		int i = R.ViewIds.iv_indicator_img;
		ImageView view = (ImageView) BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.iv_indicator_img);
		if (view != null) {
			i = R.ViewIds.tv_indicator_text;
			TextView view1 = (TextView) BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.tv_indicator_text);
			if (view1 != null)
				return new WritingIndicatorBinding2((LinearLayout) rootView, view, view1);
		}
		String resourceName = rootView.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@NonNull
	public static WritingIndicatorBinding2 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static WritingIndicatorBinding2 inflate(@NonNull LayoutInflater inflater, @Annotations.Nullable2 ViewGroup parent, boolean attachToParent) {
		// With attachToParent false the parent, if given, only supplies layout params; with true
		// it must be non-null.
		View view = inflater.inflate(R.layout.layout_writing_indicator_new, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}
}
