package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * View binding for the {@code activity_year_end_topic} layout.
 */
public final class YearEndTopicBinding implements ViewBinding {
    /**
     * Root stays private and is exposed only through getRoot(), which narrows the ViewBinding
     * return type to FrameLayout.
     */
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final LinearLayout list1;

    @NonNull
    public final LinearLayout list2;

    @NonNull
    public final LinearLayout list3;

    @NonNull
    public final LinearLayout list4;

    @NonNull
    public final LinearLayout list5;

    @NonNull
    public final LinearLayout list6;

    @NonNull
    public final TextView moreTv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final PageTitleBar rootLl;

    @NonNull
    public final SlidingTabLayout slideTab;

    @NonNull
    public final TextView title1;

    @NonNull
    public final ViewPager viewPager;

    private YearEndTopicBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout list1,
            @NonNull LinearLayout list2, @NonNull LinearLayout list3, @NonNull LinearLayout list4,
            @NonNull LinearLayout list5, @NonNull LinearLayout list6, @NonNull TextView moreTv,
            @NonNull RecyclerView recyclerView, @NonNull PageTitleBar rootLl,
            @NonNull SlidingTabLayout slideTab, @NonNull TextView title1,
            @NonNull ViewPager viewpager) {
        this.root = rootView;
        this.list1 = list1;
        this.list2 = list2;
        this.list3 = list3;
        this.list4 = list4;
        this.list5 = list5;
        this.list6 = list6;
        this.moreTv = moreTv;
        this.recyclerView = recyclerView;
        this.rootLl = rootLl;
        this.slideTab = slideTab;
        this.title1 = title1;
        this.viewPager = viewpager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * No parent is given, so the root's layout parameters are not resolved against any container
     * and the caller must attach the returned root itself.
     */
    @NonNull
    public static YearEndTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YearEndTopicBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root comes back. With true, inflate returns
        // the parent, and bind would cast and search the wrong view. Passing parent still lets it
        // supply the root's layout params.
        View root = inflater.inflate(R.layout.activity_year_end_topic, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the twelve views in the fixed order below and throws on the first one that is absent.
     * rootView must be a FrameLayout, or the cast in the return fails with ClassCastException.
     */
    @NonNull
    public static YearEndTopicBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so the error below can name the first missing view.
        int id;
        // Any break skips the return and falls through to the throw, with id still naming the
        // lookup that failed.
        missingId: {
            id = R.id.m_list_1;
            LinearLayout list1 = ViewBindings.findChildViewById(rootView, id);
            if (list1 == null) {
                break missingId;
            }

            id = R.id.m_list_2;
            LinearLayout list2 = ViewBindings.findChildViewById(rootView, id);
            if (list2 == null) {
                break missingId;
            }

            id = R.id.m_list_3;
            LinearLayout list3 = ViewBindings.findChildViewById(rootView, id);
            if (list3 == null) {
                break missingId;
            }

            id = R.id.m_list_4;
            LinearLayout list4 = ViewBindings.findChildViewById(rootView, id);
            if (list4 == null) {
                break missingId;
            }

            id = R.id.m_list_5;
            LinearLayout list5 = ViewBindings.findChildViewById(rootView, id);
            if (list5 == null) {
                break missingId;
            }

            id = R.id.m_list_6;
            LinearLayout list6 = ViewBindings.findChildViewById(rootView, id);
            if (list6 == null) {
                break missingId;
            }

            id = R.id.m_more_tv;
            TextView moreTv = ViewBindings.findChildViewById(rootView, id);
            if (moreTv == null) {
                break missingId;
            }

            id = R.id.m_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.m_root_ll;
            PageTitleBar rootLl = ViewBindings.findChildViewById(rootView, id);
            if (rootLl == null) {
                break missingId;
            }

            id = R.id.m_slide_tab;
            SlidingTabLayout slideTab = ViewBindings.findChildViewById(rootView, id);
            if (slideTab == null) {
                break missingId;
            }

            id = R.id.title_1;
            TextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            return new YearEndTopicBinding((FrameLayout) rootView, list1, list2, list3, list4, list5,
                list6, moreTv, recyclerView, rootLl, slideTab, title1, viewpager);
        }
        // getResourceName gives the qualified package:type/entry name, so the message points at
        // the exact view id to restore in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
