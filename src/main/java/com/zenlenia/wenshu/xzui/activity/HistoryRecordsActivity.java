package com.zenlenia.wenshu.xzui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.db.AppDatabase;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.db.dao.FavoriteRecordRows;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.widget.SlideRecyclerView;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.ui.adapter.rv.HistoryAdapter;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import androidx.annotation.NonNull;

import logging.Logger2;

/**
 * Shows the signed-in user's history records four at a time. Tapping a row opens it, the swipe
 * menu deletes it, and scrolling to the end loads the next page.
 */
public class HistoryRecordsActivity extends BaseActivity {

    private LinearLayout rootLayout;
    private TextView titleView;
    private SlideRecyclerView recordsList;

    HistoryAdapter adapter;
    private boolean loaded = false;
    /**
     * All database-future listeners run on this one thread, so the favorite lookup, record delete
     * and favorite delete happen in order and off the UI thread.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final OnItemChildClickListener deleteListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            if (!Utils.ensureLogin(HistoryRecordsActivity.this)) {
                return;
            }

            // Positions from the swipe menu can go stale once rows have been removed, so
            // out-of-range taps are dropped.
            if (position < 0 || position >= adapter.getData().size()) {
                Logger2.d("HistoryRecords", "Invalid position: " + position + ", size: " + adapter.getData().size());
                return;
            }
            FavoriteRecordRows.HistoryRecordEntity record = (FavoriteRecordRows.HistoryRecordEntity) adapter.getItem(position);
            if (record == null) {
                Logger2.d("HistoryRecords", "Record is null at position: " + position);
                return;
            }
            recordsList.closeMenu();

            long recordId = record.recordID;
            // Load-more is paused while a delete is pending because the page offset is the current
            // row count. It is turned back on by the UI step or by the catch below.
            HistoryRecordsActivity.this.adapter.getLoadMoreModule().setEnableLoadMore(false);

            try {
                // Look up the linked favorite first so it can be removed along with the record.
                ListenableFuture<Integer> detailFuture = AppDatabase.getHistoryRecordsDao().findFavoriteIdByRecordId(recordId);
                detailFuture.addListener(new Runnable() {
                    @Override
                    public void run() {
                        // 0 means no linked favorite. A null or failed lookup falls back to 0, so
                        // the record is still deleted and the favorite delete is skipped.
                        int favoriteId = 0;
                        try {
                            Integer fid = detailFuture.get();
                            if (fid != null) {
                                favoriteId = fid;
                            }
                        } catch (Exception ignored) {}

                        final int finalFavoriteId = favoriteId;
                        // The record is deleted only after the favorite id has been read, since
                        // the lookup goes through the record.
                        ListenableFuture<?> deleteFuture = AppDatabase.getHistoryRecordsDao().deleteByRecordId(recordId);
                        deleteFuture.addListener(new Runnable() {
                            @Override
                            public void run() {
                                if (finalFavoriteId > 0) {
                                    try {
                                        AppDatabase.getFavoriteRecordsDao().deleteByRecordId(finalFavoriteId);
                                    } catch (Exception ignored) {}
                                }

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The row is found again by id rather than by the tapped
                                        // position, because the list may have changed while the
                                        // database work ran. If the row is gone, nothing is
                                        // removed.
                                        int foundIndex = -1;
                                        List<FavoriteRecordRows.HistoryRecordEntity> data = HistoryRecordsActivity.this.adapter.getData();
                                        for (int i = 0; i < data.size(); i++) {
                                            if (data.get(i).recordID == recordId) {
                                                foundIndex = i;
                                                break;
                                            }
                                        }
                                        if (foundIndex >= 0) {
                                            HistoryRecordsActivity.this.adapter.getData().remove(foundIndex);
                                            HistoryRecordsActivity.this.adapter.notifyDataSetChanged();
                                        }

                                        HistoryRecordsActivity.this.adapter.getLoadMoreModule().setEnableLoadMore(true);

                                        Logger2.d("HistoryRecords", "Delete success, recordId: " + recordId + ", favoriteId: " + finalFavoriteId);
                                    }
                                });
                            }
                        }, executor);
                    }
                }, executor);
            } catch (Exception e) {
                // This only sees exceptions thrown while the lookup is being scheduled. Exceptions
                // inside the listeners do not reach here.
                Logger2.e("HistoryRecords", "Delete error: " + e.getMessage(), e);
                HistoryRecordsActivity.this.adapter.getLoadMoreModule().setEnableLoadMore(true);
                showToast("删除失败，请重试");
            }
        }
    };

    private final OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            if (!Utils.ensureLogin(HistoryRecordsActivity.this)) {
                return;
            }
            FavoriteRecordRows.HistoryRecordEntity historyRecordMrg = (FavoriteRecordRows.HistoryRecordEntity)adapter.getItem(position);

            Intent intent = new Intent(HistoryRecordsActivity.this, ShowHistoryRecordsActivity.class);
            intent.putExtra("KEY_SHOW_HISTORY_RECORD", historyRecordMrg.recordID);
            startActivity(intent);
        }
    };

    private OnLoadMoreListener loadMoreListener = new LoadMoreRecords(this);

    private void bindViews(View bindSource) {
        rootLayout = bindSource.findViewById(R.id.m_root_ll);
        titleView = bindSource.findViewById(R.id.m_title_tv);
        recordsList = bindSource.findViewById(R.id.advanced_original_records_list);
    }

    /**
     * Observes only once: the observer removes itself on the first result, so later table changes
     * cannot append the same page again. With 8 rows shown, offset 8 asks for the next 4.
     */
    final void loadRecords(long offset, final Observer<List<FavoriteRecordRows.HistoryRecordEntity>> observer) {
        final LiveData<List<FavoriteRecordRows.HistoryRecordEntity>> liveData = AppDatabase.getHistoryRecordsDao().findRecordsPage(offset, 4);
        liveData.observe(this, new Observer<List<FavoriteRecordRows.HistoryRecordEntity>>() {
            @Override
            public void onChanged(List<FavoriteRecordRows.HistoryRecordEntity> result) {
                liveData.removeObserver(this);
                observer.onChanged(result);
            }
        });
    }

