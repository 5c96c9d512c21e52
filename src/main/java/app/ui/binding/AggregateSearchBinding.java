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

/**
 * Typed view references for the activity_aggregate_search layout. Instances come only from bind(),
 * and bind() builds one only after all 21 child lookups return a view. Every public field is
 * therefore non-null for the life of the object.
 */
public final class AggregateSearchBinding implements BindingSupport.ViewBinding {
    /**
     * This is the same view that was passed to bind(), typed as the layout root. getRoot() returns
     * it unchanged.
     */
    @NullabilityAnnotations.NonNull
    private final RelativeLayout root;

    @NullabilityAnnotations.NonNull
    public final ImageView backIcon;

    @NullabilityAnnotations.NonNull
    public final LinearLayout pageSearchHeader;

    @NullabilityAnnotations.NonNull
    public final View statusBarSpacer;

    @NullabilityAnnotations.NonNull
    public final RecyclerView articleList;

    @NullabilityAnnotations.NonNull
    public final RecyclerView docList;

    @NullabilityAnnotations.NonNull
    public final RecyclerView modelEssayList;

    @NullabilityAnnotations.NonNull
    public final RecyclerView templateList;

    @NullabilityAnnotations.NonNull
    public final RecyclerView writeGwList;

    @NullabilityAnnotations.NonNull
    public final RecyclerView writeOtherList;

    @NullabilityAnnotations.NonNull
    public final RecyclerView writeWorkPlaceList;

    @NullabilityAnnotations.NonNull
    public final EditText searchInput;

    @NullabilityAnnotations.NonNull
    public final TextView searchResourceStatus;

    @NullabilityAnnotations.NonNull
    public final NestedScrollView searchResultContainer;

    @NullabilityAnnotations.NonNull
    public final GradientView searchButton;

    @NullabilityAnnotations.NonNull
    public final RecyclerView trendingSearchList;

    @NullabilityAnnotations.NonNull
    public final TextView trendingSearchLabel;

    @NullabilityAnnotations.NonNull
    public final TextView articleTab;

    @NullabilityAnnotations.NonNull
    public final TextView docTab;

    @NullabilityAnnotations.NonNull
    public final TextView modelEssayTab;

    @NullabilityAnnotations.NonNull
    public final TextView templateTab;

    @NullabilityAnnotations.NonNull
    public final TextView writeTab;

