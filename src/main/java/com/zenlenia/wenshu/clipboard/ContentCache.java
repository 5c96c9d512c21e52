package com.zenlenia.wenshu.clipboard;

import android.app.Activity;

import com.zenlenia.wenshu.AppConstants2;
import com.zenlenia.wenshu.manager.AppConfigManager;
import app.callback.ResultCallback;
import app.callback.ErrorResultCallback;
import com.zenlenia.wenshu.network.requests.ChatApiRequests;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.network.requests.bean.DocumentDownloadBean;
import com.zenlenia.wenshu.network.requests.bean.MaterialTemplateBean;
import com.zenlenia.wenshu.network.requests.bean.ModelBean;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.network.requests.bean.ToolsData;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.xzui.activity.home.document.DocumentRewriteActivity;
import com.zenlenia.wenshu.xzui.activity.tools.FormatConversionActivity;
import com.zenlenia.wenshu.xzui.activity.tools.VideoFormatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * In-memory singleton holding fixed menu lists and lists loaded from the server. The getters
 * return the cached list objects themselves, so a caller that modifies one changes what every
 * later caller sees.
 */
public class ContentCache {
    public static String TAG="ContentCache";
    public static final String PDF_TOOLS_KEY = "PDF_tools";
    public static final String WRITE_TOOLS_KEY = "WRITE_tools";
    public static final String OTHER_TOOLS_KEY = "OTHER_tools";

    private static ContentCache instance;
    private List<TextBean> essayTopics = new ArrayList<>();
    private List<TextBean> aiFunctions = new ArrayList<>();
    private List<TextBean> videoFormats = new ArrayList<>();
    private List<TextBean> featureItems = new ArrayList<>();
    private List<TextBean> templateGuides = new ArrayList<>();
    private List<DocumentDownloadBean> documentDownloads = new ArrayList<>();
    private List<MaterialTemplateBean.MaterialTemplateData> materialTemplates = new ArrayList<>();
    private ArrayList<ModelBean> models = new ArrayList<>();
    private HashMap<String, List<ToolsData>> toolsByCategory = new HashMap<>();

    private ContentCache(){}
    public static ContentCache getInstance() {
        if (instance == null) {
            synchronized (ContentCache.class) {
                if (instance == null) {
                    instance = new ContentCache();
                }
            }
        }
        return instance;
    }

    /**
     * Built on the first call only. The third title is resolved from the resources of the activity
     * passed then; later calls ignore their activity for this list.
     */
    public List<TextBean> getEssayTopics(Activity activity) {
        if (essayTopics.isEmpty()) {
            essayTopics.add(new TextBean("计算机专业毕业答辩", 0));
            essayTopics.add(new TextBean("设计师职业生涯规划", 1));
            essayTopics.add(new TextBean(activity.getString(R.string.自媒体时代的个人职业发展), 2));
            essayTopics.add(new TextBean("汽车发展史", 3));
        }
        return essayTopics;
    }

    /**
     * Ids 0–3 match the list positions.
     */
    public List<TextBean> getTemplateGuides() {
        if (templateGuides.isEmpty()) {
            templateGuides.add(new TextBean(0, "封面/封底", R.mipmap.img_temp_guide_01));
            templateGuides.add(new TextBean(1, "目录页", R.mipmap.img_temp_guide_02));
            templateGuides.add(new TextBean(2, "章节页", R.mipmap.img_temp_guide_03));
            templateGuides.add(new TextBean(3, "内容页", R.mipmap.img_temp_guide_04));
        }
        return templateGuides;
    }

    /**
     * Builds a new list on every call, so callers may modify it without affecting one another.
     */
    public List<TextBean> getVideoFormats() {
        List<TextBean> videoFormats = new ArrayList<>();
        videoFormats.add(new TextBean(1, "MP4"));
        videoFormats.add(new TextBean(2, "AVI"));
        videoFormats.add(new TextBean(3, "FLV"));
        videoFormats.add(new TextBean(4, "MOV"));
        videoFormats.add(new TextBean(5, "MPEG"));
        return videoFormats;
    }

