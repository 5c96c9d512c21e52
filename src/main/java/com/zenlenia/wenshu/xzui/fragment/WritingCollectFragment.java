package com.zenlenia.wenshu.xzui.fragment;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.WritingCollectBean;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.WritingCollectUtils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.creater.CreaterActivity;
import com.zenlenia.wenshu.xzui.activity.home.ArticleImitationActivity;
import com.zenlenia.wenshu.xzui.activity.home.DocCopyWritingActivity;
import com.zenlenia.wenshu.xzui.activity.home.OfficialDocumentGoldenSentencesActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.DocumentRewriteActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.OfficialDocFormatActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.StepWriteActivity;
import com.zenlenia.wenshu.ui.adapter.rv.CollectDocumentAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * 写作收藏。
 */
public class WritingCollectFragment extends BaseFragment {
    /**
     * Same value as the tab id that WritingFragment maps to this fragment in its tab switch.
     */
    public static final int collectId = -1;

    /**
     * Keeps RxBus register and unregister paired, so a repeated onCreateView cannot register this
     * instance twice.
     */
    private boolean registered = false;
    private List<WritingCollectBean> collectList = new ArrayList<>();
    private CollectDocumentAdapter adapter;

    private RecyclerView sortRecyclerView;
    private LinearLayout emptyLayout;

    public WritingCollectFragment() {
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sort, null);
        bindViews(view);
        registerBus();
        setupList();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so items collected or removed on other screens show when the
        // user comes back.
        reloadCollectList();
    }

    @Override
    public void onDestroy() {
        unregisterBus();
        super.onDestroy();
    }

    @Subscribe(
            tags = {@Tag("refresh")},
            thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refresh) {
        // Collected data, user info and login changes can all alter the stored list, so any of
        // them triggers a reload.
        if (TextUtils.equals(refresh.type, "WRITING_COLLECT_DATA")
                || TextUtils.equals(refresh.type, "userinfo")
                || TextUtils.equals(refresh.type, "login_complete")) {
            reloadCollectList();
        }
    }

    private void bindViews(View bindSource) {
        sortRecyclerView = bindSource.findViewById(R.id.rv_create_sort);
        emptyLayout = bindSource.findViewById(R.id.empty_ll);
    }

    private void setupList() {
        // Replaces the list reference each time; the adapter is handed the new list rather than
        // mutated in place.
        collectList = WritingCollectUtils.getCollectList();
        adapter = new CollectDocumentAdapter(requireContext());
        adapter.setItems(collectList);
        // The item is looked up at click time, so clicks follow the latest setItems call.
        adapter.setOnItemClickListener((parent, view, position) -> openCollectItem(adapter.getItem(position)));
        sortRecyclerView.setAdapter(adapter);
        sortRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        updateEmptyView();
    }

    private void reloadCollectList() {
        collectList = WritingCollectUtils.getCollectList();
        if (adapter != null) {
            adapter.setItems(collectList);
        }
        updateEmptyView();
    }

    private void updateEmptyView() {
        // Returns early if the views have not been bound yet.
        if (emptyLayout == null) {
            return;
        }

        // A null list is shown the same way as an empty one.
        if (collectList == null || collectList.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Login is checked first, then the checks run in order and the first match wins. A work_place
     * item whose title is not listed below falls through to the generic sortInfo branch. An item
     * that matches nothing and has no sortInfo does nothing.
     */
    private void openCollectItem(WritingCollectBean item) {
        if (!Utils.ensureLogin(requireActivity()) || item == null) {
            return;
        }

        if (TextUtils.equals("document", item.sourceType)) {
            Intent intent = new Intent(getActivity(), StepWriteActivity.class);
            if (item.documentInfo != null) {
                // Only these two titles set a "from" code; any other title sends no "from" extra.
                if (TextUtils.equals(item.documentInfo.title, "领导讲话")) {
                    intent.putExtra("from", "ldjh");
                } else if (TextUtils.equals(item.documentInfo.title, "心得体会")) {
                    intent.putExtra("from", "xdth");
                }
                // Without documentInfo, StepWriteActivity starts with no extras.
                intent.putExtra("bean", item.documentInfo);
            }
            startActivity(intent);
            return;
        }

        if (TextUtils.equals("work_place", item.sourceType)
                && TextUtils.equals(item.title, "公文润色")) {
            // Shares its activity with 公文改写; only the "title" extra tells them apart.
            Intent intent = new Intent(requireContext(), DocumentRewriteActivity.class);
            intent.putExtra("title", "公文润色");
            startActivity(intent);
            return;
        }

        if (TextUtils.equals("work_place", item.sourceType)
                && TextUtils.equals(item.title, "公文金句")) {
            Intent intent = new Intent(requireContext(), OfficialDocumentGoldenSentencesActivity.class);
            if (item.sortInfo != null) {
                intent.putExtra("sortInfo", item.sortInfo);
                intent.putExtra("sourceType", item.sourceType);
            }
            startActivity(intent);
            return;
        }

        if (TextUtils.equals("work_place", item.sourceType)
                && TextUtils.equals(item.title, "公文改写")) {
            Intent intent = new Intent(requireContext(), DocumentRewriteActivity.class);
            intent.putExtra("title", "公文改写");
            startActivity(intent);
            return;
        }

        if (TextUtils.equals("work_place", item.sourceType)
                && TextUtils.equals(item.title, "文风仿写")) {
            startActivity(new Intent(requireContext(), ArticleImitationActivity.class));
            return;
        }

        if (TextUtils.equals("work_place", item.sourceType)
                && TextUtils.equals(item.title, "以稿写稿")) {
            Intent intent = new Intent(requireContext(), DocCopyWritingActivity.class);
            // The extras are put without a null check, so sortInfo may be sent as null here.
            intent.putExtra("sortInfo", item.sortInfo);
            intent.putExtra("sourceType", item.sourceType);
            startActivity(intent);
            return;
        }

        if (TextUtils.equals("work_place", item.sourceType)
                && TextUtils.equals(item.title, "公文排版")) {
            Intent intent = new Intent(requireContext(), OfficialDocFormatActivity.class);
            if (item.sortInfo != null) {
                intent.putExtra("sortInfo", item.sortInfo);
                intent.putExtra("sourceType", item.sourceType);
            }
            startActivity(intent);
            return;
        }

        if (item.sortInfo != null) {
            Intent intent = new Intent(getActivity(), CreaterActivity.class);
            intent.putExtra("title", item.sortInfo.title);
            intent.putExtra("promptId", item.sortInfo.promptId);
            // The cast selects the Serializable overload of putExtra; it throws if the runtime
            // list is not Serializable.
            intent.putExtra("creaters", (Serializable) item.sortInfo.creaters);
            // "examples" is only put when present, so the receiver may find no such extra.
            if (item.sortInfo.example != null) {
                intent.putExtra("examples", (Serializable) item.sortInfo.example);
            }
            intent.putExtra("sortInfo", item.sortInfo);
            intent.putExtra("sourceType", item.sourceType);
            startActivity(intent);
        }
    }

    private void registerBus() {
        if (!registered) {
            RxBus.get().register(this);
            registered = true;
        }
    }

    private void unregisterBus() {
        if (registered) {
            RxBus.get().unregister(this);
            registered = false;
        }
    }

    /**
     * Takes no arguments; the list is always read from WritingCollectUtils.
     */
    public static WritingCollectFragment newInstance() {
        return new WritingCollectFragment();
    }
}
