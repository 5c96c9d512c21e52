/*
 * Wraps the template screen's layout, which has a title bar, a tab indicator with a ViewPager, and
 * a search area made of an input field, a result list and an empty-state container. inflate builds
 * the layout and bind resolves all eight child views by id in a fixed order. If any view is
 * missing, bind throws instead of returning a partly filled binding. Every field is final and
 * non-null once construction succeeds, so callers can use them without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PptTemplateBinding implements ViewBinding {
    /**
     * Found under the id magic_indicator; it is one of the eight children that bind requires.
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * Bound from the same page_title_bar id that the document preview layout uses for its title
     * bar, so both screens resolve that id to a PageTitleBar.
     */
    @NonNull
    public final PageTitleBar titleBar;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final FrameLayout searchEmptyContainer;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final RecyclerView searchResultList;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    private final ConstraintLayout rootView;

    private PptTemplateBinding(@NonNull ConstraintLayout rootView,
        @NonNull MagicIndicator magicIndicator, @NonNull PageTitleBar titleBar,
        @NonNull RelativeLayout contentLayout,
        @NonNull FrameLayout searchEmptyContainer, @NonNull EditText searchEditText,
        @NonNull LinearLayout searchLayout, @NonNull RecyclerView searchResultList,
        @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.titleBar = titleBar;
        this.contentLayout = contentLayout;
        this.searchEmptyContainer = searchEmptyContainer;
        this.searchEditText = searchEditText;
        this.searchLayout = searchLayout;
        this.searchResultList = searchResultList;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PptTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PptTemplateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but is not attached through the inflater, so the
        // returned view is this layout's root; when attachToParent is true it is then added to the
        // parent.
        View root = inflater.inflate(R.layout.activity_ppt_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PptTemplateBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // The lookups run in the order of the fields. The first null ends the block with id still
        // holding that view's id; for example, a missing search_et stops the checks before
        // search_ll, search_result_rv and viewpager are even looked up.
        missingId: {
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            // The local is named titleBar although the id is page_title_bar; renaming either side
            // does not change which view is bound.
            id = R.id.page_title_bar;
            PageTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.search_empty_container;
            FrameLayout searchEmptyContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchEmptyContainer == null) {
                break missingId;
            }

            id = R.id.search_et;
            EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.search_ll;
            LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.search_result_rv;
            RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
            if (searchResultList == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned views. The root must be a
            // ConstraintLayout, otherwise the cast throws.
            return new PptTemplateBinding((ConstraintLayout) rootView, magicIndicator, titleBar,
                    contentLayout, searchEmptyContainer, searchEditText, searchLayout,
                    searchResultList, viewPager);
        }
        // Turns the numeric id left by the failed lookup into its package:id/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
