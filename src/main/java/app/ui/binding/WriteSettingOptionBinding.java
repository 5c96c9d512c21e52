package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * The layout's root is itself the option text, so getRoot and tvOption return the same object.
 */
public final class WriteSettingOptionBinding implements ViewBinding {

    @NonNull
    private final TextView root;

    // 配置选项
    @NonNull
    public final TextView tvOption;

    

    private WriteSettingOptionBinding(@NonNull TextView rootView, @NonNull TextView tvOption) {
        this.root = rootView;
        this.tvOption = tvOption;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static WriteSettingOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WriteSettingOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_write_setting_option, parent, false);
        if (attachToParent) {
                    parent.addView(root);
                }
        return bind(root);
    }

    /**
     * No child lookup is done: the given view is the option itself, so it must be a TextView or
     * the cast throws ClassCastException.
     */
    @NonNull
    public static WriteSettingOptionBinding bind(@NonNull View rootView) {
        // A null rootView fails here with the message "rootView" instead of at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
    
        TextView tvOption = (TextView) rootView;
        return new WriteSettingOptionBinding(tvOption, tvOption);
    }
}
