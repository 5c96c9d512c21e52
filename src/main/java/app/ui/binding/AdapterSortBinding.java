package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Holds the five required child views of R.layout.adapter_sort and its LinearLayout root.
 * Instances come only from bind, so every field is non-null.
 */
public final class AdapterSortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView collectIcon;

    @NonNull
    public final ImageView picImage;

    @NonNull
    public final TextView sortText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView picText;

    private AdapterSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView collectIcon,
            @NonNull ImageView picImage, @NonNull TextView sortText, @NonNull TextView tipText,
            @NonNull TextView picText) {
        this.root = rootView;
        this.collectIcon = collectIcon;
        this.picImage = picImage;
        this.sortText = sortText;
        this.tipText = tipText;
        this.picText = picText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdapterSortBinding bind(@NonNull View rootView) {
        // Set before each lookup, so a break leaves the id of the first view that was not found,
        // and the exception names that one.
        int id;
        missingId: {
            id = R.id.collect_iv;
            // Lookups run in field order and stop at the first null; later views are then never
            // searched.
            ImageView collectIcon = ViewBindings.findChildViewById(rootView, id);
            if (collectIcon == null) {
                break missingId;
            }

            id = R.id.m_pic_iv;
            ImageView picImage = ViewBindings.findChildViewById(rootView, id);
            if (picImage == null) {
                break missingId;
            }

            id = R.id.m_sort_tv;
            TextView sortText = ViewBindings.findChildViewById(rootView, id);
            if (sortText == null) {
                break missingId;
            }

            id = R.id.m_tip_tv;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.pic_tv;
            TextView picText = ViewBindings.findChildViewById(rootView, id);
            if (picText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a LinearLayout.
            return new AdapterSortBinding((LinearLayout) rootView, collectIcon, picImage, sortText, tipText, picText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the parent still supplies layout params; attaching
        // happens by hand below.
        View root = inflater.inflate(R.layout.adapter_sort, parent, false);
        // A true flag with a null parent fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
