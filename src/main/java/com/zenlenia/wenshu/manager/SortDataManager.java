package com.zenlenia.wenshu.manager;

import action.ToastAction;

import android.text.TextUtils;

import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.network.requests.bean.SortInfo;
import com.zenlenia.wenshu.network.requests.bean.ToolsBean;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lazily loads and caches the tool, sort and workplace lists from bundled data files. It keeps
 * each tool's selected flag in step with the id list stored under "sort_assistant_collect".
 */
public class SortDataManager implements ToastAction {
    private static volatile SortDataManager instance;
    List<SortInfo> sortList = new ArrayList<>();
    List<SortInfo> workPlaceList = new ArrayList<>();
    List<ToolsBean> toolList = new ArrayList<>();


    /**
     * 获取单例实例。
     */
    public static SortDataManager getInstance() {
        if (instance == null) {
            synchronized (SortDataManager.class) {
                if (instance == null) {
                    instance = new SortDataManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取排序工具列表。
     */
    public List<ToolsBean> getToolList() {


        // Loaded only while the cache is empty. If the file yields no tools, it is re-read on
        // every call.
        if (toolList.isEmpty()) {
            String json = (String) SPUtils.get("sort_assistant_collect", "");
            List<Integer> collectList = null;
            if (!TextUtils.isEmpty(json))
                collectList = GsonUtils.jsonToList(json, Integer.class);
            List<ToolsBean> list = GsonUtils.jsonToList(FileUtil.readJson(WsdApplication.getInstance(), "sort_assistant.data"),
                    ToolsBean.class);

            for (ToolsBean tool : list) {
                if (collectList != null) {
                    // selected is set only when a collect list is stored. Without one, each tool
                    // keeps the flag it was parsed with.
                    tool.selected = collectList.contains(tool.id);
				}
                toolList.add(tool);
            }
        }
        return toolList;
    }

    /**
     * 获取职场列表。
     */
    public List<SortInfo> getWorkPlaceList() {
        // Same lazy load. sort.sorts must be non-null, or addAll throws.
        if (workPlaceList.isEmpty()) {
            SortInfo sort = GsonUtils.jsonToBean(FileUtil.readJson(WsdApplication.getInstance(), "work_place.data"),
                    SortInfo.class);
            workPlaceList.addAll(sort.sorts);
        }
        return workPlaceList;
    }

    /**
     * 根据id查找职场工具实体类。
     */
    public SortInfo findWorkPlaceSort(String promptId) {
        for (SortInfo sort : getWorkPlaceList()) {
            // promptId must be non-null. Entries with a null promptId never match.
            if (promptId.equals(sort.promptId)) {
                return sort;
            }
        }
        return null;
    }

    /**
     * 获取排序列表。
     */
    public List<SortInfo> getSortList() {
        if (sortList.isEmpty()) {
            SortInfo sort = GsonUtils.jsonToBean(FileUtil.readJson(WsdApplication.getInstance(), "sort.data"),
                    SortInfo.class);
            sortList.addAll(sort.sorts);
        }
        return sortList;
    }

    /**
     * 获取用户选中的工具列表。
     */
    public List<ToolsBean> getSelectedTools() {
        // A new list, but it holds the cached tool objects, so changing them changes the cache.
        List<ToolsBean> list = new ArrayList<>();
        for (ToolsBean tool : getToolList()) {
            if (tool.selected) list.add(tool);
        }
        return list;
    }

    /**
     * 取消收藏指定id的工具。
     */
    public void uncollectTool(final Integer id){
        String json = (String) SPUtils.get("sort_assistant_collect", "");
        // Nothing changes when no list is stored. remove(Integer) removes by value and only the
        // first occurrence, so an id collected twice stays stored once.
        if (!TextUtils.isEmpty(json)) {
            List<Integer> collect = GsonUtils.jsonToList(json, Integer.class);
            collect.remove(id);
            SPUtils.put("sort_assistant_collect", GsonUtils.beanToJson(collect));

            for(ToolsBean tool: getToolList()){
                if(id==tool.id){
                    tool.selected = false;
                    break;
                }
            }
        }

    }

    /**
     * 根据id查找工具实体类。
     */
    public SortInfo findSort(String promptId) {
        for (SortInfo sort : getSortList()) {
            if (promptId.equals(sort.promptId)) {
                return sort;
            }
        }
        return null;
    }

    /**
     * 查找排序，如果没有找到就提示异常。
     */
    public SortInfo findSortOrReport(String promptId) {
        // Searches the sort list first, then the workplace list. Only when both miss is a message
        // shown and null returned.
        SortInfo sort = getInstance().findSort(promptId);

        if (sort == null) {
            //继续查找职场列表
            sort = getInstance().findWorkPlaceSort(promptId);
            if (sort == null) {
                showMessage(promptId + "异常，请联系客服");
            }
        }
        return sort;
    }

    /**
     * 收藏指定id的工具。
     */
    public void collectTool(final Integer id){
        List<Integer> collect;
        String json = (String) SPUtils.get("sort_assistant_collect", "");
        if (TextUtils.isEmpty(json)) collect = new ArrayList<>();
        else collect = GsonUtils.jsonToList(json, Integer.class);
        // No duplicate check, so collecting the same id twice stores it twice. The list is
        // persisted before the cached flag is updated.
        collect.add(id);
        SPUtils.put("sort_assistant_collect", GsonUtils.beanToJson(collect));

        for(ToolsBean tool: getToolList()){
            if(id==tool.id){
                tool.selected = true;
                break;
            }
        }
    }
}
