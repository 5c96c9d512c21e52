package com.zenlenia.wenshu.network.requests;

import android.content.Context;

import com.zenlenia.wenshu.network.requests.bean.AgentCataBean;
import com.zenlenia.wenshu.network.requests.bean.TextBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import app.callback.ErrorResultCallback;

/**
 * Loads agent categories and agents from the resource API. Responses can use several alternative
 * field names, and these are mapped into beans.
 */
public class AgentCatalogRepository {
    private final Context context;

    public AgentCatalogRepository(Context context) {
        this.context = context;
    }

    public interface TextCallback {
        void onTextsLoaded(List<TextBean> texts);
        void onFailed(String message);
    }

    public interface CatalogCallback {
        void onCatalogsLoaded(List<AgentCataBean> catalogs);
        void onFailed(String message);
    }

    /**
     * Returns data when it is already an array. Otherwise it returns the first array found under
     * these keys inside a data object, tried in order. Returns null when there is none.
     */
    private static JSONArray extractDataArray(JSONObject root) {
        try {
            Object data = root.opt("data");
            if (data instanceof JSONArray) {
                return (JSONArray) data;
            }
            if (data instanceof JSONObject) {
                JSONObject dataObj = (JSONObject) data;
                String[] keys = {"list", "items", "records", "resources", "catas", "agents"};
                for (String key : keys) {
                    JSONArray array = dataObj.optJSONArray(key);
                    if (array != null) return array;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the value of the first key that is non-empty and not the literal text "null", or
     * null when no key matches. The order of keys sets the priority.
     */
    private static String optFirstString(JSONObject obj, String... keys) {
        for (String key : keys) {
            String value = obj.optString(key, "");
            if (!value.isEmpty() && !"null".equals(value)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns null for unparseable JSON or when no data array exists, otherwise a list that may be
     * empty. Elements that are not objects, and items without a title, are skipped.
     */
    private static List<TextBean> parseTextBeans(String result) {
        try {
            JSONObject root = new JSONObject(result);
            JSONArray array = extractDataArray(root);
            if (array == null) return null;
            List<TextBean> beans = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                if (obj == null) continue;
                TextBean bean = new TextBean();
                // A missing or non-numeric id becomes 0.
                bean.id = obj.optInt("id", 0);
                bean.title = optFirstString(obj, "name", "title", "agentName", "agent_name", "resourceName");
                bean.firstContent = obj.optString("firstContent");
                bean.system = obj.optString("system");
                // The description prefers "system", so text can repeat the system field read
                // above.
                bean.text = optFirstString(obj, "system", "desc", "description", "content", "intro", "remark", "summary");
                bean.imgUrl = optFirstString(obj, "icon", "imgUrl", "img_url", "image", "pic", "avatar");
                bean.typename = obj.optString("typename");
                bean.subName = obj.optString("subName");
                bean.hotType = obj.optBoolean("hotType", false);
                JSONArray questionArray = obj.optJSONArray("questionList");
                // questionList is left unset unless at least one non-empty question exists.
                if (questionArray != null) {
                    List<String> questionList = new ArrayList<>();
                    for (int j = 0; j < questionArray.length(); j++) {
                        String question = questionArray.optString(j, "");
                        if (!question.isEmpty()) {
                            questionList.add(question);
                        }
                    }
                    if (!questionList.isEmpty()) {
                        bean.questionList = questionList;
                    }
                }
                if (bean.title == null || bean.title.isEmpty()) continue;
                beans.add(bean);
            }
            return beans;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Items without a name are skipped, and a missing id becomes "". Returns null on parse failure
     * or when no data array exists.
     */
    private static List<AgentCataBean> parseAgentCatalogs(String result) {
        try {
            JSONObject root = new JSONObject(result);
            JSONArray array = extractDataArray(root);
            if (array == null) return null;
            List<AgentCataBean> catalogs = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                if (obj == null) continue;
                String id = optFirstString(obj, "id", "categoryPath", "cataId", "cata_id", "type");
                String name = optFirstString(obj, "name", "categoryName", "cataName", "elegantName", "title");
                if (name == null || name.isEmpty()) continue;
                AgentCataBean bean = new AgentCataBean(id == null ? "" : id, name);
                bean.categoryName = obj.optString("categoryName");
                bean.elegantName = obj.optString("elegantName");
                bean.categoryPath = obj.optString("categoryPath");
                bean.icon = optFirstString(obj, "icon", "imgUrl", "img_url");
                bean.sortOrder = obj.optInt("sortOrder", 0);
                catalogs.add(bean);
            }
            return catalogs;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    static List<TextBean> searchTexts(String result) {
        return parseTextBeans(result);
    }

    static List<AgentCataBean> parseCatalogs(String result) {
        return parseAgentCatalogs(result);
    }

    /**
     * Always asks for page 1 with 20 items. categoryPath is sent only for a non-empty cataId, and
     * filtersMap is always sent, as an empty map when there are no conditions.
     */
    public void fetchAgents(String cataId, Map<String, Object> conditions, TextCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("featureCode", "docagent");
        if (cataId != null && !cataId.isEmpty()) {
            params.put("categoryPath", cataId);
        }

        if (conditions == null) {
            conditions = new HashMap<>();
        }

        params.put("filtersMap", conditions);
        params.put("page", 1);
        params.put("pageSize", 20);

        ChatRequests.requestCommand(context, ApiPath.RESOURCE_API.getUrl(), "12004", params, new ErrorResultCallback() {
            @Override
            public void onSuccess(String result) {
                List<TextBean> texts = searchTexts(result);
                // A parse failure (null) and an empty list are both reported as having no agents.
                if (texts != null && !texts.isEmpty()) {
                    callback.onTextsLoaded(texts);
                } else {
                    callback.onFailed("暂无智能体");
                }
            }

            @Override
            public void onFailed(String errcode, String errmsg) {
                callback.onFailed(errmsg);
            }
        });
    }

    public void searchAgentsByKeyword(String keyword, TextCallback callback) {
        Map<String, Object> conditions = new HashMap<>();
        // The keyword is wrapped in % for a contains-style match, so "tax" becomes "%tax%". A null
        // keyword becomes "%null%".
        conditions.put("name", "%" + keyword + "%");
        fetchAgents(null, conditions, callback);
    }

    public void fetchAgentsByCata(String cataId, TextCallback callback) {
        fetchAgents(cataId, null, callback);
    }

    /**
     * Requests the top-level categories, those with parentId 0.
     */
    public void fetchCatalogs(CatalogCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("featureCode", "docagent");
        params.put("parentId", 0);
        params.put("version", "1");

        ChatRequests.requestCommand(context, ApiPath.RESOURCE_API.getUrl(), "12001", params, new ErrorResultCallback() {
            @Override
            public void onSuccess(String result) {
                List<AgentCataBean> catalogs = parseCatalogs(result);
                // A parse failure and an empty list both report the empty-category message.
                if (catalogs != null && !catalogs.isEmpty()) {
                    callback.onCatalogsLoaded(catalogs);
                } else {
                    callback.onFailed("分类数据为空");
                }
            }

            @Override
            public void onFailed(String errcode, String errmsg) {
                callback.onFailed(errmsg);
            }
        });
    }
}
