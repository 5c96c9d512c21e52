package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.widget.ChineseNumberEditText;

/**
 * Binding for activity_gw_rewrite: a ConstraintLayout root with thirteen child views. Fields are
 * declared in one order, the constructor takes them in another, and bind looks them up in a third.
 * Only the names tie them together.
 */
public final class GwRewriteBinding implements androidx.viewbinding.ViewBinding
{

    @androidx.annotation.NonNull
    public final ImageView backIcon;

    @androidx.annotation.NonNull
    public final SeekBar depthSeekBar;

    @androidx.annotation.NonNull
    public final ChineseNumberEditText inputEditText;

    @androidx.annotation.NonNull
    public final LinearLayout inputContentArea;

    @androidx.annotation.NonNull
    public final TextView headerTitle;

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final TextView restoreDepthText;

    @androidx.annotation.NonNull
    public final RecyclerView polishTargetList;

    @androidx.annotation.NonNull
    public final ScrollView scrollContent;

    @androidx.annotation.NonNull
    public final TextView startPolishText;

    @androidx.annotation.NonNull
    public final LinearLayout tabContainer;

    @androidx.annotation.NonNull
    public final TextView tabInputText;

    @androidx.annotation.NonNull
    public final TextView tabUploadText;

    @androidx.annotation.NonNull
    public final ImageView topBgIcon;

    /**
     * Parameters follow the lookup order in bind, not field order. Five TextView, two LinearLayout
     * and two ImageView parameters share types, so a swapped argument compiles and binds the wrong
     * view with no error.
     */
    private GwRewriteBinding(@androidx.annotation.NonNull ConstraintLayout root, @androidx.annotation.NonNull ChineseNumberEditText input, @androidx.annotation.NonNull LinearLayout inputArea, @androidx.annotation.NonNull ImageView back, @androidx.annotation.NonNull ImageView topBg, @androidx.annotation.NonNull RecyclerView polishTarget, @androidx.annotation.NonNull ScrollView scroll, @androidx.annotation.NonNull SeekBar depth, @androidx.annotation.NonNull LinearLayout tabs, @androidx.annotation.NonNull TextView header, @androidx.annotation.NonNull TextView restoreDepth, @androidx.annotation.NonNull TextView startPolish, @androidx.annotation.NonNull TextView tabInput, @androidx.annotation.NonNull TextView tabUpload)
    {
        rootView = root;
        inputEditText = input;
        inputContentArea = inputArea;
        backIcon = back;
        topBgIcon = topBg;
        polishTargetList = polishTarget;
        scrollContent = scroll;
        depthSeekBar = depth;
        tabContainer = tabs;
        headerTitle = header;
        restoreDepthText = restoreDepth;
        startPolishText = startPolish;
        tabInputText = tabInput;
        tabUploadText = tabUpload;
    }

