package app.callback;

import java.util.List;

/**
 * 检测文本
 */
public interface TextCheckListener {
    /**
     *  检测文本
     * @param status 检测状态
     * @param texts 检测文本内容
     */
    void checkText(int status, List<String> texts, String logId);
}
