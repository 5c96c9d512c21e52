package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed view references for the activity_aggregate_search layout. Instances come only from bind(),
 * and bind() builds one only after all 21 child lookups return a view. Every public field is
 * therefore non-null for the life of the object.
 */
public final class AggregateSearchBinding implements ViewBinding {
    /**
     * This is the same view that was passed to bind(), typed as the layout root. getRoot() returns
     * it unchanged.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final LinearLayout pageSearchHeader;

    @NonNull
    public final View statusBarSpacer;

    @NonNull
    public final RecyclerView articleList;

    @NonNull
    public final RecyclerView docList;

    @NonNull
    public final RecyclerView modelEssayList;

    @NonNull
    public final RecyclerView templateList;

    @NonNull
    public final RecyclerView writeGwList;

    @NonNull
    public final RecyclerView writeOtherList;

    @NonNull
    public final RecyclerView writeWorkPlaceList;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView searchResourceStatus;

    @NonNull
    public final NestedScrollView searchResultContainer;

    @NonNull
    public final GradientView searchButton;

    @NonNull
    public final RecyclerView trendingSearchList;

    @NonNull
    public final TextView trendingSearchLabel;

    @NonNull
    public final TextView articleTab;

    @NonNull
    public final TextView docTab;

    @NonNull
    public final TextView modelEssayTab;

    @NonNull
    public final TextView templateTab;

    @NonNull
    public final TextView writeTab;

    /**
     * The constructor is private, so the null checks in bind() are the only way to build an
     * instance. Many parameters share a type (nine TextView-like, eight RecyclerView), so a
     * swapped argument in bind() would still compile and silently wire the wrong view.
     */
    private AggregateSearchBinding(@NonNull RelativeLayout root,
            @NonNull ImageView backIcon,
            @NonNull LinearLayout pageSearchHeader,
            @NonNull View statusBarSpacer,
            @NonNull RecyclerView articleList,
            @NonNull RecyclerView docList,
            @NonNull RecyclerView modelEssayList,
            @NonNull RecyclerView templateList,
            @NonNull RecyclerView writeGwList,
            @NonNull RecyclerView writeOtherList,
            @NonNull RecyclerView writeWorkPlaceList,
            @NonNull EditText searchInput,
            @NonNull TextView searchResourceStatus,
            @NonNull NestedScrollView searchResultContainer,
            @NonNull GradientView searchButton,
            @NonNull RecyclerView trendingSearchList,
            @NonNull TextView trendingSearchLabel,
            @NonNull TextView articleTab,
            @NonNull TextView docTab,
            @NonNull TextView modelEssayTab,
            @NonNull TextView templateTab,
            @NonNull TextView writeTab) {
        this.root = root;
        this.backIcon = backIcon;
        this.pageSearchHeader = pageSearchHeader;
        this.statusBarSpacer = statusBarSpacer;
        this.articleList = articleList;
        this.docList = docList;
        this.modelEssayList = modelEssayList;
        this.templateList = templateList;
        this.writeGwList = writeGwList;
        this.writeOtherList = writeOtherList;
        this.writeWorkPlaceList = writeWorkPlaceList;
        this.searchInput = searchInput;
        this.searchResourceStatus = searchResourceStatus;
        this.searchResultContainer = searchResultContainer;
        this.searchButton = searchButton;
        this.trendingSearchList = trendingSearchList;
        this.trendingSearchLabel = trendingSearchLabel;
        this.articleTab = articleTab;
        this.docTab = docTab;
        this.modelEssayTab = modelEssayTab;
        this.templateTab = templateTab;
        this.writeTab = writeTab;
    }