    @androidx.annotation.NonNull
    public static GwRewriteBinding bind(@androidx.annotation.NonNull View view)
    {
        // The input field's id is kept in i. Each later id gets its own local so the matching
        // throw can name it.
        int i = R.id.et_input;
        // When several views are missing, only the first in this order is reported: input, input
        // area, back, top background, polish target list, scroll content, seek bar, tab container,
        // header, restore depth, start polish, tab input, tab upload. A plain EditText under
        // et_input fails this cast with ClassCastException.
        ChineseNumberEditText inputEditText = (ChineseNumberEditText) view.findViewById(R.id.et_input);
        if (inputEditText != null) {
            int inputAreaId = R.id.input_content_area;
            LinearLayout inputContentArea = (LinearLayout) view.findViewById(R.id.input_content_area);
            if (inputContentArea != null) {
                int backId = R.id.iv_back;
                ImageView backIcon = (ImageView) view.findViewById(R.id.iv_back);
                if (backIcon != null) {
                    int topBgId = R.id.iv_top_bg;
                    ImageView topBgIcon = (ImageView) view.findViewById(R.id.iv_top_bg);
                    if (topBgIcon != null) {
                        int polishTargetId = R.id.rv_polish_target;
                        RecyclerView polishTargetList = (RecyclerView) view.findViewById(R.id.rv_polish_target);
                        if (polishTargetList != null) {
                            int scrollContentId = R.id.scroll_content;
                            // findViewById searches the whole subtree from the root, so views
                            // nested inside this ScrollView are still found by the lookups below.
                            ScrollView scrollContent = (ScrollView) view.findViewById(R.id.scroll_content);
                            if (scrollContent != null) {
                                int depthId = R.id.seek_bar_depth;
                                SeekBar depthSeekBar = (SeekBar) view.findViewById(R.id.seek_bar_depth);
                                if (depthSeekBar != null) {
                                    int tabContainerId = R.id.tab_container;
                                    LinearLayout tabContainer = (LinearLayout) view.findViewById(R.id.tab_container);
                                    if (tabContainer != null) {
                                        int headerTitleId = R.id.tv_header_title;
                                        TextView headerTitle = (TextView) view.findViewById(R.id.tv_header_title);
                                        if (headerTitle != null) {
                                            int restoreDepthId = R.id.tv_restore_depth;
                                            TextView restoreDepthText = (TextView) view.findViewById(R.id.tv_restore_depth);
                                            if (restoreDepthText != null) {
                                                int startPolishId = R.id.tv_start_polish;
                                                TextView startPolishText = (TextView) view.findViewById(R.id.tv_start_polish);
                                                if (startPolishText != null) {
                                                    int tabInputId = R.id.tv_tab_input;
                                                    TextView tabInputText = (TextView) view.findViewById(R.id.tv_tab_input);
                                                    if (tabInputText != null) {
                                                        int tabUploadId = R.id.tv_tab_upload;
                                                        TextView tabUploadText = (TextView) view.findViewById(R.id.tv_tab_upload);
                                                        if (tabUploadText != null) {
                                                            // The argument order here must match the
                                                            // constructor's parameter list exactly. Because
                                                            // several arguments share a type, the compiler
                                                            // cannot catch a mismatch.
                                                            return new GwRewriteBinding((ConstraintLayout) view, inputEditText, inputContentArea, backIcon, topBgIcon, polishTargetList, scrollContent, depthSeekBar, tabContainer, headerTitle, restoreDepthText, startPolishText, tabInputText, tabUploadText);
                                                        }
                                                        String resourceName = view.getResources().getResourceName(tabUploadId);
                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                    }
                                                    String resourceName = view.getResources().getResourceName(tabInputId);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                }
                                                String resourceName = view.getResources().getResourceName(startPolishId);
                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                            }
                                            String resourceName = view.getResources().getResourceName(restoreDepthId);
                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                        }
                                        String resourceName = view.getResources().getResourceName(headerTitleId);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    }
                                    String resourceName = view.getResources().getResourceName(tabContainerId);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }
                                String resourceName = view.getResources().getResourceName(depthId);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                            String resourceName = view.getResources().getResourceName(scrollContentId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        String resourceName = view.getResources().getResourceName(polishTargetId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    String resourceName = view.getResources().getResourceName(topBgId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                String resourceName = view.getResources().getResourceName(backId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            String resourceName = view.getResources().getResourceName(inputAreaId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // This is reached only when et_input is absent. getResourceName turns the id into its
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @androidx.annotation.NonNull
    public static GwRewriteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater)
    {
        // Without a parent, layout_ attributes on the ConstraintLayout root are not applied until
        // the caller adds it with params.
        return inflate(inflater, null, false);
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot()
    {
        // Returns the layout root as its concrete ConstraintLayout type. This is the same view
        // that inflate adds to parent when attaching is requested.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static GwRewriteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToParent is always false in this call so inflate returns the ConstraintLayout
        // itself. With true, it would return parent, and bind would receive parent instead of the
        // layout root.
        View view = inflater.inflate(R.layout.activity_gw_rewrite, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(view);
        }
        return bind(view);
    }
}
