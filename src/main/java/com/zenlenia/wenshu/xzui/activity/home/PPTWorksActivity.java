package com.zenlenia.wenshu.xzui.activity.home;

import okhttp3.sse.EventSource;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import app.callback.SimpleEventListener;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.manager.RequestManager2;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.ResponseParser;
import com.zenlenia.wenshu.network.requests.bean.BaseNetListBean;
import com.zenlenia.wenshu.network.requests.bean.PPTWorkItemBean;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.ui.adapter.rv.PptWorksAdapter;
import com.zenlenia.wenshu.ui.dialog.CommonDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Lists the user's PPT works with pull-to-refresh paging, a rename/delete menu on row click and a
 * preview on child click.
 */
public class PPTWorksActivity extends BaseActivity {

    private List<PPTWorkItemBean> workList = new ArrayList<>();
    private LinearLayout rootLayout;
    private View backButton;
    private TextView titleView;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    PptWorksAdapter adapter;
    private EventSource pendingCall;
    private boolean isRequesting;
    /**
     * -1 means no filter. Any other value is sent as "status" with every page request.
     */
    private int statusFilter = -1;
    /**
     * Shared by both refresh listeners and pageCallback. The callback reads the current value to
     * decide between replacing the list (page 1) and appending to it.
     */
    private int pageNo = 1;
    /**
     * initList already starts an autoRefresh, so the first onResume must not start a second one.
     */
    private boolean firstResume = true;
    /**
     * Decides whether a bus refresh event can reload now or must wait for the next onResume.
     */
    private boolean isResumed = false;
    // Marks that the work list needs reloading
    private final OneShotFlag refreshState = new OneShotFlag();

