package com.zenlenia.wenshu.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.WritingCollectBean;
import com.zenlenia.wenshu.utils.WritingCollectUtils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.creater.CreaterActivity;
import com.zenlenia.wenshu.xzui.activity.home.ArticleImitationActivity;
import com.zenlenia.wenshu.xzui.activity.home.DocCopyWritingActivity;
import com.zenlenia.wenshu.xzui.activity.home.OfficialDocumentGoldenSentencesActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.DocumentRewriteActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.StepWriteActivity;
import com.zenlenia.wenshu.ui.adapter.recyclerview.CollectAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the saved collection in a two-column grid. It reloads the list on every resume and on the
 * refresh bus events handled below.
 */
public class CollectFragment extends BaseFragment {
    public static final int NO_SELECTION = -1;
    /**
     * Keeps the bus from seeing this instance twice. It is set in onCreateView and cleared in
     * onDestroy.
     */
    private boolean isRegistered = false;
    private RecyclerView recyclerView;
    private LinearLayout emptyView;
    private CollectAdapter adapter;
    private List<WritingCollectBean> collectList = new ArrayList<>();

    public static CollectFragment newInstance() {
        return new CollectFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sort, null);
        initViews(view);
        registerBus();
        initRecyclerView();
        return view;
    }

    @Override
    public void onDestroy() {
        unregisterBus();
        super.onDestroy();
    }

    /**
     * Rereads the stored list and pushes it to the adapter. The adapter is null only before
     * initRecyclerView has run.
     */
    private void loadCollectList() {
        collectList = WritingCollectUtils.getCollectList();
        if (adapter != null) {
            adapter.setData(collectList);
        }
        updateEmptyView();
    }

    private void initRecyclerView() {
        collectList = WritingCollectUtils.getCollectList();
        adapter = new CollectAdapter(requireContext());
        adapter.setData(collectList);
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        updateEmptyView();
    }

    /**
     * emptyView is null until initViews has found it. A null list and an empty list both show the
     * placeholder.
     */
    private void updateEmptyView() {
        if (emptyView == null) {
            return;
        }
        if (collectList == null || collectList.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * The checks run top-down and the first match wins. A "document" item opens StepWriteActivity.
     * A "work_place" item is matched on its exact title. Any other item opens CreaterActivity, but
     * only when it has sortInfo; otherwise the click does nothing.
     */
    private void openCollectItem(WritingCollectBean bean) {
        if (bean == null) {
            return;
        }
        if (TextUtils.equals("document", bean.sourceType)) {
            Intent intent = new Intent(getActivity(), StepWriteActivity.class);
            // Without documentInfo, StepWriteActivity starts with no extras. The "from" extra is
            // added only for the two titles checked here.
            if (bean.documentInfo != null) {
                if (TextUtils.equals(bean.documentInfo.title, "领导讲话")) {
                    intent.putExtra("from", "ldjh");
                } else if (TextUtils.equals(bean.documentInfo.title, "心得体会")) {
                    intent.putExtra("from", "xdth");
                }
                intent.putExtra("bean", bean.documentInfo);
            }
            startActivity(intent);
        } else if (TextUtils.equals("work_place", bean.sourceType) && TextUtils.equals(bean.title, "公文润色")) {
            Intent intent = new Intent(requireContext(), DocumentRewriteActivity.class);
            intent.putExtra("title", "公文润色");
            startActivity(intent);
        } else if (TextUtils.equals("work_place", bean.sourceType) && TextUtils.equals(bean.title, "公文金句")) {
            Intent intent = new Intent(requireContext(), OfficialDocumentGoldenSentencesActivity.class);
            // The sortInfo and sourceType extras are both skipped when sortInfo is null.
            if (bean.sortInfo != null) {
                intent.putExtra("sortInfo", bean.sortInfo);
                intent.putExtra("sourceType", bean.sourceType);
            }
            startActivity(intent);
        } else if (TextUtils.equals("work_place", bean.sourceType) && TextUtils.equals(bean.title, "公文改写")) {
            Intent intent = new Intent(requireContext(), DocumentRewriteActivity.class);
            intent.putExtra("title", "公文改写");
            startActivity(intent);
        } else if (TextUtils.equals("work_place", bean.sourceType) && TextUtils.equals(bean.title, "文风仿写")) {
            startActivity(new Intent(requireContext(), ArticleImitationActivity.class));
        } else if (TextUtils.equals("work_place", bean.sourceType) && TextUtils.equals(bean.title, "以稿写稿")) {
            Intent intent = new Intent(requireContext(), DocCopyWritingActivity.class);
            // These extras are put unconditionally, so sortInfo may arrive as null.
            intent.putExtra("sortInfo", bean.sortInfo);
            intent.putExtra("sourceType", bean.sourceType);
            startActivity(intent);
        } else {
            if (bean.sortInfo != null) {
                Intent intent = new Intent(getActivity(), CreaterActivity.class);
                intent.putExtra("title", bean.sortInfo.title);
                intent.putExtra("promptId", bean.sortInfo.promptId);
                // The cast selects the Serializable overload of putExtra, so the runtime list must
                // be serializable.
                intent.putExtra("creaters", (Serializable) bean.sortInfo.creaters);
                if (bean.sortInfo.example != null) {
                    intent.putExtra("examples", (Serializable) bean.sortInfo.example);
                }
                intent.putExtra("sortInfo", bean.sortInfo);
                intent.putExtra("sourceType", bean.sourceType);
                startActivity(intent);
            }
        }
    }

    /**
     * Reloading here picks up collection changes made while this screen was not visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadCollectList();
    }

    private void unregisterBus() {
        if (isRegistered) {
            RxBus.get().unregister(this);
            isRegistered = false;
        }
    }

    private void initViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.rv_create_sort);
        emptyView = rootView.findViewById(R.id.empty_ll);
    }

    private void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        WritingCollectBean bean = adapter.getItem(position);
        openCollectItem(bean);
    }

    private void registerBus() {
        if (!isRegistered) {
            RxBus.get().register(this);
            isRegistered = true;
        }
    }

    /**
     * Delivered on the main thread, so views can be touched directly. All three types trigger the
     * same reload; any other type is ignored.
     */
    @Subscribe(tags = {
            @Tag("refresh")
    }, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent event) {
        if (TextUtils.equals(event.type, "WRITING_COLLECT_DATA")) {
            loadCollectList();
        } else if (TextUtils.equals(event.type, "userinfo")) {
            loadCollectList();
        } else if (TextUtils.equals(event.type, "login_complete")) {
            loadCollectList();
        }
    }
}