    /**
     * Returns the RelativeLayout that bind() received, held in the field above.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the layout_* attributes on the layout's root element have no
     * parent to build LayoutParams from. The caller must supply them when adding the view.
     */
    @NonNull
    public static AggregateSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; when it is true, parent.addView is
     * called on it directly.
     */
    @NonNull
    public static AggregateSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, because with true LayoutInflater returns parent instead of
        // the inflated root, and bind() needs the layout's own root. parent is still passed so the
        // root gets LayoutParams of the matching type.
        View root = inflater.inflate(R.layout.activity_aggregate_search, parent, false);
        // Attaching happens before binding. If bind() then throws for a missing view, the root has
        // already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AggregateSearchBinding bind(@NonNull View rootView) {
        // Each id variable is set just before its own lookup, and only those on the path taken get
        // assigned. Each failure branch therefore copies from the variable whose lookup just
        // returned null.
        int m_back_iv;
        int page_search_header;
        int page_status_bar_spacer;
        int rv_article;
        int rv_doc;
        int rv_model_essay;
        int rv_template;
        int rv_write_gw;
        int rv_write_other;
        int rv_write_work_place;
        int search_et;
        int search_resource_status_tv;
        int search_result_ll;
        int search_tv;
        int trending_search_rv;
        int trending_search_tv;
        int tv_article;
        int tv_doc;
        int tv_model_essay;
        int tv_template;
        int tv_write;

