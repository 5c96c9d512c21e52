/*
 * Holds one immutable triple of prompt ids. It is built only through from(), which reads the ids
 * off a WriteConfigBean or falls back to the bean's DEFAULT_ constants when there is no config.
 */
package com.zenlenia.wenshu.utils;

import com.zenlenia.wenshu.network.requests.bean.WriteConfigBean;

/**
 * The three prompt ids of guided step writing (summary, outline, content) of one writing
 * config; a missing config gives the defaults of WriteConfigBean.
 */
public final class StepWritePromptIds {
    private final String summaryId;
    private final String outlineId;
    private final String contentId;

    private StepWritePromptIds(String summaryId, String outlineId, String contentId) {
        this.summaryId = summaryId;
        this.outlineId = outlineId;
        this.contentId = contentId;
    }

    public static StepWritePromptIds from(WriteConfigBean config) {
        if (config == null) {
            return new StepWritePromptIds(WriteConfigBean.DEFAULT_SUMMARY_PROMPT_ID,
                    WriteConfigBean.DEFAULT_OUTLINE_PROMPT_ID, WriteConfigBean.DEFAULT_CONTENT_PROMPT_ID);
        }
        // A present config is copied as is, so a null id from one of its getters stays null; the
        // defaults apply only when the whole config is null.
        return new StepWritePromptIds(config.getSummaryPromptId(), config.getOutlinePromptId(),
                config.getContentPromptId());
    }

    public String getSummaryId() {
        return summaryId;
    }

    public String getOutlineId() {
        return outlineId;
    }

    public String getContentId() {
        return contentId;
    }
}
