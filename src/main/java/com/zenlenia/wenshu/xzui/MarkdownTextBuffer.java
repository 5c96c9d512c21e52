package com.zenlenia.wenshu.xzui;

import java.util.regex.Pattern;

/**
 * Markdown 文本缓冲。<p>
 *
 * <p>职责：</p>
 * <ul>
 *   <li>接收 {@link #append(String)} 增量追加文字</li>
 *   <li>执行 {@link #containsMarkdown(String)} 检测文本是否含有 Markdown 语法</li>
 * </ul>
 */
public final class MarkdownTextBuffer {

    // 检测常见 Markdown 语法：标题、列表、引用、代码块、链接、加粗、行内代码、表格
    private static final Pattern PATTERN_MARKDOWN = Pattern.compile(
            "(?m)(^#{1,6}\\s+.+$|^\\s*[-*+]\\s+.+$|^\\s*\\d+[.)]\\s+.+$|^\\s*>\\s+.+$|```|\\[[^\\]]+\\]\\([^\\)]+\\)|\\*\\*[^*]+\\*\\*|__[^_]+__|`[^`]+`|^\\s*\\|.+\\|\\s*$)"
    );
    private final StringBuilder buffer = new StringBuilder();

    /**
     * 静态检测：判断给定文本是否含有 Markdown 语法标记。
     *
     * @param text 待检测文本
     * @return {@code true} 含有 Markdown 标记，{@code false} 为普通文本
     */
    public static boolean containsMarkdown(String text) {
        // Null yields false.
        return text != null && PATTERN_MARKDOWN.matcher(text).find();
    }

    /** 清空缓冲区累计的文字内容。 */
    public void clearBuffer() {
        buffer.setLength(0);
    }

    /** 清空缓冲区并将新文本作为初始内容。 */
    public void reset(String text) {
        clearBuffer();
        append(text);
    }

    /** 获取缓冲区当前累计的全部文本（含已转换的 \n）。 */
    public String getText() {
        return buffer.toString();
    }

    /** 将文本追加到缓冲区末尾，自动将转义的换行 {@code \\n} 替换为真实换行。 */
    public void append(String text) {
        // Null or empty input is ignored, so reset(null) only clears the buffer.
        if (text == null || text.length() == 0) {
            return;
        }
        // 转义换行转为真实换行
        buffer.append(text.replace("\\n", "\n"));
    }

}