    public List<TextBean> getFeatureItems() {
        if (featureItems.isEmpty()) {
            featureItems.add(new TextBean(0, "AI生成ppt", R.mipmap.ic_equity_1));
            featureItems.add(new TextBean(1, "海量素材", R.mipmap.ic_equity_2));
            featureItems.add(new TextBean(2, "导出ppt", R.mipmap.ic_equity_3));
            featureItems.add(new TextBean(3, "AI文案", R.mipmap.ic_equity_4));
            featureItems.add(new TextBean(4, "AI写作", R.mipmap.ic_equity_5));
            featureItems.add(new TextBean(5, "AI改写", R.mipmap.ic_equity_6));
            featureItems.add(new TextBean(6, "AI工具", R.mipmap.ic_equity_7));
            featureItems.add(new TextBean(7, "格式转换", R.mipmap.ic_equity_8));
        }
        return featureItems;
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

    /**
     * An empty list means not loaded. A server reply with no templates therefore triggers a new
     * request on every call. Calls made while a request is in flight each send their own request.
     */
    public void loadMaterialTemplates(ResultCallback<List<MaterialTemplateBean.MaterialTemplateData>> callback) {
        if (materialTemplates.isEmpty()) {
            HashMap<String, Object> postdata = new HashMap<>();
            postdata.put("content", "materialPackNew");
            ChatApiRequests.fetchResource(WsdApplication.getInstance(), "1185", GsonUtils.beanToJson(postdata), new ErrorResultCallback() {
                @Override
                public void onSuccess(String jieguo) {
                    MaterialTemplateBean templateBean = GsonUtils.jsonToBean(jieguo, MaterialTemplateBean.class);
                    // The cache is replaced by the server data even when no callback was given.
                    materialTemplates = templateBean != null ? templateBean.getData() : null;
                    if (materialTemplates == null) {
                        materialTemplates = new ArrayList<>();
                    }
                    if (callback != null) callback.onSuccess(materialTemplates);
                }

                @Override
                public void onFailed(String err) {
                    if (callback != null) callback.onFailed(err);
                }
            });
        } else {
            if (callback != null) callback.onSuccess(materialTemplates);
        }
    }

    /**
     * All three categories are built together on the first call. A key other than the three
     * constants returns null.
     */
    public List<ToolsData> getToolsByCategory(String categoryKey) {
        if (toolsByCategory.isEmpty()) {
            List<ToolsData> toolsDataList = new ArrayList<>();
            // Ids are not positions: the PDF list holds ids 1, 3, 2, 0 in that order.
            toolsDataList.add(new ToolsData(1, "PDF转PPT", R.mipmap.icon_tools_pdf_ppt, FormatConversionActivity.class));
            toolsDataList.add(new ToolsData(3, "PDF转Word", R.mipmap.icon_tools_pdf_word, FormatConversionActivity.class));
            toolsDataList.add(new ToolsData(2, "PDF转图片", R.mipmap.icon_tools_pdf_pic, FormatConversionActivity.class));
            toolsDataList.add(new ToolsData(0, "PDF转Excel", R.mipmap.icon_tools_pdf_excel, FormatConversionActivity.class));
            toolsByCategory.put(PDF_TOOLS_KEY, toolsDataList);

            toolsDataList = new ArrayList<>();
            // Both rewrite entries share id 0 and differ only by their labels and the second text.
            toolsDataList.add(new ToolsData(0, "AI润色", "公文润色", R.mipmap.icon_tools_write_a, DocumentRewriteActivity.class));
            toolsDataList.add(new ToolsData(0, "AI改写", "公文改写", R.mipmap.icon_tools_write_b, DocumentRewriteActivity.class));
            // These two entries carry no activity class, unlike the rest.
            toolsDataList.add(new ToolsData(67, "AI校对", R.mipmap.icon_tools_write_c, null));
            toolsDataList.add(new ToolsData(63, "发言稿", R.mipmap.icon_tools_write_d, null));
            toolsByCategory.put(WRITE_TOOLS_KEY, toolsDataList);

            toolsDataList = new ArrayList<>();
            toolsDataList.add(new ToolsData(5, "PPT转PDF", R.mipmap.icon_tools_ppt_pdf, FormatConversionActivity.class));
            toolsDataList.add(new ToolsData(6, "PPT转图片", R.mipmap.icon_tools_ppt_pic, FormatConversionActivity.class));
            toolsDataList.add(new ToolsData(10, "Word转PDF", R.mipmap.icon_tools_word_pdf, FormatConversionActivity.class));
            // The video entry uses id -1 and its own activity instead of FormatConversionActivity.
            toolsDataList.add(new ToolsData(-1, "视频格式转换", R.mipmap.icon_tools_video_format, VideoFormatActivity.class));
            toolsByCategory.put(OTHER_TOOLS_KEY, toolsDataList);
        }
        return toolsByCategory.get(categoryKey);
    }

    /**
     * Like the other loaders, an empty list means not loaded, so an empty reply causes a request
     * on every call.
     */
    public void loadModels(ResultCallback<List<ModelBean>> callback) {
        if (models.isEmpty()) {
            HashMap<String, Object> postdata = new HashMap<>();
            postdata.put("content", "modelPlateNew");
            postdata.put("appid", "andwsd");
            // For the yingyongbao and xiaomi channels, unless the remote config hides the model,
            // both request fields are overwritten with the alternate content key and appid.
            if(("yingyongbao".equals(AppConstants2.channel) || "xiaomi".equals(AppConstants2.channel)) && !AppConfigManager.getInstance().isHideModel()) {
                postdata.put("content", "modelPlate");
                postdata.put("appid", "anddeepznms_yyb");//应用宝
            }
            ChatApiRequests.fetchResource(WsdApplication.getInstance(), "1185", GsonUtils.beanToJson(postdata), new ErrorResultCallback() {
                @Override
                public void onSuccess(String jieguo) {
                    ModelBean templateBean = GsonUtils.jsonToBean(jieguo, ModelBean.class);
                    // The result is cached only when a callback is given. A call with a null
                    // callback sends the request but leaves the cache empty.
                    if (callback != null) {
                        models = templateBean.getData();
                        callback.onSuccess(models);
                    }
                }

                @Override
                public void onFailed(String err) {
                    if (callback != null) callback.onFailed(err);
                }
            });
        } else {
            if (callback != null) callback.onSuccess(models);
        }
    }

    public void loadDocumentDownloads(ResultCallback<List<DocumentDownloadBean>> callback) {
        if (documentDownloads.isEmpty()) {
            HashMap<String, Object> postdata = new HashMap<>();
            postdata.put("content", "materialPack");
            ChatApiRequests.sendWriteRequest(WsdApplication.getInstance(), "1018", GsonUtils.beanToJson(postdata), 0, new ErrorResultCallback() {
                @Override
                public void onSuccess(String jieguo) {
                    // The reply is parsed straight into a list of DocumentDownloadBean rather than
                    // through a wrapper bean as in the other loaders.
                    documentDownloads = GsonUtils.jsonToList(jieguo, DocumentDownloadBean.class);
                    if (callback != null) callback.onSuccess(documentDownloads);
                }

                @Override
                public void onFailed(String err) {
                    if (callback != null) callback.onFailed(err);
                }

                @Override
                public void onFailed(String code, String err) {
                    if (callback != null) callback.onFailed(err);
                }
            });
        } else {
            if (callback != null) callback.onSuccess(documentDownloads);
        }
    }
}
