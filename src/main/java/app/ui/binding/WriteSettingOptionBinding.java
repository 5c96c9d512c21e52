package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/**
 * The layout's root is itself the option text, so getRoot and tvOption return the same object.
 */
public final class WriteSettingOptionBinding implements BindingSupport.ViewBinding {

    @NullabilityAnnotations.NonNull
    private final TextView root;

    // 配置选项
    @NullabilityAnnotations.NonNull
    public final TextView tvOption;

    

    private WriteSettingOptionBinding(@NullabilityAnnotations.NonNull TextView rootView, @NullabilityAnnotations.NonNull TextView tvOption) {
        this.root = rootView;
        this.tvOption = tvOption;
    }

    @Override
    @NullabilityAnnotations.NonNull
    public TextView getRoot() {
        return root;
    }

    @NullabilityAnnotations.NonNull
    public static WriteSettingOptionBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NullabilityAnnotations.NonNull
    public static WriteSettingOptionBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater, @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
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
    @NullabilityAnnotations.NonNull
    public static WriteSettingOptionBinding bind(@NullabilityAnnotations.NonNull View rootView) {
        // A null rootView fails here with the message "rootView" instead of at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
    
        TextView tvOption = (TextView) rootView;
        return new WriteSettingOptionBinding(tvOption, tvOption);
    }
}
