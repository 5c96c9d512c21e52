package com.zenlenia.wenshu.xzui;

/**
 * 根据流式状态与是否已自动保存，决定结果收尾时的动作。<p>
 *
 * <h3>边界行为</h3>
 * <table>
 *   <tr><th>streaming</th><th>isAutoSaved</th><th>finalizeImmediately</th><th>autoSaveHistory</th></tr>
 *   <tr><td>false</td><td>false</td><td>true</td><td>true</td></tr>
 *   <tr><td>false</td><td>true</td><td>true</td><td>false</td></tr>
 *   <tr><td>true</td><td>false</td><td>false</td><td>true</td></tr>
 *   <tr><td>true</td><td>true</td><td>false</td><td>false</td></tr>
 * </table>
 */
final class ResultFinalizer {

    private ResultFinalizer() {}

    /**
     * 构建收尾选项。
     *
     * @param streaming     当前是否仍处于流式输出中
     * @param isAutoSaved   当前结果是否已被自动保存
     * @return 收尾选项
     */
    static Options create(boolean streaming, boolean isAutoSaved) {
        // Each flag depends on exactly one input. For example, streaming=true and
        // isAutoSaved=false give finalizeImmediately=false and autoSaveHistory=true.
        return new Options(
                !streaming,     // 非流式才立即收尾
                !isAutoSaved    // 未自动保存过时才需保存历史
        );
    }

    /** 收尾选项。 */
    static final class Options {
        /** 是否立即收尾。 */
        final boolean finalizeImmediately;
        /** 是否需要保存历史。 */
        final boolean autoSaveHistory;

        Options(boolean finalizeImmediately, boolean autoSaveHistory) {
            this.finalizeImmediately = finalizeImmediately;
            this.autoSaveHistory = autoSaveHistory;
        }
    }
}
