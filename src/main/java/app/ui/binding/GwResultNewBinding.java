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
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for activity_gw_result_new.xml.
 */
public final class GwResultNewBinding implements ViewBinding {
	/**
	 * The layout's top view. bind casts it to ConstraintLayout, so the root element of
	 * activity_gw_result_new.xml must stay that type.
	 */
	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final LinearLayout assistantToolBar;

	@NonNull
	public final TextView btnContinueOptimize;

	@NonNull
	public final LinearLayout btnCopyAll;

	@NonNull
	public final LinearLayout btnExport;

	@NonNull
	public final LinearLayout btnRestore;

	@NonNull
	public final LinearLayout btnRewind;

	@NonNull
	public final LinearLayout btnSave;

	@NonNull
	public final View dividerLine;

	@NonNull
	public final ImageView ivResultIcon;

	@NonNull
	public final ImageView ivThinkFold;

	@NonNull
	public final ImageView ivTopBg;

	@NonNull
	public final LinearLayout mainContentArea;

	@NonNull
	public final PageTitleBar pageTitleBar;

	@NonNull
	public final ProgressBar loadingProgress;

	@NonNull
	public final ConstraintLayout resultCard;

	@NonNull
	public final NestedScrollView scrollResult;

	@NonNull
	public final TextView aiHintText;

	@NonNull
	public final TextView resultContentText;

	@NonNull
	public final TextView resultTitleText;

	@NonNull
	public final TextView thinkContentText;

	@NonNull
	public final TextView wordCountText;

	/**
	 * Arguments are positional, and many share a type: seven are LinearLayouts and six are
	 * TextViews. A swapped argument still compiles and binds the wrong view, so the call in bind
	 * must keep this exact order. Some parameter names differ from their fields, e.g. pbLoading is
	 * stored in loadingProgress.
	 */
	private GwResultNewBinding(@NonNull ConstraintLayout rootView,
			@NonNull LinearLayout assistantToolBar,
			@NonNull TextView btnContinueOptimize,
			@NonNull LinearLayout btnCopyAll,
			@NonNull LinearLayout btnExport,
			@NonNull LinearLayout btnRestore,
			@NonNull LinearLayout btnRewind,
			@NonNull LinearLayout btnSave,
			@NonNull View dividerLine,
			@NonNull ImageView ivResultIcon,
			@NonNull ImageView ivThinkFold,
			@NonNull ImageView ivTopBg,
			@NonNull LinearLayout mainContentArea,
			@NonNull PageTitleBar pageTitleBar,
			@NonNull ProgressBar pbLoading,
			@NonNull ConstraintLayout resultCard,
			@NonNull NestedScrollView scrollResult,
			@NonNull TextView tvAiHint,
			@NonNull TextView tvResultContent,
			@NonNull TextView tvResultTitle,
			@NonNull TextView tvThinkContent,
			@NonNull TextView tvWordCount) {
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
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	/**
	 * Nothing is attached here. With a null parent the inflater builds no LayoutParams from the
	 * root's layout_* attributes.
	 */
	@NonNull
	public static GwResultNewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * parent may be null only when attachToParent is false; otherwise parent.addView throws
	 * NullPointerException.
	 */
	@NonNull
	public static GwResultNewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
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
	@NonNull
	public static GwResultNewBinding bind(@NonNull View rootView) {
		// id always holds the view being looked up, so a failure can name the missing one
		int id;
		id = com.zenlenia.wenshu.R.id.assistant_tool_bar;
			LinearLayout assistantToolBar = ViewBindings.findChildViewById(rootView, id);
		if (assistantToolBar != null) {
		id = com.zenlenia.wenshu.R.id.btn_continue_optimize;
			TextView btnContinueOptimize = ViewBindings.findChildViewById(rootView, id);
		if (btnContinueOptimize != null) {
		id = com.zenlenia.wenshu.R.id.btn_copy_all;
			LinearLayout btnCopyAll = ViewBindings.findChildViewById(rootView, id);
		if (btnCopyAll != null) {
		id = com.zenlenia.wenshu.R.id.btn_export;
			LinearLayout btnExport = ViewBindings.findChildViewById(rootView, id);
		if (btnExport != null) {
		id = com.zenlenia.wenshu.R.id.btn_restore;
			LinearLayout btnRestore = ViewBindings.findChildViewById(rootView, id);
		if (btnRestore != null) {
		id = com.zenlenia.wenshu.R.id.btn_rewind;
			LinearLayout btnRewind = ViewBindings.findChildViewById(rootView, id);
		if (btnRewind != null) {
		id = com.zenlenia.wenshu.R.id.btn_save;
			LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
		if (btnSave != null) {
		id = com.zenlenia.wenshu.R.id.divider_line;
			View dividerLine = ViewBindings.findChildViewById(rootView, id);
		if (dividerLine != null) {
		id = com.zenlenia.wenshu.R.id.iv_result_icon;
			ImageView ivResultIcon = ViewBindings.findChildViewById(rootView, id);
		if (ivResultIcon != null) {
		id = com.zenlenia.wenshu.R.id.iv_think_fold;
			ImageView ivThinkFold = ViewBindings.findChildViewById(rootView, id);
		if (ivThinkFold != null) {
		id = com.zenlenia.wenshu.R.id.iv_top_bg;
			ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
		if (ivTopBg != null) {
		id = com.zenlenia.wenshu.R.id.main_content_area;
			LinearLayout mainContentArea = ViewBindings.findChildViewById(rootView, id);
		if (mainContentArea != null) {
		id = com.zenlenia.wenshu.R.id.page_title_bar;
			PageTitleBar pageTitleBar = ViewBindings.findChildViewById(rootView, id);
		if (pageTitleBar != null) {
		id = com.zenlenia.wenshu.R.id.pb_loading;
			ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
		if (loadingProgress != null) {
		id = com.zenlenia.wenshu.R.id.result_card;
			ConstraintLayout resultCard = ViewBindings.findChildViewById(rootView, id);
		if (resultCard != null) {
		id = com.zenlenia.wenshu.R.id.scroll_result;
			NestedScrollView scrollResult = ViewBindings.findChildViewById(rootView, id);
		if (scrollResult != null) {
		id = com.zenlenia.wenshu.R.id.tv_ai_hint;
			TextView aiHintText = ViewBindings.findChildViewById(rootView, id);
		if (aiHintText != null) {
		id = com.zenlenia.wenshu.R.id.tv_result_content;
			TextView resultContentText = ViewBindings.findChildViewById(rootView, id);
		if (resultContentText != null) {
		id = com.zenlenia.wenshu.R.id.tv_result_title;
			TextView resultTitleText = ViewBindings.findChildViewById(rootView, id);
		if (resultTitleText != null) {
		id = com.zenlenia.wenshu.R.id.tv_think_content;
			TextView thinkContentText = ViewBindings.findChildViewById(rootView, id);
		if (thinkContentText != null) {
		id = com.zenlenia.wenshu.R.id.tv_word_count;
			TextView wordCountText = ViewBindings.findChildViewById(rootView, id);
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
