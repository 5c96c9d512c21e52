package com.zenlenia.wenshu.ui.fragment;

import logging.Logger2;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.ui.binding.ToolsLayoutBinding;
import com.zenlenia.wenshu.clipboard.ContentCache;
import com.zenlenia.wenshu.network.requests.bean.SortInfo;
import com.zenlenia.wenshu.network.requests.bean.ToolsData;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.xzui.activity.creater.CreaterActivity;
import com.zenlenia.wenshu.xzui.activity.home.RecordToTxtActivity;
import com.zenlenia.wenshu.xzui.activity.tools.ExtractCopyActivity;
import com.zenlenia.wenshu.xzui.activity.tools.ExtractWordActivity;
import com.zenlenia.wenshu.ui.adapter.recyclerview.ToolsAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * Three tool lists from ContentCache plus fixed buttons. Write tools with a positive id open
 * CreaterActivity with data from work_place.data.
 */
public class ToolsFragment extends BaseVBFragment<ToolsLayoutBinding> {

    private ToolsAdapter pdfToolsAdapter;
    private ToolsAdapter writeToolsAdapter;
    private ToolsAdapter otherToolsAdapter;
    private List<SortInfo> sortInfos ;

    public static ToolsFragment newInstance() {
        return new ToolsFragment();
    }

    @Override
    protected void initView() {

        // Loaded before the lists are set up because write-tool clicks index into sortInfos.
        sortInfos = loadSortInfos();


        getBinding().ivLeft.setOnClickListener(this::openRecordToTxt);

        getBinding().ivRightTop.setOnClickListener(this::openExtractWord);

        getBinding().ivRightBottom.setOnClickListener(this::openExtractCopy);


        pdfToolsAdapter=new ToolsAdapter();
        getBinding().rvPdf.setAdapter(pdfToolsAdapter);
        pdfToolsAdapter.setList(ContentCache.getInstance().getToolsByCategory("PDF_tools"));

        pdfToolsAdapter.setOnItemClickListener((adapter, view, position) -> {
            onPdfToolClick(adapter,view,position);
        });


        writeToolsAdapter=new ToolsAdapter();
        getBinding().rvWrite.setAdapter(writeToolsAdapter);
        writeToolsAdapter.setList(ContentCache.getInstance().getToolsByCategory("WRITE_tools"));
        writeToolsAdapter.setOnItemClickListener((adapter, view, position) -> {
            onWriteToolClick(adapter,view,position);
        });

        otherToolsAdapter=new ToolsAdapter();
        getBinding().rvOther.setAdapter(otherToolsAdapter);
        otherToolsAdapter.setList(ContentCache.getInstance().getToolsByCategory("OTHER_tools"));
        otherToolsAdapter.setOnItemClickListener((adapter, view, position) -> {
            onOtherToolClick(adapter,view,position);
        });

    }


    private void openRecordToTxt(View v){
        Intent intent = new Intent(requireContext(), RecordToTxtActivity.class);
        startActivity(intent);
    }

    private void openExtractWord(View v){
        Intent intent = new Intent(requireContext(), ExtractWordActivity.class);
        startActivity(intent);
    }

    private void openExtractCopy(View v){
        Intent intent = new Intent(requireContext(), ExtractCopyActivity.class);
        startActivity(intent);
    }

    private void onPdfToolClick(BaseQuickAdapter adapter, View view, int position) {
        ToolsData toolsData = pdfToolsAdapter.getItem(position);
        // Items without an activityClass do nothing, with no message, unlike write tools.
        Logger2.log("tools1:"+toolsData.activityClass);
        Logger2.log("tools2:"+toolsData.id);
        if(toolsData.activityClass!=null){
            Intent intent = new Intent(requireContext(), toolsData.activityClass);
            // The receiving activity gets the tool id under "key". Write tools pass "title"
            // instead.
            intent.putExtra("key",toolsData.id);
            startActivity(intent);
        }
    }


    private void onWriteToolClick(BaseQuickAdapter adapter, View view, int position) {

        ToolsData toolsData = writeToolsAdapter.getItem(position);
        int id=toolsData.id;
        // A positive id selects a creator entry from work_place.data
        if(id>0){
            // The id is used directly as the list index, so it must be below sortInfos.size().
            // Index 0 can never be opened this way.
            openCreater(sortInfos,id);
        }else {
            if(toolsData.activityClass!=null){
                Intent intent = new Intent(requireContext(), toolsData.activityClass);
                intent.putExtra("title",toolsData.title);
                startActivity(intent);
            }else {
                showToast("未找到页面~");
            }

        }
    }

    private void onOtherToolClick(BaseQuickAdapter adapter, View view, int position) {
        ToolsData toolsData = otherToolsAdapter.getItem(position);
        Logger2.log("tools3:"+toolsData.activityClass);
        Logger2.log("tools4:"+toolsData.id);
        if(toolsData.activityClass!=null){
            Intent intent = new Intent(requireContext(), toolsData.activityClass);
            intent.putExtra("key",toolsData.id);
            startActivity(intent);
        }
    }



    /**
     * "position" is the write tool's id, not the adapter position.
     */
    private void openCreater(List<SortInfo> sortInfos, int position) {
        Intent intent = new Intent(getActivity(), CreaterActivity.class);
        intent.putExtra("title", sortInfos.get(position).title);
        intent.putExtra("promptId", sortInfos.get(position).promptId);
        // The creaters list must be Serializable at runtime, or the cast throws.
        intent.putExtra("creaters", (Serializable) sortInfos.get(position).creaters);
        // "examples" is left out when null, so the receiver must handle a missing extra.
        if(sortInfos.get(position).example!=null) {
            intent.putExtra("examples", (Serializable) sortInfos.get(position).example);
        }
        startActivity(intent);
    }

    private List<SortInfo> loadSortInfos(){
        String json = FileUtil.readJson(getActivity(), "work_place.data");
        SortInfo sortInfo = GsonUtils.jsonToBean(json, SortInfo.class);
        // Only the "sorts" list of the parsed root object is kept.
        return sortInfo.sorts;
    }
}
