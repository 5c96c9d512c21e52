package com.zenlenia.wenshu.xzui.activity;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.ClipboardHelper;
import com.zenlenia.wenshu.network.db.AppDatabase;
import com.zenlenia.wenshu.network.db.dao.FavoriteRecordRows;
import com.zenlenia.wenshu.ui.adapter.rv.FavRecordAdapter;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.xzui.popup.ItemMenuPopup;

import java.util.List;
import java.util.concurrent.Executors;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class FavoriteRecordsActivity extends BaseActivity {

    private LinearLayout rootLayout;
    private TextView titleView;
    private RecyclerView recyclerView;
    FavRecordAdapter adapter;

    private OnLoadMoreListener loadListener = new LoadRecordsListener(this);

    private void showItemMenu(View anchorView, final int position) {
        ItemMenuPopup.Builder dropdownPopupWindow = new ItemMenuPopup.Builder(this, R.layout.popup_copy_clear2);
        dropdownPopupWindow = dropdownPopupWindow.setAnimStyle(R.style.IOSAnimStyle);

        dropdownPopupWindow.setOnClickListener(R.id.del_tv, (popup, v)->{

            FavoriteRecordRows.HistoryRecordEntity recordResult = adapter.getItem(position);
            AppDatabase.getHistoryRecordsDao().deleteByFavoriteId(recordResult.recordID);

            AppDatabase.getFavoriteRecordsDao().deleteByRecordId(recordResult.recordID)
                    .addListener(new RemoveItemRunnable(this, position), Executors.newSingleThreadExecutor());

            popup.dismiss();

            setPageTitle("");
        });
        dropdownPopupWindow.setOnClickListener(R.id.copy_tv, (popup, v)->{
            FavoriteRecordRows.HistoryRecordEntity recordResult = adapter.getItem(position);
            ClipboardHelper.getInstance(this).copyWithPermission(this, recordResult.record);
            popup.dismiss();
        });
        dropdownPopupWindow.setOnClickListener(R.id.del_all_tv, (popup, v)->{
            List<FavoriteRecordRows.HistoryRecordEntity> recordResultList = adapter.getData();

            for (FavoriteRecordRows.HistoryRecordEntity recordResult: recordResultList) {
                AppDatabase.getHistoryRecordsDao().deleteByFavoriteId(recordResult.recordID);
            }

            AppDatabase.getFavoriteRecordsDao().deleteAll()
                    .addListener(new ClearAllRunnable(this), Executors.newSingleThreadExecutor());

            popup.dismiss();

            setPageTitle("");
        });

        dropdownPopupWindow.setGravity(Gravity.BOTTOM).showAsDropDown(anchorView.findViewById(R.id.head_iv));
    }

    private void bindViews(View sourceView) {
        rootLayout = (LinearLayout)sourceView.findViewById(R.id.m_root_ll);
        titleView = (TextView)sourceView.findViewById(R.id.m_title_tv);
        recyclerView = (RecyclerView)sourceView.findViewById(R.id.records_list);
    }

    final void loadRecordsPage(long offset, Observer<List<FavoriteRecordRows.HistoryRecordEntity> > wobserver) {
        AppDatabase.getFavoriteRecordsDao()
                .getFavoritesPage(offset, 4L)
                .observe(this, wobserver);
    }

    private void loadRecentRecords(Observer<List<FavoriteRecordRows.HistoryRecordEntity> > wobserver) {
        AppDatabase.getFavoriteRecordsDao()
                .getRecentFavorites(4L)
                .observe(this, wobserver);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_favorite_records;
    }

    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        setSystemBarStyle(true, true, true);

        titleView.setText("");

        adapter = new FavRecordAdapter();
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(loadListener);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.item_empty_fav, null));
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                showItemMenu(view, position);
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int topMargin = Utils.dip2px(FavoriteRecordsActivity.this, 10);
                int bottomMargin = Utils.dip2px(FavoriteRecordsActivity.this, 10);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, topMargin, 0, bottomMargin);
                } else {
                    outRect.set(0, 0, 0, bottomMargin);
                }
            }
        });

        loadRecentRecords(new Observer<List<FavoriteRecordRows.HistoryRecordEntity> >() {
            @Override
            public void onChanged(List<FavoriteRecordRows.HistoryRecordEntity>  items) {
                adapter.setList(items);
            }
        });
    }
}
