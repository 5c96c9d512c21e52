package com.zenlenia.wenshu.network.requests.bean;

import java.io.Serializable;
import java.util.List;

public class WriteConfigBean implements Serializable {

    // 默认提示词ID
    public static final String DEFAULT_OUTLINE_PROMPT_ID = "222";  // 提取数据提示词
    public static final String DEFAULT_CONTENT_PROMPT_ID = "224";  // 生成报告提示词
    public static final String DEFAULT_SUMMARY_PROMPT_ID = "223";  // 总结提示词

    public String promptId;
    public List<WriteCreaterBean> creaters;
    public String type;
    public String title;
    public String content;
    public int num;

    /** 快速提示词ID，不参与序列化 */
    public transient String quickPromptId;

    /**
     * 根据索引获取promptId数组中的元素，如果不存在则返回默认值
     * promptId用逗号分开：[摘要提示词ID],[提取数据提示词ID],[生成报告提示词ID]
     * 例如："223,222,224"
     */
    private String getPromptIdOrDefault(int index, String defaultValue) {
        String[] ids = getStepPromptIds();
        // An entry that is empty after trimming, like the middle of "223, ,224", also gets the
        // default. A shorter list such as "223" gets defaults for indices 1 and 2.
        if (ids.length > index && !ids[index].isEmpty()) {
            return ids[index];
        }
        return defaultValue;
    }

    /**
     * 获取总结提示词ID（摘要提示词：索引0）
     * 默认值ID为 @DEFAULT_SUMMARY_PROMPT_ID
     */
    public String getSummaryPromptId() {
        return getPromptIdOrDefault(0, DEFAULT_SUMMARY_PROMPT_ID);
    }

    /**
     * 获取提取数据提示词ID（大纲提示词：索引1）
     * 默认值ID为 @DEFAULT_OUTLINE_PROMPT_ID
     */
    public String getOutlinePromptId() {
        return getPromptIdOrDefault(1, DEFAULT_OUTLINE_PROMPT_ID);
    }

    /**
     * 获取生成报告提示词ID（内容提示词：索引2）
     * 默认值ID为 @DEFAULT_CONTENT_PROMPT_ID
     */
    public String getContentPromptId() {
        return getPromptIdOrDefault(2, DEFAULT_CONTENT_PROMPT_ID);
    }

    /**
     * 获取promptId数组
     * 返回：[摘要提示词ID, 提取数据提示词ID, 生成报告提示词ID]
     */
    public String[] getStepPromptIds() {
        // A null promptId gives an empty array, so all three getters return their defaults.
        if (promptId == null) {
            return new String[0];
        }
        // Limit -1 keeps trailing empty entries, so "223,222," gives three items with an empty
        // last one. Either way, index 2 ends at the default.
        String[] ids = promptId.split(",", -1);
        // 去除每个元素的空格
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ids[i].trim();
        }
        return ids;
    }
}
