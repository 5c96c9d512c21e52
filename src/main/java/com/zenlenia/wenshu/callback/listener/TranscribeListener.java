package com.zenlenia.wenshu.callback.listener;

/**
 * Results of live transcription.
 */
public interface TranscribeListener {
    /** Text of the part still being recognised; a later result replaces it. */
    void onPartialResult(String partialTxt);

    /** Text of a finished part, to be kept. */
    void onFinalResult(String resultTxt);

    /** Recognition stopped before the user stopped it. */
    void onTimeout(String message);
}
