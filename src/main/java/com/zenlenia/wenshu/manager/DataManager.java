package com.zenlenia.wenshu.manager;

import android.app.Activity;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.network.requests.ChatApiRequests;
import com.zenlenia.wenshu.network.requests.bean.DocumentDownloadBean;
import com.zenlenia.wenshu.network.requests.bean.MaterialTemplateBean;
import com.zenlenia.wenshu.network.requests.bean.ModelBean;
import com.zenlenia.wenshu.network.requests.bean.PPTModelInfo;
import com.zenlenia.wenshu.network.requests.bean.PptAiModelsData;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.network.requests.bean.ToolsData;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.xzui.activity.home.document.DocumentRewriteActivity;
import com.zenlenia.wenshu.xzui.activity.tools.FormatConversionActivity;
import com.zenlenia.wenshu.xzui.activity.tools.VideoFormatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import app.callback.ResultCallback;
import app.callback.ErrorResultCallback;

public class DataManager {
    public static String managerName = "DataManager";

    public static final String pdfToolsKey = "PDF_tools";
    public static final String writeToolsKey = "WRITE_tools";
    public static final String otherToolsKey = "OTHER_tools";

    private List<TextBean> thesisTopics = new ArrayList<>();
    private List<TextBean> aiFunctions = new ArrayList<>();
    private List<TextBean> textItems = new ArrayList<>();
    private List<TextBean> pptFunctions = new ArrayList<>();
    private List<TextBean> guideTemplates = new ArrayList<>();

    private List<DocumentDownloadBean> documentPacks = new ArrayList<>();

    private List<MaterialTemplateBean.MaterialTemplateData> materialTemplates = new ArrayList<>();

    private ArrayList<ModelBean> plateModels = new ArrayList<>();

    private List<PPTModelInfo> pptModels = new ArrayList<>();

    private HashMap<String, List<ToolsData>> toolsByType = new HashMap<>();

    private static DataManager instance;

    private DataManager() {
    }

    /**
     * Created lazily on first call. Every getter below returns lists held by this one object, so
     * changes a caller makes to a returned list are seen by all later callers.
     */
    public static DataManager getInstance() {
        if (instance == null) {
            synchronized (DataManager.class) {
                if (instance == null) {
                    instance = new DataManager();
                }
            }
        }
        return instance;
    }

    /**
     * Filled on first call and returned as the same shared list afterwards; if a caller empties
     * it, the next call adds the eight entries again.
     */
    public List<TextBean> getPptFunctions() {
        if (pptFunctions.isEmpty()) {
            pptFunctions.add(new TextBean(0, "AI生成ppt", R.mipmap.ic_equity_1));
            pptFunctions.add(new TextBean(1, "海量素材", R.mipmap.ic_equity_2));
            pptFunctions.add(new TextBean(2, "导出ppt", R.mipmap.ic_equity_3));
            pptFunctions.add(new TextBean(3, "AI文案", R.mipmap.ic_equity_4));
            pptFunctions.add(new TextBean(4, "AI写作", R.mipmap.ic_equity_5));
            pptFunctions.add(new TextBean(5, "AI改写", R.mipmap.ic_equity_6));
            pptFunctions.add(new TextBean(6, "AI工具", R.mipmap.ic_equity_7));
            pptFunctions.add(new TextBean(7, "格式转换", R.mipmap.ic_equity_8));
        }
        return pptFunctions;
    }

