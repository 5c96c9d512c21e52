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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the thirteen views of activity_movie under a LinearLayout root. All fields are non-null
 * once bind returns; there is no partial binding.
 */
public final class MovieActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView areaTextView;

    @NonNull
    public final TextView historicalRecordView;

    @NonNull
    public final ImageView backImageView;

    @NonNull
    public final ConstraintLayout moreContainer;

    @NonNull
    public final LinearLayout moreLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView searchButton;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final RecyclerView typeRecyclerView;

    @NonNull
    public final TextView typeTextView;

    @NonNull
    public final TextView yearsTextView;

    private MovieActivityBinding(@NonNull LinearLayout rootView,
            @NonNull TextView areaTextView,
            @NonNull TextView historicalRecordView,
            @NonNull ImageView backImageView,
            @NonNull ConstraintLayout moreContainer,
            @NonNull LinearLayout moreLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull EditText searchInput,
            @NonNull TextView searchButton,
            @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull ConstraintLayout titleLayout,
            @NonNull RecyclerView typeRecyclerView,
            @NonNull TextView typeTextView,
            @NonNull TextView yearsTextView) {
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
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root comes back detached, with no layout params taken from a
     * container.
     */
    @NonNull
    public static MovieActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets its layout params apply to the root even when it is not attached.
     * attachToParent true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static MovieActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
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
    @NonNull
    public static MovieActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // Reordering these blocks changes which id is reported when several views are missing. It
        // does not change the result when all are present.
        missingId: {
            id = R.id.area_tv;
            TextView areaTextView = ViewBindings.findChildViewById(rootView, id);
            if (areaTextView == null) {
                break missingId;
            }

            id = R.id.historical_record;
            TextView historicalRecordView = ViewBindings.findChildViewById(rootView, id);
            if (historicalRecordView == null) {
                break missingId;
            }

            id = R.id.m_back_iv;
            ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
            if (backImageView == null) {
                break missingId;
            }

            id = R.id.more_cl;
            ConstraintLayout moreContainer = ViewBindings.findChildViewById(rootView, id);
            if (moreContainer == null) {
                break missingId;
            }

            id = R.id.more_ll;
            LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
            if (moreLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_et;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.search_tv;
            TextView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.title_ll;
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.type_rv;
            RecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (typeRecyclerView == null) {
                break missingId;
            }

            id = R.id.type_tv;
            TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
            if (typeTextView == null) {
                break missingId;
            }

            id = R.id.years_tv;
            TextView yearsTextView = ViewBindings.findChildViewById(rootView, id);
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
