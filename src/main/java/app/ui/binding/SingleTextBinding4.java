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
 * Binds a layout whose LinearLayout root holds the required TextView tv_text_gmhbvs.
 */
public final class SingleTextBinding4 implements ViewBinding {
	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	public final TextView textView;

	private SingleTextBinding4(@NonNull LinearLayout rootView, @NonNull TextView textView) {
		this.rootLayout = rootView;
		this.textView = textView;
	}

	@NonNull
	public static SingleTextBinding4 bind(@NonNull View rootView) {
		TextView view = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text_gmhbvs);
		// The cast fails with ClassCastException if rootView is not a LinearLayout.
		if (view != null)
			return new SingleTextBinding4((LinearLayout) rootView, view);
		String resourceName = rootView.getResources().getResourceName(R.id.tv_text_gmhbvs);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@NonNull
	public static SingleTextBinding4 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static SingleTextBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false here; attaching happens below only when asked, and then
		// parent must be non-null.
		View view = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_dkuumb1_activity_iuedqd3, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}
}