    private void initList() {
        adapter = new PptWorksAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores row clicks while a rename or delete is pending, so a second menu cannot
                // start a parallel request.
                if (isRequesting) {
                    return;
                }
                PPTWorkItemBean item = PPTWorksActivity.this.adapter.getItem(position);
                showItemMenu(item);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PPTWorkItemBean item = PPTWorksActivity.this.adapter.getItem(position);
                // Status 2 and status 0 only show a toast. Every other status opens the preview.
                if (item.getStatus() == 2) {
                    showToast("生成失败");
                    return;
                }
                if (item.getStatus() == 0) {
                    showToast("正在生成中");
                    return;
                }
                Intent intent = new Intent(PPTWorksActivity.this, PPTPreviewActivity.class);
                intent.putExtra("MainIdea", item.getPptName());
                intent.putExtra("PPTUrl", AppConfigManager.getInstance().getPptPreviewUrl() + "2");
                intent.putExtra("OutlineId", item.getOutlineId());
                intent.putExtra("RecordId", item.getId());
                intent.putExtra("mTaskId", item.getTaskId());
                startActivity(intent);
            }
        });
        // The adapter gets workList itself, so pageCallback's clear and addAll change the
        // adapter's data and only need notify calls.
        adapter.setNewInstance(this.workList);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(R.layout.item_empty_work);
        adapter.setUseEmpty(true);

        // A refresh always restarts at page 1. pageCallback then clears workList before adding the
        // results.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            this.pageNo = 1;
            loadPage(this.pageNo);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request so that pageCallback sees the page being loaded.
            this.pageNo++;
            loadPage(pageNo);
        });
        // Fires the refresh listener above, which loads page 1.
        refreshLayout.autoRefresh();
    }

    private void showItemMenu(PPTWorkItemBean item) {
        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder<>(this);
        builder.setLayout(R.layout.dialog_work_menu)
                .setGravity(Gravity.BOTTOM).setAnimStyle(R.style.BottomAnimStyle)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOnClickListener(R.id.cancel_tv, (dialog, view) -> {
                    if (dialog != null) dialog.dismiss();
                })
                .setOnClickListener(R.id.delete_tv, (dialog, view) -> {
                    if (dialog != null) dialog.dismiss();
                    // Passes no name for a delete; modifyWork sends the item's current name
                    // instead.
                    modifyWork(item, null, true);
                })
                .setOnClickListener(R.id.rename_tv, (dialog, view) -> {
                    if (dialog != null) dialog.dismiss();
                    showRenameDialog(item);
                });
        builder.show();
    }

    private void updateClearButton(ImageView clearIv, EditText input) {
        if (clearIv == null || input == null) {
            return;
        }
        String text = input.getText().toString();
        clearIv.setVisibility(StringUtil.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void bindViews(View setContentLayout) {
        rootLayout = setContentLayout.findViewById(R.id.m_root_ll);
        backButton = setContentLayout.findViewById(R.id.m_back_iv);
        titleView = setContentLayout.findViewById(R.id.m_title_tv);
        recyclerView = setContentLayout.findViewById(R.id.recycler_view);
        refreshLayout = setContentLayout.findViewById(R.id.smartRefreshLayout);
        backButton.setOnClickListener(v -> {
            this.onBackClicked(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Returns -1 when no row has this id. Null rows are skipped. The position is looked up again
     * when a response arrives, because the list may have been refreshed while the request was
     * pending.
     */
    private int indexOfWork(String id) {
        List<PPTWorkItemBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            PPTWorkItemBean item = data.get(i);
            if (item != null && id.equals(item.getId())) {
                return i;
            }
        }
        return -1;
    }

    private void showRenameDialog(PPTWorkItemBean item) {
        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder<>(this);
        builder.setLayout(R.layout.dialog_rename)
                .setGravity(Gravity.CENTER).setAnimStyle(R.style.IOSAnimStyle)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOnClickListener(R.id.cancel_tv, (dialog, view) -> {
                    if (dialog != null) dialog.dismiss();
                })
                .setOnClickListener(R.id.submit_tv, (dialog, view) -> {
                    EditText editText = (EditText) builder.findViewById(R.id.input_cet);
                    String name = editText.getText().toString();
                    // A blank or whitespace-only name keeps the dialog open. A valid name is sent
                    // untrimmed.
                    if (StringUtil.isEmpty(name.trim())) {
                        showToast("请输入ppt名称");
                        return;
                    }
                    if (dialog != null) dialog.dismiss();
                    modifyWork(item, name, false);
                });
        EditText editText = (EditText) builder.findViewById(R.id.input_cet);
        ImageView clearNameView = (ImageView) builder.findViewById(R.id.clear_iv);
        // Prefills the current name with the cursor at the end. The clear icon is updated once
        // here because the TextWatcher only reacts to later edits.
        editText.setText(item.getPptName());
        editText.setSelection(editText.getText().length());
        updateClearButton(clearNameView, editText);
        clearNameView.setOnClickListener(v -> {
            editText.setText("");
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearButton(clearNameView, editText);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        builder.show();
    }

    private void modifyWork(PPTWorkItemBean item, String pptName, boolean delete) {
        // Allows only one modify request at a time, and none for a logged-out user or a closing
        // activity.
        if (!Utils.ensureLogin(this) || isRequesting || isFinishing() || isDestroyed()) {
            return;
        }

        HashMap<String, Object> params;
        try {
            // buildPptParams reports bad input as IllegalArgumentException, and its message
            // becomes the toast.
            params = ResponseParser.buildPptParams(
                    item == null ? null : item.getId(),
                    delete && item != null ? item.getPptName() : pptName,
                    delete);
        } catch (IllegalArgumentException e) {
            showToast(e.getMessage());
            return;
        }
        // Reads the id and name back from the built params, so a successful response updates the
        // row with exactly what was sent.
        final String cid = (String) params.get("id");
        final String name = (String) params.get("pptName");
        // Set before the call, so row clicks and new requests stay blocked until tryFinish or the
        // catch below clears it.
        isRequesting = true;
        showLoading("请稍后");
        try {
            pendingCall = RequestManager2.getInstance().requestUpdate(params, new SimpleEventListener() {
                // Makes sure the completion logic runs only once, even if both callbacks or one
                // callback twice are invoked.
                private boolean finished;

                // Completes the request once; returns whether the activity can still update its UI
                private boolean tryFinish() {
                    if (finished) return false;
                    finished = true;
                    pendingCall = null;
                    isRequesting = false;
                    // Request state is always cleared, but the UI is touched only while the
                    // activity is alive.
                    if (isFinishing() || isDestroyed()) return false;
                    hideLoading();
                    return true;
                }

                @Override
                public void onFailed() {
                    if (!tryFinish()) return;
                    showToast("操作失败，请重试");
                }

                @Override
                public void onSuccess(String json) {
                    if (!tryFinish()) return;
                    ResponseParser.ApiResult result = ResponseParser.parse(json);
                    if (!result.isSuccess()) {
                        showToast(result.getMessage());
                        return;
                    }

                    // If the work is no longer listed, only the server message is shown.
                    int pos = indexOfWork(cid);
                    if (pos >= 0) {
                        if (delete) {
                            adapter.removeAt(pos);
                        } else {
                            adapter.getItem(pos).setPptName(name);
                            adapter.notifyItemChanged(pos);
                        }
                    }
                    showToast(result.getMessage());
                }
            });
        } catch (RuntimeException e) {
            pendingCall = null;
            isRequesting = false;
            if (!isFinishing() && !isDestroyed()) {
                hideLoading();
                showToast("操作失败，请重试");
            }
        }
    }

    /**
     * Page 1 ends the refresh indicator and later pages end load-more. Both are marked as failed.
     */
    private void finishLoad(int pageNo) {
        if (pageNo == 1) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
            this.pageNo--;
        }
    }

    private void loadPage(int pageNo) {
        if (!Utils.ensureLogin(this)) {
            return;
        }
        if (!UserProfile.getInstance().isLoggedIn()) {
            if (pageNo == 1) {
                refreshLayout.finishRefresh(false);
            } else {
                refreshLayout.finishLoadMore(false);
            }
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        // Pages hold 20 records. An empty page after page 1 ends load-more.
        params.put("pageSize", 20);
        params.put("taskId", null);
        params.put("time", System.currentTimeMillis());
        params.put("isCustomCover", true);
        if (statusFilter != -1) {
            params.put("status", statusFilter);
        }
        RequestManager2.getInstance().requestUpload(params, pageCallback);
    }

    private SimpleEventListener pageCallback = new SimpleEventListener() {
        @Override
        public void onFailed() {
            Log.e("", "Failed to request PPT generate file");
            finishLoad(pageNo);
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onSuccess(String json) {

            try {
                Type type = new TypeToken<BaseNetListBean<PPTWorkItemBean>>() {
                }.getType();
                BaseNetListBean<PPTWorkItemBean> baseNetListBean = GsonUtils.buildGson().fromJson(json, type);
                if (baseNetListBean != null && baseNetListBean.getData() != null && baseNetListBean.getData().getRecord() != null) {
                    baseNetListBean.getData().getRecord().isEmpty();
                }
                // Page 1 replaces the list. workList is cleared before the new records are
                // appended below, and the returned prefix URL is stored under "PPT_LINK_WORK".
                if (pageNo == 1) {
                    workList.clear();
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh(true);
                    SPUtils.put("PPT_LINK_WORK", baseNetListBean.getData().getPrefixUrl());
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                // With no records, page 1 leaves the list empty so the empty layout shows, and a
                // later page disables further load-more.
                if (baseNetListBean == null || baseNetListBean.getData() == null || baseNetListBean.getData().getRecord() == null || baseNetListBean.getData().getRecord().isEmpty()) {
                    if (pageNo != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                } else {
                    int size = workList.size();
                    workList.addAll(baseNetListBean.getData().getRecord());
                    if (size == 0) {
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyItemRangeInserted(size, workList.size() - size);
                    }
                }
            } catch (Exception e) {
                Log.e("", "Failed to parse PPT data", e);
                finishLoad(pageNo);
            }
        }
    };

    @SuppressLint("NonConstantResourceId")
    private void onBackClicked(View clickView) {
        int id = clickView.getId();
        if (id == R.id.m_back_iv) {
            this.onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ppt_works;
    }

    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        RxBus.get().register(this);
        setSystemBarStyle(true, true, true);
        titleView.setText("作品");
        initList();
    }

    @Override
    protected void onDestroy() {
        // While redirecting, only the base teardown runs. The pending call, the bus registration
        // and releaseResources are left as they are.
        if (isRedirecting()) {
            super.onDestroy();
            return;
        }
        // Cancels any pending modify request. tryFinish still keeps the UI untouched if its
        // listener fires after this.
        EventSource call = pendingCall;
        if (call != null) {
            call.cancel();
            pendingCall = null;
        }
        isRequesting = false;
        super.onDestroy();
        // Balances the register call in initView.
        RxBus.get().unregister(this);
        hideLoading();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Subscribe(tags = {@Tag("ppt_works_refresh")},
            thread = EventThread.MAIN_THREAD)
    public void onPptWorksRefresh(String event) {
        // The flag is set first. If the screen is visible it is consumed and the list reloads now;
        // otherwise onResume consumes it.
        refreshState.set();
        if (isResumed && refreshState.consume()) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        if (firstResume) {
            firstResume = false;
            return;
        }
        // A refresh event received while paused reloads the list once on return.
        if (refreshState.consume()) {
            refreshLayout.autoRefresh();
        }
    }

}
