package com.zenlenia.wenshu.ui.adapter.rv;

import java.util.ArrayList;
import java.util.List;

/**
 * 按顺序逐个播放的片段缓冲。
 * <p>所有操作均为同步方法。
 */
public final class StreamChunkBuffer {

    /** 终止信号字面量，不入缓冲。 */
    private static final String TERMINATOR = "streamTerminate";

    /**
     * Surrounding whitespace is trimmed, so " streamTerminate\n" also counts as the terminator.
     * Null returns false.
     */
    public static boolean isTerminator(String chunk) {
        return TERMINATOR.equals(chunk == null ? null : chunk.trim());
    }

    private final List<String> chunks = new ArrayList<>();
    private int position = 0;
    private boolean active = false;

    synchronized boolean isActive() {
        return active;
    }

    /** 返回当前要显示的片段；未 active 或越界返回 null。 */
    synchronized String getCurrent() {
        if (!active || position < 0 || position >= chunks.size()) return null;
        return chunks.get(position);
    }

    /** 清空所有状态，active 也复位。 */
    synchronized void clear() {
        chunks.clear();
        position = 0;
        active = false;
    }

    /**
     * 入队一个片段；空片段和终止信号被忽略。
     * @return true 表示缓冲由未激活转为激活，调用方应开始刷新；false 表示片段被忽略或已在轮播。
     */
    synchronized boolean add(String chunk) {
        // Null, empty and terminator chunks never enter the list, so getCurrent never returns
        // them.
        if (chunk == null || chunk.isEmpty() || isTerminator(chunk)) return false;
        chunks.add(chunk);
        if (active) return false;  // 已在轮播，新增片段稍后由 advance 消化
        // This runs only when the buffer goes from inactive to active. After advance has reached
        // the end, the new chunk is the one right after the old position.
        position = chunks.size() - 1;  // 指到刚入队的片段
        active = true;
        return true;
    }

    /**
     * 前进到下一个片段。
     * <p>未 active 直接返回 false；已到末尾时复位 active 并返回 false。
     * @return true 表示 position 已前进，调用方应刷新 UI；false 表示无工作。
     */
    synchronized boolean advance() {
        if (!active) return false;
        if (position < chunks.size() - 1) {
            position++;
            return true;
        }
        // Position stays on the last chunk, so the next add continues from there.
        active = false;
        return false;
    }
}