    private void observeLatestRecords(Observer<List<FavoriteRecordRows.HistoryRecordEntity>> observer) {
        // Stays subscribed for the activity's lifetime. The caller decides which emissions to use.
        AppDatabase.getHistoryRecordsDao().findLatestRecords(4).observe(this, observer);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_records;
    }

    @Override
    protected void initView() {
        View decorView = getWindow().getDecorView();
        bindViews(decorView);

        titleView.setText("历史记录");
        setSystemBarStyle(true, true, true);

        adapter = new HistoryAdapter();
        adapter.setOnItemClickListener(itemClickListener);
        adapter.setOnItemChildClickListener(deleteListener);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(loadMoreListener);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty_advanced_original, null);
        adapter.setEmptyView(emptyView);

        recordsList.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recordsList.setLayoutManager(layoutManager);
        recordsList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets 10dp above and below, and later items get 10dp below only,
                // so every gap is 10dp.
                int topBottom = Utils.dip2px(HistoryRecordsActivity.this, 10.0F);
                int topBottom2 = Utils.dip2px(HistoryRecordsActivity.this, 10.0F);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, topBottom, 0, topBottom2);
                } else {
                    outRect.set(0,0, 0, topBottom2);
                }
            }
        });

        // Checked after the views are built, so a redirect leaves a complete screen. Returning
        // here means no records are loaded.
        if (!UserProfile.getInstance().isLoggedIn()) {
            Utils.goLogin(this);
            return;
        }

        observeLatestRecords(new Observer<List<FavoriteRecordRows.HistoryRecordEntity>>() {
            @Override
            public void onChanged(List<FavoriteRecordRows.HistoryRecordEntity> result) {
                // Only the first emission fills the list. Later ones, for example after a delete,
                // would otherwise replace the pages already loaded.
                if (!loaded) {
                    adapter.setList(result);
                    loaded = true;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (isRedirecting()) {
            super.onDestroy();
            return;
        }
        super.onDestroy();
        // Delete steps already queued still run, but new ones are rejected.
        executor.shutdown();
    }
}