    /**
     * Fetches once and then serves the cached list. A second call made before the first reply
     * arrives also sends a request, because the cache is still empty at that point; the same holds
     * for the other load methods that fetch.
     */
    public void loadDocumentPacks(final ResultCallback<List<DocumentDownloadBean>> callback) {

        if (documentPacks.isEmpty()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("content", "materialPack");

            String json = GsonUtils.beanToJson(map);

            ChatApiRequests.sendWriteRequest(WsdApplication.getInstance(), "1018", json, 0, new ErrorResultCallback() {
                @Override
                public void onSuccess(String result) {
                    // An empty parsed list leaves the cache empty, so the next call sends the
                    // request again. This method never calls callback.onFailed.
                    documentPacks = GsonUtils.jsonToList(result, DocumentDownloadBean.class);
                    if (callback != null) {
                        callback.onSuccess(documentPacks);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onSuccess(documentPacks);
            }
        }
    }

    /**
     * Builds a new list on each call, so callers may change it freely. Ids start at 1 here, unlike
     * the cached lists that start at 0.
     */
    public List<TextBean> getVideoFormats() {
        List<TextBean> formats = new ArrayList<>();
        formats.add(new TextBean(1, "MP4"));
        formats.add(new TextBean(2, "AVI"));
        formats.add(new TextBean(3, "FLV"));
        formats.add(new TextBean(4, "MOV"));
        formats.add(new TextBean(5, "MPEG"));
        return formats;
    }

    public void loadPptModels(final ResultCallback<List<PPTModelInfo>> callback) {

        if (pptModels.isEmpty()) {

            ChatApiRequests.fetchResource(WsdApplication.getInstance(), "11215", "", new ErrorResultCallback() {
                @Override
                public void onSuccess(String result) {

                    PptAiModelsData data = GsonUtils.jsonToBean(result, PptAiModelsData.class);
                    List<PPTModelInfo> pptModelInfos = null;
                    if (data != null) {
                        pptModelInfos = data.items;
                    }

                    if (callback != null) {
                        // The cache is replaced only when a callback was given. Missing data or
                        // items become an empty list so the field is never null, but an empty
                        // result leaves the cache empty and the next call fetches again.
                        pptModels = pptModelInfos;
                        if (pptModels == null) {
                            pptModels = new ArrayList<>();
                        }

                        callback.onSuccess(pptModels);
                    }
                }

                @Override
                public void onFailed(String message) {
                    if (callback != null) {
                        callback.onFailed(message);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onSuccess(pptModels);
            }
        }
    }


    /**
     * activity must be non-null on the first call, while the list is still empty; later calls do
     * not touch it.
     */
    public List<TextBean> getThesisTopics(Activity activity) {
        if (thesisTopics.isEmpty()) {
            thesisTopics.add(new TextBean("计算机专业毕业答辩", 0));
            thesisTopics.add(new TextBean("设计师职业生涯规划", 1));
            // The activity is read only on the first fill, so this text keeps the language
            // resolved at that moment for the life of the singleton.
            thesisTopics.add(new TextBean(activity.getString(R.string.自媒体时代的个人职业发展), 2));
            thesisTopics.add(new TextBean("汽车发展史", 3));
        }
        return thesisTopics;
    }

    public void loadPlateModels(ResultCallback<List<ModelBean>> listener) {
        // No request is made: the listener runs synchronously before this method returns, and both
        // branches hand it the same cached list.
        if (plateModels.isEmpty()) {


            ModelBean guideModel = new ModelBean();
            guideModel.setPlateName("文书岛-公文专精版");
            guideModel.setTags(new ArrayList<>(Arrays.asList("遵规撰稿",
                                                             "严谨措辞",
                                                             "规范表述",
                                                             "逻辑严谨")));

            ModelBean generalStandardModel = new ModelBean();
            generalStandardModel.setPlateName("文书岛-通用标准版");
            generalStandardModel.setTags(new ArrayList<>(Arrays.asList("谋篇构思",
                                                                       "素材整合",
                                                                       "思路拓展",
                                                                       "逻辑梳理")));

            plateModels.add(guideModel);
            plateModels.add(generalStandardModel);
            if (listener != null) {
                listener.onSuccess(plateModels);
            }
        } else {
            if (listener != null) {
                listener.onSuccess(plateModels);
            }
        }
    }

    public void loadMaterialTemplates(final ResultCallback<List<MaterialTemplateBean.MaterialTemplateData>> callback) {
        if (materialTemplates.isEmpty()) {
            HashMap<String, String> dataMap = new HashMap<>();
            dataMap.put("content", "materialPackNew");
            ChatApiRequests.fetchResource(WsdApplication.getInstance(), "10185", GsonUtils.beanToJson(dataMap), new ErrorResultCallback() {
                @Override
                public void onSuccess(String result) {
                    MaterialTemplateBean materialTemplateBean = GsonUtils.jsonToBean(result, MaterialTemplateBean.class);
                    // The cache is replaced only on success; onFailed leaves it empty so a later
                    // call fetches again.
                    materialTemplates = materialTemplateBean != null ? materialTemplateBean.getData() : null;
                    if (materialTemplates == null) {
                        materialTemplates = new ArrayList<>();
                    }
                    if (callback != null) {
                        callback.onSuccess(materialTemplates);
                    }
                }

                @Override
                public void onFailed(String message) {
                    if (callback != null) {
                        callback.onFailed(message);
                    }
                }
            });
        } else {
            if (callback != null) {callback.onSuccess(materialTemplates);}
        }
    }

    public List<TextBean> getAiFunctions() {
        if (aiFunctions.isEmpty()) {
            aiFunctions.add(new TextBean(0, "AI大纲", R.mipmap.ic_ai_outline));
            aiFunctions.add(new TextBean(1, "AI写作", R.mipmap.ic_ai_xz));
            aiFunctions.add(new TextBean(2, "AI润色", R.mipmap.ic_ai_rs));
            aiFunctions.add(new TextBean(3, "AI改写", R.mipmap.ic_ai_gx));
            aiFunctions.add(new TextBean(4, "文章续写", R.mipmap.ic_ai_wzxx));
            aiFunctions.add(new TextBean(5, "文档总结", R.mipmap.ic_ai_wdzj));
            aiFunctions.add(new TextBean(6, "文章总结", R.mipmap.ic_ai_wzzj));
        }
        return aiFunctions;
    }

    public List<TextBean> getGuideTemplates() {
        if (guideTemplates.isEmpty()) {
            guideTemplates.add(new TextBean(0, "封面/封底", R.mipmap.img_temp_guide_01));
            guideTemplates.add(new TextBean(1, "目录页", R.mipmap.img_temp_guide_02));
            guideTemplates.add(new TextBean(2, "章节页", R.mipmap.img_temp_guide_03));
            guideTemplates.add(new TextBean(3, "内容页", R.mipmap.img_temp_guide_04));
        }
        return guideTemplates;
    }

    public List<ToolsData> getToolsByType(String type) {
        if (toolsByType.isEmpty()) {

            List<ToolsData> pdfToolsDataList = new ArrayList<>();
            // The first numbers in this list are not in ascending order (1, 3, 2, 0), so list
            // position and that number must not be treated as the same thing.
            pdfToolsDataList.add(new ToolsData(1, "PDF转PPT", R.mipmap.icon_tools_pdf_ppt, FormatConversionActivity.class));
            pdfToolsDataList.add(new ToolsData(3, "PDF转Word", R.mipmap.icon_tools_pdf_word, FormatConversionActivity.class));
            pdfToolsDataList.add(new ToolsData(2, "PDF转图片", R.mipmap.icon_tools_pdf_pic, FormatConversionActivity.class));
            pdfToolsDataList.add(new ToolsData(0, "PDF转Excel", R.mipmap.icon_tools_pdf_excel, FormatConversionActivity.class));
            toolsByType.put(pdfToolsKey, pdfToolsDataList);

            List<ToolsData> writeToolsDataList = new ArrayList<>();
            writeToolsDataList.add(new ToolsData(0, "AI润色", "公文润色", R.mipmap.icon_tools_write_a, DocumentRewriteActivity.class));
            writeToolsDataList.add(new ToolsData(0, "AI改写", "公文改写", R.mipmap.icon_tools_write_b, DocumentRewriteActivity.class));
            // The two entries above share the first value 0 and the same activity, differing only
            // by their second label. This entry and the next carry no activity class.
            writeToolsDataList.add(new ToolsData(67, "AI校对", R.mipmap.icon_tools_write_c, null));
            writeToolsDataList.add(new ToolsData(63, "发言稿", R.mipmap.icon_tools_write_d, null));
            toolsByType.put(writeToolsKey, writeToolsDataList);

            List<ToolsData> otherToolsDataList = new ArrayList<>();
            otherToolsDataList.add(new ToolsData(5, "PPT转PDF", R.mipmap.icon_tools_ppt_pdf, FormatConversionActivity.class));
            otherToolsDataList.add(new ToolsData(6, "PPT转图片", R.mipmap.icon_tools_ppt_pic, FormatConversionActivity.class));
            otherToolsDataList.add(new ToolsData(10, "Word转PDF", R.mipmap.icon_tools_word_pdf, FormatConversionActivity.class));
            otherToolsDataList.add(new ToolsData(-1, "视频格式转换", R.mipmap.icon_tools_video_format, VideoFormatActivity.class));
            toolsByType.put(otherToolsKey, otherToolsDataList);
        }
        // Returns null for any type other than the three key constants. The map is built once for
        // all three keys together, so a later call with any key never rebuilds it.
        return toolsByType.get(type);
    }
}
