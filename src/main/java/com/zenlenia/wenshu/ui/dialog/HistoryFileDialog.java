package com.zenlenia.wenshu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.HistoryFileInfoBean;
import com.zenlenia.wenshu.ui.adapter.rv.ListBaseAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.HistoryDocumentAdapter;

import app.callback.IndexedTextCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.annotation.NonNull;

/**
 * 历史文件弹窗
 */
public class HistoryFileDialog extends Dialog implements View.OnClickListener {

    private RecyclerView recyclerView;
    HistoryDocumentAdapter adapter;
    /**
     * setupList reads this list in onCreate, so setFiles must be called before show.
     */
    List<HistoryFileInfoBean> files = new ArrayList<>();
    private View sureView;
    private View selectedItemView;
    IndexedTextCallback selectListener;
    /**
     * -1 means nothing tapped yet. checkedMap is keyed by adapter position, and a missing key
     * counts as unchecked.
     */
    int selectedPosition = -1;
    String selectedContent;
    HashMap<Integer, Boolean> checkedMap = new HashMap<>();
    Context ownerContext;

    public void setFiles(List<HistoryFileInfoBean> files) {
        this.files = files;
    }

    public void setOnSelectListener(IndexedTextCallback listener) {
        selectListener = listener;
    }

    public HistoryFileDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        ownerContext = context;
    }

    private void setupList() {
        adapter = new HistoryDocumentAdapter(ownerContext);
        adapter.setItems(files);
        adapter.setOnItemClickListener(new ListBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Single selection: tapping a different row first unchecks and restyles the
                // previously tapped one.
                if (selectedItemView != null && view != selectedItemView) {
                    checkedMap.put(selectedPosition, false);
                    selectedItemView.findViewById(R.id.m_root_ll).setBackgroundResource(R.drawable.rect_f9f9f9_10);
                    selectedItemView.findViewById(R.id.m_select_view).setBackgroundResource(R.drawable.rect_document_unselected);
                }
                // Positions not tapped before have no entry, and unboxing that null would throw.
                if (checkedMap.get(position) != null && checkedMap.get(position)) {
                    checkedMap.put(position, false);
                    view.findViewById(R.id.m_root_ll).setBackgroundResource(R.drawable.rect_f9f9f9_10);
                    view.findViewById(R.id.m_select_view).setBackgroundResource(R.drawable.rect_document_unselected);
                } else {
                    checkedMap.put(position, true);
                    // selectedContent changes only when a row is checked. Unchecking keeps the
                    // last value, so confirm sends the last checked content, or null if none was
                    // ever checked.
                    selectedContent = adapter.getItem(position).getContent();
                    view.findViewById(R.id.m_root_ll).setBackgroundResource(R.drawable.rect_f1f5ff_10);
                    view.findViewById(R.id.m_select_view).setBackgroundResource(R.drawable.rect_document_selected);
                }
                // The tapped row is remembered even when it was just unchecked, so the next tap
                // elsewhere restyles it harmlessly.
                selectedItemView = view;
                selectedPosition = position;
            }
        });
        // A grid with one span lays the files out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(ownerContext, 1));
        recyclerView.setAdapter(adapter);
    }

    private void bindViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        sureView = rootView.findViewById(R.id.m_sure_tv);
        sureView.setOnClickListener(v -> {
            onClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.m_sure_tv) {
            // selectListener must be set; it always receives index 1 with the selected content.
            selectListener.onResult(1, selectedContent);
            dismiss();
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_history_file);
        bindViews(getWindow().getDecorView());
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // Runs after bindViews because it needs recyclerView.
        setupList();
    }
}