        // m_back_iv ends up holding the id of the first missing view
        m_back_iv = R.id.m_back_iv;
        ImageView backIcon = ViewBindings.findChildViewById(rootView, R.id.m_back_iv);
        // There is no else here. When backIcon is missing, m_back_iv still holds its own id from
        // the line above, and control falls through to the throw.
        if (backIcon != null) {
            page_search_header = R.id.page_search_header;
            LinearLayout pageSearchHeader = ViewBindings.findChildViewById(rootView, R.id.page_search_header);
            if (pageSearchHeader != null) {
                page_status_bar_spacer = R.id.page_status_bar_spacer;
                View statusBarSpacer = ViewBindings.findChildViewById(rootView, R.id.page_status_bar_spacer);
                if (statusBarSpacer != null) {
                    rv_article = R.id.rv_article;
                    RecyclerView articleList = ViewBindings.findChildViewById(rootView, R.id.rv_article);
                    if (articleList != null) {
                        rv_doc = R.id.rv_doc;
                        RecyclerView docList = ViewBindings.findChildViewById(rootView, R.id.rv_doc);
                        if (docList != null) {
                            rv_model_essay = R.id.rv_model_essay;
                            RecyclerView modelEssayList = ViewBindings.findChildViewById(rootView, R.id.rv_model_essay);
                            if (modelEssayList != null) {
                                rv_template = R.id.rv_template;
                                RecyclerView templateList = ViewBindings.findChildViewById(rootView, R.id.rv_template);
                                if (templateList != null) {
                                    rv_write_gw = R.id.rv_write_gw;
                                    RecyclerView writeGwList = ViewBindings.findChildViewById(rootView, R.id.rv_write_gw);
                                    if (writeGwList != null) {
                                        rv_write_other = R.id.rv_write_other;
                                        RecyclerView writeOtherList = ViewBindings.findChildViewById(rootView, R.id.rv_write_other);
                                        if (writeOtherList != null) {
                                            rv_write_work_place = R.id.rv_write_work_place;
                                            RecyclerView writeWorkPlaceList = ViewBindings.findChildViewById(rootView, R.id.rv_write_work_place);
                                            if (writeWorkPlaceList != null) {
                                                search_et = R.id.search_et;
                                                EditText searchInput = ViewBindings.findChildViewById(rootView, R.id.search_et);
                                                if (searchInput != null) {
                                                    search_resource_status_tv = R.id.search_resource_status_tv;
                                                    TextView searchResourceStatus = ViewBindings.findChildViewById(rootView, R.id.search_resource_status_tv);
                                                    if (searchResourceStatus != null) {
                                                        search_result_ll = R.id.search_result_ll;
                                                        NestedScrollView searchResultContainer = ViewBindings.findChildViewById(rootView, R.id.search_result_ll);
                                                        if (searchResultContainer != null) {
                                                            search_tv = R.id.search_tv;
                                                            GradientView searchButton = ViewBindings.findChildViewById(rootView, R.id.search_tv);
                                                            if (searchButton != null) {
                                                                trending_search_rv = R.id.trending_search_rv;
                                                                RecyclerView trendingSearchList = ViewBindings.findChildViewById(rootView, R.id.trending_search_rv);
                                                                if (trendingSearchList != null) {
                                                                    trending_search_tv = R.id.trending_search_tv;
                                                                    TextView trendingSearchLabel = ViewBindings.findChildViewById(rootView, R.id.trending_search_tv);
                                                                    if (trendingSearchLabel != null) {
                                                                        tv_article = R.id.tv_article;
                                                                        TextView articleTab = ViewBindings.findChildViewById(rootView, R.id.tv_article);
                                                                        if (articleTab != null) {
                                                                            tv_doc = R.id.tv_doc;
                                                                            TextView docTab = ViewBindings.findChildViewById(rootView, R.id.tv_doc);
                                                                            if (docTab != null) {
                                                                                tv_model_essay = R.id.tv_model_essay;
                                                                                TextView modelEssayTab = ViewBindings.findChildViewById(rootView, R.id.tv_model_essay);
                                                                                if (modelEssayTab != null) {
                                                                                    tv_template = R.id.tv_template;
                                                                                    TextView templateTab = ViewBindings.findChildViewById(rootView, R.id.tv_template);
                                                                                    if (templateTab != null) {
                                                                                        tv_write = R.id.tv_write;
                                                                                        TextView writeTab = ViewBindings.findChildViewById(rootView, R.id.tv_write);
                                                                                        if (writeTab != null) {
                                                                                            // The cast runs only after all 21 lookups succeed. A
                                                                                            // missing child is therefore reported before a root
                                                                                            // of the wrong type, which fails here with
                                                                                            // ClassCastException instead.
                                                                                            return new AggregateSearchBinding((RelativeLayout) rootView, backIcon, pageSearchHeader, statusBarSpacer, articleList, docList, modelEssayList, templateList, writeGwList, writeOtherList, writeWorkPlaceList, searchInput, searchResourceStatus, searchResultContainer, searchButton, trendingSearchList, trendingSearchLabel, articleTab, docTab, modelEssayTab, templateTab, writeTab);
                                                                                        }
                                                                                        // Reached only when every lookup but writeTab
                                                                                        // succeeded. The return above makes an else
                                                                                        // unnecessary.
                                                                                        m_back_iv = tv_write;
                                                                                    } else {
                                                                                        m_back_iv = tv_template;
                                                                                    }
                                                                                } else {
                                                                                    m_back_iv = tv_model_essay;
                                                                                }
                                                                            } else {
                                                                                m_back_iv = tv_doc;
                                                                            }
                                                                        } else {
                                                                            m_back_iv = tv_article;
                                                                        }
                                                                    } else {
                                                                        m_back_iv = trending_search_tv;
                                                                    }
                                                                } else {
                                                                    m_back_iv = trending_search_rv;
                                                                }
                                                            } else {
                                                                m_back_iv = search_tv;
                                                            }
                                                        } else {
                                                            m_back_iv = search_result_ll;
                                                        }
                                                    } else {
                                                        m_back_iv = search_resource_status_tv;
                                                    }
                                                } else {
                                                    m_back_iv = search_et;
                                                }
                                            } else {
                                                m_back_iv = rv_write_work_place;
                                            }
                                        } else {
                                            m_back_iv = rv_write_other;
                                        }
                                    } else {
                                        m_back_iv = rv_write_gw;
                                    }
                                } else {
                                    m_back_iv = rv_template;
                                }
                            } else {
                                m_back_iv = rv_model_essay;
                            }
                        } else {
                            m_back_iv = rv_doc;
                        }
                    } else {
                        m_back_iv = rv_article;
                    }
                } else {
                    m_back_iv = page_status_bar_spacer;
                }
            } else {
                m_back_iv = page_search_header;
            }
        }
        // When several views are missing, only the first in lookup order is named. For example, if
        // both docList and writeTab are absent, the message names rv_doc. getResourceName yields
        // the full "package:type/entry" form.
        String missingId = rootView.getResources().getResourceName(m_back_iv);
        // The failure is thrown as a NullPointerException, so code that guards inflation must
        // catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
