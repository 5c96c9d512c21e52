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

import com.zenlenia.baseutils.widget.GridViewForScrollView;
import com.zenlenia.wenshu.R;

/**
 * Binds fragment_material; every field is non-null once bind returns.
 */
public final class MaterialFragmentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final TextView moreText2;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final GridViewForScrollView toolsGrid;

    @NonNull
    public final GridViewForScrollView textGrid;

    private MaterialFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView mMoreTv,
            @NonNull TextView mMoreTv2, @NonNull LinearLayout mRootLl,
            @NonNull GridViewForScrollView mToolsGv, @NonNull GridViewForScrollView mTxtGv) {
        this.root = rootView;
        this.moreText = mMoreTv;
        this.moreText2 = mMoreTv2;
        this.rootLayout = mRootLl;
        this.toolsGrid = mToolsGv;
        this.textGrid = mTxtGv;
    }

    @Override
    @
    NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @
    NonNull
    public static MaterialFragmentBinding inflate(@
    NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @
    NonNull
    public static MaterialFragmentBinding inflate(@
            NonNull LayoutInflater inflater, @
            Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; attaching is done below.
        View root = inflater.inflate(R.layout.fragment_material, parent, false);
        // Needs a non-null parent when true; addView on null throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @
    NonNull
    public static MaterialFragmentBinding bind(@
            NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // id is reassigned before each lookup, so the first view missing in lookup order is the
        // one reported.
        missingId: {
            id = R.id.m_more_tv;
            TextView moreTv = ViewBindings.findChildViewById(rootView, R.id.m_more_tv);
            if (moreTv == null) {
                break missingId;
            }

            id = R.id.m_more_tv2;
            TextView moreTv2 = ViewBindings.findChildViewById(rootView, R.id.m_more_tv2);
            if (moreTv2 == null) {
                break missingId;
            }

            // Not looked up by ID: rootLayout is the root itself, so no missing-view check
            // applies; a non-LinearLayout root throws ClassCastException.
            LinearLayout rootLl = (LinearLayout) rootView;

            id = R.id.m_tools_gv;
            // The assignment checks the type, so a view with this ID that is not a
            // GridViewForScrollView throws ClassCastException.
            GridViewForScrollView toolsGv = ViewBindings.findChildViewById(rootView, R.id.m_tools_gv);
            if (toolsGv == null) {
                break missingId;
            }

            id = R.id.m_txt_gv;
            GridViewForScrollView txtGv = ViewBindings.findChildViewById(rootView, R.id.m_txt_gv);
            if (txtGv == null) {
                break missingId;
            }

            // rootLl is passed twice, filling both root and rootLayout.
            return new MaterialFragmentBinding(rootLl, moreTv, moreTv2, rootLl, toolsGv, txtGv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
