package com.zenlenia.wenshu.xzui.fragment;

import logging.Logger2;

import app.ui.binding.ToolsLayoutBinding;

import android.content.Intent;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.manager.DataManager;
import com.zenlenia.wenshu.network.requests.bean.SortInfo;
import com.zenlenia.wenshu.network.requests.bean.ToolsData;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.activity.creater.CreaterActivity;
import com.zenlenia.wenshu.xzui.activity.home.RecordToTxtActivity;
import com.zenlenia.wenshu.xzui.activity.tools.ExtractCopyActivity;
import com.zenlenia.wenshu.xzui.activity.tools.ExtractWordActivity;
import com.zenlenia.wenshu.ui.adapter.rv.ToolsAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * Tools screen: three fixed image shortcuts and three tool lists (PDF, writing, other). Every
 * entry first requires login.
 */
public class ToolsFragment extends BaseVBFragment<ToolsLayoutBinding> {

    private ToolsAdapter pdfToolsAdapter;
    private ToolsAdapter writeToolsAdapter;
    private ToolsAdapter otherToolsAdapter;

    private List<SortInfo> sortInfos;
    /**
     * position indexes sortInfos. The writing list passes a ToolsData id here, so those ids must
     * match the order of sorts in work_place.data. An id past the end throws.
     */
    private void openCreater(List<SortInfo> sortInfos, int position){
        if (!Utils.ensureLogin(requireActivity())) {
            return;
        }
        Intent intent = new Intent(getActivity(), CreaterActivity.class);
        intent.putExtra("title", sortInfos.get(position).title);
        intent.putExtra("promptId", sortInfos.get(position).promptId);
        intent.putExtra("creaters", (Serializable) sortInfos.get(position).creaters);
        // "examples" is only put when non-null, so the receiver must treat a missing extra as no
        // examples.
        if (sortInfos.get(position).example != null)
            intent.putExtra("examples", (Serializable) sortInfos.get(position).example);
        startActivity(intent);
    }

    public static ToolsFragment newInstance() {
        return new ToolsFragment();
    }

    private List<SortInfo> loadSortInfos(){
        // Reads the same "work_place.data" file as WorkPlaceFragment and returns its sorts list.
        return GsonUtils.jsonToBean(FileUtil.readJson(getActivity(), "work_place.data"), SortInfo.class).sorts;
    }

    @Override
    protected void initViews() {

        // Loaded before any listener is set, because clicks in the writing list index into it.
        sortInfos = loadSortInfos();
        /*
         * 录音转文字
         * */
        getBinding().ivLeft.setOnClickListener(v -> {
            // The click is tracked in both branches, whether or not login succeeded.
            if (Utils.ensureLogin(requireActivity())) {
                startActivity(new Intent(requireContext(), RecordToTxtActivity.class));
            } else {
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        getBinding().ivRightTop.setOnClickListener(v -> {
            if (Utils.ensureLogin(requireActivity())) {
                startActivity(new Intent(requireContext(), ExtractWordActivity.class));
            } else {
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        getBinding().ivRightBottom.setOnClickListener(v -> {
            if (Utils.ensureLogin(requireActivity())) {
                startActivity(new Intent(requireContext(), ExtractCopyActivity.class));
            } else {
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        pdfToolsAdapter = new ToolsAdapter();
        getBinding().rvPdf.setAdapter(pdfToolsAdapter);
        pdfToolsAdapter.setNewInstance(DataManager.getInstance().getToolsByType("PDF_tools"));
        // An entry whose activityClass is null does nothing on click. The id is passed as "key" to
        // the opened screen.
        pdfToolsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (Utils.ensureLogin(requireActivity())) {
                ToolsData data = pdfToolsAdapter.getItem(position);
                Logger2.log("tools1:" + data.activityClass);
                Logger2.log("tools2:" + data.id);
                Intent intent;
                if (data.activityClass != null){
                    intent = new Intent(requireContext(), data.activityClass);
                    intent.putExtra("key", data.id);
                    startActivity(intent);
                }
            }
        });

        writeToolsAdapter = new ToolsAdapter();
        getBinding().rvWrite.setAdapter(writeToolsAdapter);
        writeToolsAdapter.setNewInstance(DataManager.getInstance().getToolsByType("WRITE_tools"));
        writeToolsAdapter.setOnItemClickListener((adapter, view, position) -> {

            if (!Utils.ensureLogin(requireActivity())) {
                return;
            }

            ToolsData data = writeToolsAdapter.getItem(position);

            // A positive id opens CreaterActivity, using the id as an index into sortInfos. Zero
            // or negative ids fall back to activityClass, and a toast is shown when that is
            // missing.
            if (data.id > 0) {
                openCreater(sortInfos, data.id);
            } else {
                if (data.activityClass != null) {
                    Intent intent = new Intent(requireContext(), data.activityClass);
                    intent.putExtra("title", data.title);
                    startActivity(intent);
                } else {
                    showToast("未找到页面~");
                }
            }
        });

        otherToolsAdapter = new ToolsAdapter();
        getBinding().rvOther.setAdapter(otherToolsAdapter);
        otherToolsAdapter.setNewInstance(DataManager.getInstance().getToolsByType("OTHER_tools"));
        otherToolsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (Utils.ensureLogin(requireActivity())) {
                ToolsData data = otherToolsAdapter.getItem(position);
                Logger2.log("tools3:" + data.activityClass);
                Logger2.log("tools4:" + data.id);
                Intent intent;
                if (data.activityClass != null){
                    intent = new Intent(requireContext(), data.activityClass);
                    intent.putExtra("key", data.id);
                    startActivity(intent);
                }
            }
        });
    }
}
