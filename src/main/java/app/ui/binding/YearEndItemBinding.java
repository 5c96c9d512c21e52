package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Typed handles to the views of adapter_year_end. Only bind creates instances, so every field is
 * non-null once constructed.
 */
public final class YearEndItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final LinearLayout sortLayout;

    @NonNull
    public final TextView titleTv;

    private YearEndItemBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
            @NonNull LinearLayout sortLayout, @NonNull TextView titleTv) {
        this.root = rootView;
        this.contentTv = contentTv;
        this.sortLayout = sortLayout;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static YearEndItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YearEndItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached, so the parent only supplies layout params. Attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.adapter_year_end, parent, false);
        // attachToParent set to true needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YearEndItemBinding bind(@NonNull View rootView) {
        // Tracks the id of the first required view that is missing
        int id;
        // id is set before each lookup, so a break leaves it naming the first missing view.
        missingId: {
            id = R.id.m_content_tv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, R.id.m_content_tv);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.m_sort_ll;
            LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, R.id.m_sort_ll);
            if (sortLayout == null) {
                break missingId;
            }

            id = R.id.m_title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.m_title_tv);
            if (titleTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new YearEndItemBinding((LinearLayout) rootView, contentTv, sortLayout, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
