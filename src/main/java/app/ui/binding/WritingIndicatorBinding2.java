package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds layout_writing_indicator_new, whose root must be a LinearLayout holding iv_indicator_img
 * and tv_indicator_text.
 */
public final class WritingIndicatorBinding2 implements ViewBinding {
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
		int i = R.id.iv_indicator_img;
		ImageView view = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_indicator_img);
		if (view != null) {
			i = R.id.tv_indicator_text;
			TextView view1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_indicator_text);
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
	public static WritingIndicatorBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// With attachToParent false the parent, if given, only supplies layout params; with true
		// it must be non-null.
		View view = inflater.inflate(R.layout.layout_writing_indicator_new, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}
}
