package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * View binding for activity_gw_result_new.xml.
 */
public final class GwResultNewBinding implements dd66wWSW.wwdwS999sWDs_2 {
	/**
	 * The layout's top view. bind casts it to ConstraintLayout, so the root element of
	 * activity_gw_result_new.xml must stay that type.
	 */
	@sSs999wD.wWwWd_2
	private final ConstraintLayout root;

	@sSs999wD.wWwWd_2
	public final LinearLayout assistantToolBar;

	@sSs999wD.wWwWd_2
	public final TextView btnContinueOptimize;

	@sSs999wD.wWwWd_2
	public final LinearLayout btnCopyAll;

	@sSs999wD.wWwWd_2
	public final LinearLayout btnExport;

	@sSs999wD.wWwWd_2
	public final LinearLayout btnRestore;

	@sSs999wD.wWwWd_2
	public final LinearLayout btnRewind;

	@sSs999wD.wWwWd_2
	public final LinearLayout btnSave;

	@sSs999wD.wWwWd_2
	public final View dividerLine;

	@sSs999wD.wWwWd_2
	public final ImageView ivResultIcon;

	@sSs999wD.wWwWd_2
	public final ImageView ivThinkFold;

	@sSs999wD.wWwWd_2
	public final ImageView ivTopBg;

	@sSs999wD.wWwWd_2
	public final LinearLayout mainContentArea;

	@sSs999wD.wWwWd_2
	public final PageTitleBar pageTitleBar;

	@sSs999wD.wWwWd_2
	public final ProgressBar loadingProgress;

	@sSs999wD.wWwWd_2
	public final ConstraintLayout resultCard;

	@sSs999wD.wWwWd_2
	public final NestedScrollView scrollResult;

	@sSs999wD.wWwWd_2
	public final TextView aiHintText;

	@sSs999wD.wWwWd_2
	public final TextView resultContentText;

	@sSs999wD.wWwWd_2
	public final TextView resultTitleText;

	@sSs999wD.wWwWd_2
	public final TextView thinkContentText;

	@sSs999wD.wWwWd_2
	public final TextView wordCountText;

	/**
	 * Arguments are positional, and many share a type: seven are LinearLayouts and six are
	 * TextViews. A swapped argument still compiles and binds the wrong view, so the call in bind
	 * must keep this exact order. Some parameter names differ from their fields, e.g. pbLoading is
	 * stored in loadingProgress.
	 */
	private GwResultNewBinding(@sSs999wD.wWwWd_2 ConstraintLayout rootView,
			@sSs999wD.wWwWd_2 LinearLayout assistantToolBar,
			@sSs999wD.wWwWd_2 TextView btnContinueOptimize,
			@sSs999wD.wWwWd_2 LinearLayout btnCopyAll,
			@sSs999wD.wWwWd_2 LinearLayout btnExport,
			@sSs999wD.wWwWd_2 LinearLayout btnRestore,
			@sSs999wD.wWwWd_2 LinearLayout btnRewind,
			@sSs999wD.wWwWd_2 LinearLayout btnSave,
			@sSs999wD.wWwWd_2 View dividerLine,
			@sSs999wD.wWwWd_2 ImageView ivResultIcon,
			@sSs999wD.wWwWd_2 ImageView ivThinkFold,
			@sSs999wD.wWwWd_2 ImageView ivTopBg,
			@sSs999wD.wWwWd_2 LinearLayout mainContentArea,
			@sSs999wD.wWwWd_2 PageTitleBar pageTitleBar,
			@sSs999wD.wWwWd_2 ProgressBar pbLoading,
			@sSs999wD.wWwWd_2 ConstraintLayout resultCard,
			@sSs999wD.wWwWd_2 NestedScrollView scrollResult,
			@sSs999wD.wWwWd_2 TextView tvAiHint,
			@sSs999wD.wWwWd_2 TextView tvResultContent,
			@sSs999wD.wWwWd_2 TextView tvResultTitle,
			@sSs999wD.wWwWd_2 TextView tvThinkContent,
			@sSs999wD.wWwWd_2 TextView tvWordCount) {
		this.root = rootView;
		this.assistantToolBar = assistantToolBar;
		this.btnContinueOptimize = btnContinueOptimize;
		this.btnCopyAll = btnCopyAll;
		this.btnExport = btnExport;
		this.btnRestore = btnRestore;
		this.btnRewind = btnRewind;
		this.btnSave = btnSave;
		this.dividerLine = dividerLine;
		this.ivResultIcon = ivResultIcon;
		this.ivThinkFold = ivThinkFold;
		this.ivTopBg = ivTopBg;
		this.mainContentArea = mainContentArea;
		this.pageTitleBar = pageTitleBar;
		this.loadingProgress = pbLoading;
		this.resultCard = resultCard;
		this.scrollResult = scrollResult;
		this.aiHintText = tvAiHint;
		this.resultContentText = tvResultContent;
		this.resultTitleText = tvResultTitle;
		this.thinkContentText = tvThinkContent;
		this.wordCountText = tvWordCount;
	}

	@Override
	@sSs999wD.wWwWd_2
	public ConstraintLayout getRoot() {
		return root;
	}

