package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.R.ViewIds;

/**
 * Holds the thirteen views of activity_movie under a LinearLayout root. All fields are non-null
 * once bind returns; there is no partial binding.
 */
public final class MovieActivityBinding implements ViewBindings.ViewBinding {
    @NullabilityAnnotations.NonNull
    private final LinearLayout rootView;

    @NullabilityAnnotations.NonNull
    public final TextView areaTextView;

    @NullabilityAnnotations.NonNull
    public final TextView historicalRecordView;

    @NullabilityAnnotations.NonNull
    public final ImageView backImageView;

    @NullabilityAnnotations.NonNull
    public final ConstraintLayout moreContainer;

    @NullabilityAnnotations.NonNull
    public final LinearLayout moreLayout;

    @NullabilityAnnotations.NonNull
    public final RecyclerView recyclerView;

    @NullabilityAnnotations.NonNull
    public final EditText searchInput;

    @NullabilityAnnotations.NonNull
    public final TextView searchButton;

    @NullabilityAnnotations.NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NullabilityAnnotations.NonNull
    public final ConstraintLayout titleLayout;

    @NullabilityAnnotations.NonNull
    public final RecyclerView typeRecyclerView;

    @NullabilityAnnotations.NonNull
    public final TextView typeTextView;

    @NullabilityAnnotations.NonNull
    public final TextView yearsTextView;

    private MovieActivityBinding(@NullabilityAnnotations.NonNull LinearLayout rootView,
            @NullabilityAnnotations.NonNull TextView areaTextView,
            @NullabilityAnnotations.NonNull TextView historicalRecordView,
            @NullabilityAnnotations.NonNull ImageView backImageView,
            @NullabilityAnnotations.NonNull ConstraintLayout moreContainer,
            @NullabilityAnnotations.NonNull LinearLayout moreLayout,
            @NullabilityAnnotations.NonNull RecyclerView recyclerView,
            @NullabilityAnnotations.NonNull EditText searchInput,
            @NullabilityAnnotations.NonNull TextView searchButton,
            @NullabilityAnnotations.NonNull SmartRefreshLayout smartRefreshLayout,
            @NullabilityAnnotations.NonNull ConstraintLayout titleLayout,
            @NullabilityAnnotations.NonNull RecyclerView typeRecyclerView,
            @NullabilityAnnotations.NonNull TextView typeTextView,
            @NullabilityAnnotations.NonNull TextView yearsTextView) {
        this.rootView = rootView;
        this.areaTextView = areaTextView;
        this.historicalRecordView = historicalRecordView;
        this.backImageView = backImageView;
        this.moreContainer = moreContainer;
        this.moreLayout = moreLayout;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.searchButton = searchButton;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleLayout = titleLayout;
        this.typeRecyclerView = typeRecyclerView;
        this.typeTextView = typeTextView;
        this.yearsTextView = yearsTextView;
    }

    @Override
    @NullabilityAnnotations.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root comes back detached, with no layout params taken from a
     * container.
     */
    @NullabilityAnnotations.NonNull
    public static MovieActivityBinding inflate(
            @NullabilityAnnotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets its layout params apply to the root even when it is not attached.
     * attachToParent true with a null parent throws NullPointerException at addView.
     */
    @NullabilityAnnotations.NonNull
    public static MovieActivityBinding inflate(
            @NullabilityAnnotations.NonNull LayoutInflater inflater,
            @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
        // Passing true here would make inflate return the parent rather than the new root, and
        // bind would then search and cast the parent.
        View root = inflater.inflate(R.layout.activity_movie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child by id in field order. The first missing view stops the search and is the
     * one named in the exception, even if later ones are absent too.
     */
    @NullabilityAnnotations.NonNull
    public static MovieActivityBinding bind(@NullabilityAnnotations.NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // Reordering these blocks changes which id is reported when several views are missing. It
        // does not change the result when all are present.
        missingId: {
            id = ViewIds.area_tv;
            TextView areaTextView = ViewBindings.ViewFinder.findChildViewById(rootView, id);
            if (areaTextView == null) {
                break missingId;
            }

            id = ViewIds.historical_record;
            TextView historicalRecordView = ViewBindings.ViewFinder.findChildViewById(rootView, id);
            if (historicalRecordView == null) {
                break missingId;
            }

            id = ViewIds.m_back_iv;
            ImageView backImageView = ViewBindings.ViewFinder.findChildViewById(rootView, id);
            if (backImageView == null) {
                break missingId;
            }

            id = ViewIds.more_cl;
            ConstraintLayout moreContainer = ViewBindings.ViewFinder.findChildViewById(rootView, id);
            if (moreContainer == null) {
                break missingId;
            }

            id = ViewIds.more_ll;
            LinearLayout moreLayout = ViewBindings.ViewFinder.findChildViewById(rootView, id);
            if (moreLayout == null) {
                break missingId;
            }

            id = ViewIds.recycler_view;
            RecyclerView recyclerView = ViewBindings.ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.search_et;
            EditText searchInput = ViewBindings.ViewFinder.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = ViewIds.search_tv;
            TextView searchButton = ViewBindings.ViewFinder.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = ViewIds.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.ViewFinder.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = ViewIds.title_ll;
            ConstraintLayout titleLayout = ViewBindings.ViewFinder.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = ViewIds.type_rv;
            RecyclerView typeRecyclerView = ViewBindings.ViewFinder.findChildViewById(rootView, id);
            if (typeRecyclerView == null) {
                break missingId;
            }

            id = ViewIds.type_tv;
            TextView typeTextView = ViewBindings.ViewFinder.findChildViewById(rootView, id);
            if (typeTextView == null) {
                break missingId;
            }

            id = ViewIds.years_tv;
            TextView yearsTextView = ViewBindings.ViewFinder.findChildViewById(rootView, id);
            if (yearsTextView == null) {
                break missingId;
            }

            // The root cast runs only after all thirteen lookups succeed. A wrong root type
            // therefore shows up as ClassCastException, not as a missing-id error.
            return new MovieActivityBinding((LinearLayout) rootView, areaTextView,
                    historicalRecordView, backImageView, moreContainer, moreLayout, recyclerView,
                    searchInput, searchButton, smartRefreshLayout, titleLayout, typeRecyclerView,
                    typeTextView, yearsTextView);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message,
        // e.g. "package:id/years_tv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