    /**
     * The constructor is private, so the null checks in bind() are the only way to build an
     * instance. Many parameters share a type (nine TextView-like, eight RecyclerView), so a
     * swapped argument in bind() would still compile and silently wire the wrong view.
     */
    private AggregateSearchBinding(@NullabilityAnnotations.NonNull RelativeLayout root,
            @NullabilityAnnotations.NonNull ImageView backIcon,
            @NullabilityAnnotations.NonNull LinearLayout pageSearchHeader,
            @NullabilityAnnotations.NonNull View statusBarSpacer,
            @NullabilityAnnotations.NonNull RecyclerView articleList,
            @NullabilityAnnotations.NonNull RecyclerView docList,
            @NullabilityAnnotations.NonNull RecyclerView modelEssayList,
            @NullabilityAnnotations.NonNull RecyclerView templateList,
            @NullabilityAnnotations.NonNull RecyclerView writeGwList,
            @NullabilityAnnotations.NonNull RecyclerView writeOtherList,
            @NullabilityAnnotations.NonNull RecyclerView writeWorkPlaceList,
            @NullabilityAnnotations.NonNull EditText searchInput,
            @NullabilityAnnotations.NonNull TextView searchResourceStatus,
            @NullabilityAnnotations.NonNull NestedScrollView searchResultContainer,
            @NullabilityAnnotations.NonNull GradientView searchButton,
            @NullabilityAnnotations.NonNull RecyclerView trendingSearchList,
            @NullabilityAnnotations.NonNull TextView trendingSearchLabel,
            @NullabilityAnnotations.NonNull TextView articleTab,
            @NullabilityAnnotations.NonNull TextView docTab,
            @NullabilityAnnotations.NonNull TextView modelEssayTab,
            @NullabilityAnnotations.NonNull TextView templateTab,
            @NullabilityAnnotations.NonNull TextView writeTab) {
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
    @NullabilityAnnotations.NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the layout_* attributes on the layout's root element have no
     * parent to build LayoutParams from. The caller must supply them when adding the view.
     */
    @NullabilityAnnotations.NonNull
    public static AggregateSearchBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; when it is true, parent.addView is
     * called on it directly.
     */
    @NullabilityAnnotations.NonNull
    public static AggregateSearchBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater,
            @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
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

    @NullabilityAnnotations.NonNull
    public static AggregateSearchBinding bind(@NullabilityAnnotations.NonNull View rootView) {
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
        m_back_iv = R.ViewIds.m_back_iv;
        ImageView backIcon = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_back_iv);
        // There is no else here. When backIcon is missing, m_back_iv still holds its own id from
        // the line above, and control falls through to the throw.
        if (backIcon != null) {
            page_search_header = R.ViewIds.page_search_header;
            LinearLayout pageSearchHeader = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.page_search_header);
            if (pageSearchHeader != null) {
                page_status_bar_spacer = R.ViewIds.page_status_bar_spacer;
                View statusBarSpacer = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.page_status_bar_spacer);
                if (statusBarSpacer != null) {
                    rv_article = R.ViewIds.rv_article;
                    RecyclerView articleList = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.rv_article);
                    if (articleList != null) {
                        rv_doc = R.ViewIds.rv_doc;
                        RecyclerView docList = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.rv_doc);
                        if (docList != null) {
                            rv_model_essay = R.ViewIds.rv_model_essay;
                            RecyclerView modelEssayList = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.rv_model_essay);
                            if (modelEssayList != null) {
                                rv_template = R.ViewIds.rv_template;
                                RecyclerView templateList = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.rv_template);
                                if (templateList != null) {
                                    rv_write_gw = R.ViewIds.rv_write_gw;
                                    RecyclerView writeGwList = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.rv_write_gw);
                                    if (writeGwList != null) {
                                        rv_write_other = R.ViewIds.rv_write_other;
                                        RecyclerView writeOtherList = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.rv_write_other);
                                        if (writeOtherList != null) {
                                            rv_write_work_place = R.ViewIds.rv_write_work_place;
                                            RecyclerView writeWorkPlaceList = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.rv_write_work_place);
                                            if (writeWorkPlaceList != null) {
                                                search_et = R.ViewIds.search_et;
                                                EditText searchInput = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.search_et);
                                                if (searchInput != null) {
                                                    search_resource_status_tv = R.ViewIds.search_resource_status_tv;
                                                    TextView searchResourceStatus = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.search_resource_status_tv);
                                                    if (searchResourceStatus != null) {
                                                        search_result_ll = R.ViewIds.search_result_ll;
                                                        NestedScrollView searchResultContainer = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.search_result_ll);
                                                        if (searchResultContainer != null) {
                                                            search_tv = R.ViewIds.search_tv;
                                                            GradientView searchButton = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.search_tv);
                                                            if (searchButton != null) {
                                                                trending_search_rv = R.ViewIds.trending_search_rv;
                                                                RecyclerView trendingSearchList = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.trending_search_rv);
                                                                if (trendingSearchList != null) {
                                                                    trending_search_tv = R.ViewIds.trending_search_tv;
                                                                    TextView trendingSearchLabel = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.trending_search_tv);
                                                                    if (trendingSearchLabel != null) {
                                                                        tv_article = R.ViewIds.tv_article;
                                                                        TextView articleTab = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.tv_article);
                                                                        if (articleTab != null) {
                                                                            tv_doc = R.ViewIds.tv_doc;
                                                                            TextView docTab = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.tv_doc);
                                                                            if (docTab != null) {
                                                                                tv_model_essay = R.ViewIds.tv_model_essay;
                                                                                TextView modelEssayTab = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.tv_model_essay);
                                                                                if (modelEssayTab != null) {
                                                                                    tv_template = R.ViewIds.tv_template;
                                                                                    TextView templateTab = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.tv_template);
                                                                                    if (templateTab != null) {
                                                                                        tv_write = R.ViewIds.tv_write;
                                                                                        TextView writeTab = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.tv_write);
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
