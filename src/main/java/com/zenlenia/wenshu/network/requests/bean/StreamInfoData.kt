package com.zenlenia.wenshu.network.requests.bean

/**
 * Every field is nullable; banRound and sentenceId are Any?, so callers must check their runtime
 * type.
 */
data class StreamInfoData(
    var banRound: Any?,
    var isEnd: Boolean?,
    var needClearHistory: Boolean?,
    var reasoningResult: String?,
    var result: String?,
    var sentenceId: Any?
)
