package com.zenlenia.wenshu.utils;

import com.zenlenia.wenshu.network.requests.bean.PptOutlineItemBean;

import java.util.List;

/**
 * 负责统一判断 PPT 大纲里哪些层级属于正文内容。
*/
public final class PptOutlineContentHelper {

    private PptOutlineContentHelper() {
    }

    /**
     * Non-blank child titles, joined with '\n', take priority over the item's own text. The text
     * is used only when no child has a usable title. The result is never null; children "A", " ",
     * "B" give "A\nB".
     */
    public static String getContent(PptOutlineItemBean item) {
        if (item == null) {
            return "";
        }
        if (item.getChildren() != null && !item.getChildren().isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (PptOutlineItemBean child : item.getChildren()) {
                if (child == null || child.getTitle() == null || child.getTitle().trim().isEmpty()) {
                    continue;
                }
                if (builder.length() > 0) {
                    builder.append('\n');
                }
                builder.append(child.getTitle());
            }
            if (builder.length() > 0) {
                return builder.toString();
            }
            return item.getText() == null ? "" : item.getText();
        }
        return item.getText() != null ? item.getText() : "";
    }

    /**
     * Depth-first search for a level-4 item with non-blank content. The search stops at level 4,
     * so anything below that level counts only through getContent. A null list and null items
     * count as no content.
     */
    public static boolean containsBodyContent(List<PptOutlineItemBean> items) {
        if (items == null) {
            return false;
        }
        for (PptOutlineItemBean item : items) {
            if (item == null) {
                continue;
            }
            // 第 4 级为正文层级，不再向下查找
            if (item.getLevel() == 4) {
                if (!getContent(item).trim().isEmpty()) {
                    return true;
                }
                continue;
            }
            if (containsBodyContent(item.getChildren())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Saved items always show; unsaved ones show only when their content is non-blank.
     */
    public static boolean shouldShow(boolean isSaved, PptOutlineItemBean item) {
        if (item == null) {
            return false;
        }
        if (isSaved) {
            return true;
        }
        return !getContent(item).trim().isEmpty();
    }
}
