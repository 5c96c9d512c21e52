package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handle to the views of dialog_mock_scenario. Every field is set once in the constructor
 * and none may be null.
 */
public final class MockScenarioBinding implements ViewBinding {
    private final @NonNull LinearLayout root;

    public final @NonNull TextView cancelTv;

    public final @NonNull TextView case1Tv;

    public final @NonNull TextView case2Tv;

    public final @NonNull TextView case3Tv;

    public final @NonNull TextView case4Tv;

    public final @NonNull TextView descTv;

    private MockScenarioBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvCase1, @NonNull TextView tvCase2,
            @NonNull TextView tvCase3, @NonNull TextView tvCase4,
            @NonNull TextView tvDesc) {
        this.root = rootView;
        this.cancelTv = tvCancel;
        this.case1Tv = tvCase1;
        this.case2Tv = tvCase2;
        this.case3Tv = tvCase3;
        this.case4Tv = tvCase4;
        this.descTv = tvDesc;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to anything.
     */
    public static @NonNull MockScenarioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView is called on null
     * and throws.
     */
    public static @NonNull MockScenarioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which bind casts. Attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.dialog_mock_scenario, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one that comes back
     * null.
     */
    public static @NonNull MockScenarioBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id always holds the lookup in progress, so after a break it names the view that was
            // missing.
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
            if (tvCancel != null) {
                id = R.id.tv_case1;
                TextView tvCase1 = ViewBindings.findChildViewById(rootView, R.id.tv_case1);
                if (tvCase1 != null) {
                    id = R.id.tv_case2;
                    TextView tvCase2 = ViewBindings.findChildViewById(rootView, R.id.tv_case2);
                    if (tvCase2 != null) {
                        id = R.id.tv_case3;
                        TextView tvCase3 = ViewBindings.findChildViewById(rootView, R.id.tv_case3);
                        if (tvCase3 != null) {
                            id = R.id.tv_case4;
                            TextView tvCase4 = ViewBindings.findChildViewById(rootView, R.id.tv_case4);
                            if (tvCase4 != null) {
                                id = R.id.tv_desc;
                                TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
                                if (tvDesc != null) {
                                    // The layout root must be a LinearLayout; any other root type
                                    // throws ClassCastException here.
                                    return new MockScenarioBinding((LinearLayout) rootView, tvCancel, tvCase1, tvCase2, tvCase3, tvCase4, tvDesc);
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // A missing view is reported as NullPointerException carrying the resource name rather
        // than the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
