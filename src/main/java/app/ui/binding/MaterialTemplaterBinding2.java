package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenlenia.wenshu.R;

/**
 * Binding for fragment_material_templater. The root doubles as rootLl, and the other five views
 * are required children.
 */
public final class MaterialTemplaterBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout contentLl;

    @NonNull
    public final LinearLayout rootLl;

    @NonNull
    public final SlidingTabLayout slideTab;

    @NonNull
    public final EditText searchEt;

    @NonNull
    public final GridView searchSortGv;

    @NonNull
    public final ViewPager viewpager;

    private MaterialTemplaterBinding2(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLl,
            @NonNull LinearLayout rootLl,
            @NonNull SlidingTabLayout slideTab,
            @NonNull EditText searchEt,
            @NonNull GridView searchSortGv,
            @NonNull ViewPager viewpager) {
        this.root = rootView;
        this.contentLl = contentLl;
        this.rootLl = rootLl;
        this.slideTab = slideTab;
        this.searchEt = searchEt;
        this.searchSortGv = searchSortGv;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MaterialTemplaterBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaterialTemplaterBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_material_templater, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MaterialTemplaterBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content_ll;
            LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
            if (contentLl == null) {
                break missingId;
            }

            // The root layout itself serves as the m_root_ll view
            LinearLayout rootLl = (LinearLayout) rootView;

            // The view with this ID must be a SlidingTabLayout, or the assignment throws
            // ClassCastException.
            id = R.id.m_slide_tab;
            SlidingTabLayout slideTab = ViewBindings.findChildViewById(rootView, id);
            if (slideTab == null) {
                break missingId;
            }

            id = R.id.search_et;
            EditText searchEt = ViewBindings.findChildViewById(rootView, id);
            if (searchEt == null) {
                break missingId;
            }

            id = R.id.search_sort_gv;
            GridView searchSortGv = ViewBindings.findChildViewById(rootView, id);
            if (searchSortGv == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // root and rootLl receive the same object, so getRoot() == rootLl. m_root_ll is never
            // looked up, so this holds whatever view the layout gives that ID.
            return new MaterialTemplaterBinding2(rootLl, contentLl,
                    rootLl, slideTab, searchEt, searchSortGv, viewpager);
        }
        // id holds the last attempted lookup. The root cast sets no ID, so it can never be named
        // here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
