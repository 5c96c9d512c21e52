package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenlenia.baseutils.widget.IndicatorViewV2;
import com.zenlenia.wenshu.R;

/**
 * Binding for R.layout.fragment_home. It holds one field for each required view, plus nested
 * bindings for the three included panels. Instances come only from bind, so every field is
 * non-null once construction returns.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Same object as rlRoot. bind passes rootView for both, so code that changes one of them
     * affects the other.
     */
    @NonNull
    private final NestedScrollView root;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final ImageView declarationDialogIv;

    @NonNull
    public final LinearLayout homeCategoryTabs;

    @NonNull
    public final LinearLayout homeContent;

    @NonNull
    public final ImageView homeHeaderBackground;

    @NonNull
    public final LinearLayout homeHotWritingContainer;

    @NonNull
    public final RelativeLayout homeNavigationRow;

    @NonNull
    public final LinearLayout homeSafeHeader;

    @NonNull
    public final TextView homeTitle;

    @NonNull
    public final IndicatorViewV2 indicatorView;

    @NonNull
    public final View pageStatusBarSpacer;

    /**
     * This is a nested binding rather than a View. Its getRoot() is the view found under
     * R.id.panel_chat, and its own fields come from that binding's bind.
     */
    @NonNull
    public final app.ui.binding.HomeChatPanelBinding panelChat;

    @NonNull
    public final FrameLayout panelContainer;

    @NonNull
    public final app.ui.binding.MaterialPanelBinding panelMaterial;

    @NonNull
    public final app.ui.binding.HomeToolsPanelBinding panelTools;

    @NonNull
    public final FrameLayout posterBannerContainer;

    @NonNull
    public final IndicatorViewV2 posterIndicatorView;

    @NonNull
    public final ViewPager posterViewPager;

    @NonNull
    public final RecyclerView recyclerViewHotWriting;

    /**
     * The layout root itself, not a descendant. It is the same instance that getRoot() returns.
     */
    @NonNull
    public final NestedScrollView rlRoot;

    @NonNull
    public final TextView tabChat;

    @NonNull
    public final FrameLayout tabChatLayout;

    @NonNull
    public final TextView tabChatSub;

    @NonNull
    public final TextView tabMaterial;

    @NonNull
    public final FrameLayout tabMaterialLayout;

    @NonNull
    public final TextView tabMaterialSub;

    @NonNull
    public final TextView tabTools;

    @NonNull
    public final FrameLayout tabToolsLayout;

    @NonNull
    public final TextView tabToolsSub;

    @NonNull
    public final ImageView tvGwxz;

    @NonNull
    public final ImageView tvPpt;

    private FragmentHomeBinding(@NonNull final NestedScrollView rootView,
            @NonNull final TextView btnSearch, @NonNull final ImageView declarationDialogIv,
            @NonNull final LinearLayout homeCategoryTabs, @NonNull final LinearLayout homeContent,
            @NonNull final ImageView homeHeaderBackground,
            @NonNull final LinearLayout homeHotWritingContainer,
            @NonNull final RelativeLayout homeNavigationRow,
            @NonNull final LinearLayout homeSafeHeader, @NonNull final TextView homeTitle,
            @NonNull final IndicatorViewV2 indicatorView,
            @NonNull final View pageStatusBarSpacer,
            @NonNull final app.ui.binding.HomeChatPanelBinding panelChat,
            @NonNull final FrameLayout panelContainer,
            @NonNull final app.ui.binding.MaterialPanelBinding panelMaterial,
            @NonNull final app.ui.binding.HomeToolsPanelBinding panelTools,
            @NonNull final FrameLayout posterBannerContainer,
            @NonNull final IndicatorViewV2 posterIndicatorView,
            @NonNull final ViewPager posterViewPager,
            @NonNull final RecyclerView recyclerViewHotWriting,
            @NonNull final NestedScrollView rlRoot, @NonNull final TextView tabChat,
            @NonNull final FrameLayout tabChatLayout, @NonNull final TextView tabChatSub,
            @NonNull final TextView tabMaterial,
            @NonNull final FrameLayout tabMaterialLayout,
            @NonNull final TextView tabMaterialSub, @NonNull final TextView tabTools,
            @NonNull final FrameLayout tabToolsLayout, @NonNull final TextView tabToolsSub,
            @NonNull final ImageView tvGwxz, @NonNull final ImageView tvPpt) {
        this.root = rootView;
        this.btnSearch = btnSearch;
        this.declarationDialogIv = declarationDialogIv;
        this.homeCategoryTabs = homeCategoryTabs;
        this.homeContent = homeContent;
        this.homeHeaderBackground = homeHeaderBackground;
        this.homeHotWritingContainer = homeHotWritingContainer;
        this.homeNavigationRow = homeNavigationRow;
        this.homeSafeHeader = homeSafeHeader;
        this.homeTitle = homeTitle;
        this.indicatorView = indicatorView;
        this.pageStatusBarSpacer = pageStatusBarSpacer;
        this.panelChat = panelChat;
        this.panelContainer = panelContainer;
        this.panelMaterial = panelMaterial;
        this.panelTools = panelTools;
        this.posterBannerContainer = posterBannerContainer;
        this.posterIndicatorView = posterIndicatorView;
        this.posterViewPager = posterViewPager;
        this.recyclerViewHotWriting = recyclerViewHotWriting;
        this.rlRoot = rlRoot;
        this.tabChat = tabChat;
        this.tabChatLayout = tabChatLayout;
        this.tabChatSub = tabChatSub;
        this.tabMaterial = tabMaterial;
        this.tabMaterialLayout = tabMaterialLayout;
        this.tabMaterialSub = tabMaterialSub;
        this.tabTools = tabTools;
        this.tabToolsLayout = tabToolsLayout;
        this.tabToolsSub = tabToolsSub;
        this.tvGwxz = tvGwxz;
        this.tvPpt = tvPpt;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * With no parent, the layout_* attributes on the XML root have no LayoutParams to go into. The
     * caller sets layout params when adding the view.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, or addView throws
     * NullPointerException. When attachToParent is false, parent may be null. If it is given, it
     * only supplies LayoutParams.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false here. LayoutInflater returns the parent, not the inflated
        // root, when it attaches. Passing false keeps the layout root in hand for bind. Passing
        // parent still lets the root's layout_* attributes become LayoutParams.
        final View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // The view is attached before bind runs. If bind then throws, the view stays in
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view in a fixed order and stops at the first one missing. The
     * NullPointerException names that view's resource, so the check order decides which ID is
     * reported when several are absent. No partial binding is ever returned. rootView must be a
     * NestedScrollView, or the casts throw ClassCastException.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull final View rootView) {
        // id always holds the view being looked up, so a failure reports the missing one
        int id = R.id.btnSearch;
        final TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
        if (btnSearch != null) {
            id = R.id.declaration_dialog_iv;
            final ImageView declarationDialogIv = ViewBindings.findChildViewById(rootView, id);
            if (declarationDialogIv != null) {
                id = R.id.home_category_tabs;
                final LinearLayout homeCategoryTabs = ViewBindings.findChildViewById(rootView, id);
                if (homeCategoryTabs != null) {
                    id = R.id.home_content;
                    final LinearLayout homeContent = ViewBindings.findChildViewById(rootView, id);
                    if (homeContent != null) {
                        id = R.id.home_header_background;
                        final ImageView homeHeaderBackground = ViewBindings.findChildViewById(rootView, id);
                        if (homeHeaderBackground != null) {
                            id = R.id.home_hot_writing_container;
                            final LinearLayout homeHotWritingContainer =
                                    ViewBindings.findChildViewById(rootView, id);
                            if (homeHotWritingContainer != null) {
                                id = R.id.home_navigation_row;
                                final RelativeLayout homeNavigationRow =
                                        ViewBindings.findChildViewById(rootView, id);
                                if (homeNavigationRow != null) {
                                    id = R.id.home_safe_header;
                                    final LinearLayout homeSafeHeader =
                                            ViewBindings.findChildViewById(rootView, id);
                                    if (homeSafeHeader != null) {
                                        id = R.id.home_title;
                                        final TextView homeTitle =
                                                ViewBindings.findChildViewById(rootView, id);
                                        if (homeTitle != null) {
                                            id = R.id.indicatorView;
                                            final IndicatorViewV2 indicatorView =
                                                    ViewBindings.findChildViewById(rootView, id);
                                            if (indicatorView != null) {
                                                id = R.id.page_status_bar_spacer;
                                                final View pageStatusBarSpacer =
                                                        ViewBindings.findChildViewById(rootView, id);
                                                if (pageStatusBarSpacer != null) {
                                                    id = R.id.panel_chat;
                                                    // Found as a plain View because the panel's type
                                                    // belongs to the included layout.
                                                    // HomeChatPanelBinding.bind then checks the panel's
                                                    // own children.
                                                    final View panelChat = ViewBindings.findChildViewById(rootView, id);
                                                    if (panelChat != null) {
                                                        // If a view inside the included panel is missing,
                                                        // the nested bind throws its own exception naming
                                                        // the child ID. That happens before this method's id
                                                        // is used, so the message does not name panel_chat.
                                                        final HomeChatPanelBinding binding_panelChat = HomeChatPanelBinding.bind(panelChat);
                                                        id = R.id.panel_container;
                                                        final FrameLayout panelContainer =
                                                                ViewBindings.findChildViewById(rootView, id);
                                                        if (panelContainer != null) {
                                                            id = R.id.panel_material;
                                                            final View panelMaterial =
                                                                    ViewBindings.findChildViewById(rootView, id);
                                                            if (panelMaterial != null) {
                                                                // Same rule as panel_chat. A failure inside the
                                                                // material panel is reported by
                                                                // MaterialPanelBinding.bind with the child's ID.
                                                                final MaterialPanelBinding binding_panelMaterial = MaterialPanelBinding.bind(panelMaterial);
                                                                id = R.id.panel_tools;
                                                                final View panelTools =
                                                                        ViewBindings.findChildViewById(rootView, id);
                                                                if (panelTools != null) {
                                                                    // Same rule again. HomeToolsPanelBinding.bind
                                                                    // reports any view missing inside the tools panel.
                                                                    final HomeToolsPanelBinding binding_panelTools = HomeToolsPanelBinding.bind(panelTools);
                                                                    id = R.id.poster_banner_container;
                                                                    final FrameLayout posterBannerContainer =
                                                                            ViewBindings.findChildViewById(rootView, id);
                                                                    if (posterBannerContainer != null) {
                                                                        id = R.id.poster_indicator_view;
                                                                        final IndicatorViewV2 posterIndicatorView =
                                                                                ViewBindings.findChildViewById(rootView, id);
                                                                        if (posterIndicatorView != null) {
                                                                            id = R.id.poster_view_pager;
                                                                            final ViewPager posterViewPager =
                                                                                    ViewBindings.findChildViewById(rootView, id);
                                                                            if (posterViewPager != null) {
                                                                                id = R.id.recyclerView_hot_writing;
                                                                                final RecyclerView recyclerViewHotWriting =
                                                                                        ViewBindings.findChildViewById(rootView, id);
                                                                                if (recyclerViewHotWriting != null) {
                                                                                    // rlRoot is the root itself, so it is taken by cast
                                                                                    // rather than by a child lookup, and it cannot be
                                                                                    // missing. id is left unchanged here because this
                                                                                    // step has no null path.
                                                                                    final NestedScrollView rlRoot = (NestedScrollView) rootView;
                                                                                    id = R.id.tab_chat;
                                                                                    final TextView tabChat = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tabChat != null) {
                                                                                        id = R.id.tab_chat_layout;
                                                                                        final FrameLayout tabChatLayout =
                                                                                                ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tabChatLayout != null) {
                                                                                            id = R.id.tab_chat_sub;
                                                                                            final TextView tabChatSub =
                                                                                                    ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tabChatSub != null) {
                                                                                                id = R.id.tab_material;
                                                                                                final TextView tabMaterial =
                                                                                                        ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tabMaterial != null) {
                                                                                                    id = R.id.tab_material_layout;
                                                                                                    final FrameLayout tabMaterialLayout =
                                                                                                            ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tabMaterialLayout != null) {
                                                                                                        id = R.id.tab_material_sub;
                                                                                                        final TextView tabMaterialSub =
                                                                                                                ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tabMaterialSub != null) {
                                                                                                            id = R.id.tab_tools;
                                                                                                            final TextView tabTools =
                                                                                                                    ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tabTools != null) {
                                                                                                                id = R.id.tab_tools_layout;
                                                                                                                final FrameLayout tabToolsLayout =
                                                                                                                        ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tabToolsLayout != null) {
                                                                                                                    id = R.id.tab_tools_sub;
                                                                                                                    final TextView tabToolsSub =
                                                                                                                            ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tabToolsSub != null) {
                                                                                                                        id = R.id.tv_gwxz;
                                                                                                                        final ImageView tvGwxz =
                                                                                                                                ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvGwxz != null) {
                                                                                                                            id = R.id.tv_ppt;
                                                                                                                            final ImageView tvPpt =
                                                                                                                                    ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvPpt != null) {
                                                                                                                                // Reached only when every lookup above returned
                                                                                                                                // non-null. rootView is passed twice, once as root
                                                                                                                                // and once as rlRoot.
                                                                                                                                return new FragmentHomeBinding((NestedScrollView) rootView, btnSearch, declarationDialogIv, homeCategoryTabs, homeContent, homeHeaderBackground, homeHotWritingContainer, homeNavigationRow, homeSafeHeader, homeTitle, indicatorView, pageStatusBarSpacer, binding_panelChat, panelContainer, binding_panelMaterial, binding_panelTools, posterBannerContainer, posterIndicatorView, posterViewPager, recyclerViewHotWriting, rlRoot, tabChat, tabChatLayout, tabChatSub, tabMaterial, tabMaterialLayout, tabMaterialSub, tabTools, tabToolsLayout, tabToolsSub, tvGwxz, tvPpt);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id still set to that lookup's ID.
        // getResourceName yields the full "package:type/entry" name. It throws
        // Resources.NotFoundException instead if the ID is not in these resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