	/**
	 * Nothing is attached here. With a null parent the inflater builds no LayoutParams from the
	 * root's layout_* attributes.
	 */
	@sSs999wD.wWwWd_2
	public static GwResultNewBinding inflate(@sSs999wD.wWwWd_2 LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * parent may be null only when attachToParent is false; otherwise parent.addView throws
	 * NullPointerException.
	 */
	@sSs999wD.wWwWd_2
	public static GwResultNewBinding inflate(@sSs999wD.wWwWd_2 LayoutInflater inflater,
			@sSs999wD.wDD99966_2 ViewGroup parent,
			boolean attachToParent) {
		// Inflating with attach set to false returns the layout's own root view rather than
		// parent, and bind needs that root. Passing parent still gives the root its LayoutParams.
		View root = inflater.inflate(com.zenlenia.wenshu.R.layout.activity_gw_result_new, parent, false);
		// Attaching after inflation keeps the returned view as the binding's root while still
		// adding it to parent when asked.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Every listed view is required. The lookups run in field order, and the first null result
	 * ends the chain and is named in the exception. If several views are missing, only the first
	 * in this order is reported.
	 */
	@sSs999wD.wWwWd_2
	public static GwResultNewBinding bind(@sSs999wD.wWwWd_2 View rootView) {
		// id always holds the view being looked up, so a failure can name the missing one
		int id;
		id = com.zenlenia.wenshu.R.ViewIds.assistant_tool_bar;
			LinearLayout assistantToolBar = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (assistantToolBar != null) {
		id = com.zenlenia.wenshu.R.ViewIds.btn_continue_optimize;
			TextView btnContinueOptimize = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (btnContinueOptimize != null) {
		id = com.zenlenia.wenshu.R.ViewIds.btn_copy_all;
			LinearLayout btnCopyAll = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (btnCopyAll != null) {
		id = com.zenlenia.wenshu.R.ViewIds.btn_export;
			LinearLayout btnExport = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (btnExport != null) {
		id = com.zenlenia.wenshu.R.ViewIds.btn_restore;
			LinearLayout btnRestore = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (btnRestore != null) {
		id = com.zenlenia.wenshu.R.ViewIds.btn_rewind;
			LinearLayout btnRewind = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (btnRewind != null) {
		id = com.zenlenia.wenshu.R.ViewIds.btn_save;
			LinearLayout btnSave = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (btnSave != null) {
		id = com.zenlenia.wenshu.R.ViewIds.divider_line;
			View dividerLine = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (dividerLine != null) {
		id = com.zenlenia.wenshu.R.ViewIds.iv_result_icon;
			ImageView ivResultIcon = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (ivResultIcon != null) {
		id = com.zenlenia.wenshu.R.ViewIds.iv_think_fold;
			ImageView ivThinkFold = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (ivThinkFold != null) {
		id = com.zenlenia.wenshu.R.ViewIds.iv_top_bg;
			ImageView ivTopBg = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (ivTopBg != null) {
		id = com.zenlenia.wenshu.R.ViewIds.main_content_area;
			LinearLayout mainContentArea = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (mainContentArea != null) {
		id = com.zenlenia.wenshu.R.ViewIds.page_title_bar;
			PageTitleBar pageTitleBar = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (pageTitleBar != null) {
		id = com.zenlenia.wenshu.R.ViewIds.pb_loading;
			ProgressBar loadingProgress = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (loadingProgress != null) {
		id = com.zenlenia.wenshu.R.ViewIds.result_card;
			ConstraintLayout resultCard = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (resultCard != null) {
		id = com.zenlenia.wenshu.R.ViewIds.scroll_result;
			NestedScrollView scrollResult = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (scrollResult != null) {
		id = com.zenlenia.wenshu.R.ViewIds.tv_ai_hint;
			TextView aiHintText = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (aiHintText != null) {
		id = com.zenlenia.wenshu.R.ViewIds.tv_result_content;
			TextView resultContentText = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (resultContentText != null) {
		id = com.zenlenia.wenshu.R.ViewIds.tv_result_title;
			TextView resultTitleText = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (resultTitleText != null) {
		id = com.zenlenia.wenshu.R.ViewIds.tv_think_content;
			TextView thinkContentText = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (thinkContentText != null) {
		id = com.zenlenia.wenshu.R.ViewIds.tv_word_count;
			TextView wordCountText = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
		if (wordCountText != null) {
			// The cast runs only after every lookup succeeds. A layout whose root has another type
			// fails here with ClassCastException, not with the missing-view error.
			return new GwResultNewBinding((ConstraintLayout) rootView, assistantToolBar,
					btnContinueOptimize, btnCopyAll, btnExport, btnRestore, btnRewind, btnSave,
					dividerLine, ivResultIcon, ivThinkFold, ivTopBg, mainContentArea, pageTitleBar,
					loadingProgress, resultCard, scrollResult, aiHintText, resultContentText,
					resultTitleText, thinkContentText, wordCountText);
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
		// Reached only after a null lookup. getResourceName turns that ID into a
		// package:type/entry name, so a missing divider_line is reported by its full resource
		// name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
