package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Typed references to the views of activity_official_doc_format_result. All eleven children are
 * required, so bind fails rather than leave any field null.
 */
public final class OfficialDocFormatResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView btnDownload;

    @NonNull
    public final LinearLayout cardContent;

    @NonNull
    public final ImageView ivLoadingHourglass;

    @NonNull
    public final LinearLayout llImageList;

    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final PageTitleBar pageTitleBar;

    @NonNull
    public final NestedScrollView scrollResult;

    @NonNull
    public final TextView tvAiHint;

    @NonNull
    public final TextView tvLoadingText;

    @NonNull
    public final TextView tvResultTip;

    @NonNull
    public final TextView tvResultTitle;

    private OfficialDocFormatResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnDownload,
            @NonNull LinearLayout cardContent,
            @NonNull ImageView ivLoadingHourglass,
            @NonNull LinearLayout llImageList,
            @NonNull LinearLayout llLoading,
            @NonNull PageTitleBar pageTitleBar,
            @NonNull NestedScrollView scrollResult,
            @NonNull TextView tvAiHint,
            @NonNull TextView tvLoadingText,
            @NonNull TextView tvResultTip,
            @NonNull TextView tvResultTitle) {
        this.root = rootView;
        this.btnDownload = btnDownload;
        this.cardContent = cardContent;
        this.ivLoadingHourglass = ivLoadingHourglass;
        this.llImageList = llImageList;
        this.llLoading = llLoading;
        this.pageTitleBar = pageTitleBar;
        this.scrollResult = scrollResult;
        this.tvAiHint = tvAiHint;
        this.tvLoadingText = tvLoadingText;
        this.tvResultTip = tvResultTip;
        this.tvResultTitle = tvResultTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static OfficialDocFormatResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfficialDocFormatResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false so the returned view is the layout's own root,
        // not the parent. When attaching is asked for, the root is added afterwards, and parent
        // must then be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_official_doc_format_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfficialDocFormatResultBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. After a break out of the block, it names the
        // view that was missing.
        int id;
        // Each lookup breaks out on null, so the checks run in this order and only the first
        // missing ID is reported.
        missingId: {
            id = R.id.btn_download;
            TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }

            id = R.id.card_content;
            LinearLayout cardContent = ViewBindings.findChildViewById(rootView, id);
            if (cardContent == null) {
                break missingId;
            }

            id = R.id.iv_loading_hourglass;
            ImageView ivLoadingHourglass = ViewBindings.findChildViewById(rootView, id);
            if (ivLoadingHourglass == null) {
                break missingId;
            }

            id = R.id.ll_image_list;
            LinearLayout llImageList = ViewBindings.findChildViewById(rootView, id);
            if (llImageList == null) {
                break missingId;
            }

            id = R.id.ll_loading;
            LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.page_title_bar;
            PageTitleBar pageTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (pageTitleBar == null) {
                break missingId;
            }

            id = R.id.scroll_result;
            NestedScrollView scrollResult = ViewBindings.findChildViewById(rootView, id);
            if (scrollResult == null) {
                break missingId;
            }

            id = R.id.tv_ai_hint;
            TextView tvAiHint = ViewBindings.findChildViewById(rootView, id);
            if (tvAiHint == null) {
                break missingId;
            }

            id = R.id.tv_loading_text;
            TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingText == null) {
                break missingId;
            }

            id = R.id.tv_result_tip;
            TextView tvResultTip = ViewBindings.findChildViewById(rootView, id);
            if (tvResultTip == null) {
                break missingId;
            }

            id = R.id.tv_result_title;
            TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvResultTitle == null) {
                break missingId;
            }

            return new OfficialDocFormatResultBinding((ConstraintLayout) rootView, btnDownload,
                    cardContent, ivLoadingHourglass, llImageList, llLoading, pageTitleBar,
                    scrollResult, tvAiHint, tvLoadingText, tvResultTip, tvResultTitle);
        }
        // Reached only by a break. Turns the ID into its full resource name, in package:id/entry
        // form, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
