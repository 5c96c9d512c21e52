/*
 * Receives the callbacks of one streamed chat request and moves each one onto the fragment's
 * thread with fragment.post. Chunks go to AgentStreamResultTask through onEvent. onFailed and
 * onIllegal set the shared failure flag at once and end the stream through onStreamFinished.
 * onClose clears the generating and sending state and then, if no failure was flagged, either ends
 * with a fallback message or saves the history. loadingInfo identifies the request, so posted work
 * stops once fragment.isLoadingCurrent no longer matches it.
 */
package com.zenlenia.wenshu.xzui.fragment;

import okhttp3.sse.EventSource;

import android.text.TextUtils;

import com.zenlenia.wenshu.network.requests.bean.StreamInfo;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.Utils;

import app.callback.QuestionListener;

import java.util.List;

// Callbacks of one streamed chat request; responseFailure[0] marks a failed or rejected response.
class AgentStreamCallback
  implements QuestionListener {
  final ChatFragmentNew fragment;
  /**
   * The placeholder row of this request; it is the key passed to isLoadingCurrent, and the row
   * that chatInfo replaces in the list.
   */
  final StreamInfo loadingInfo;

  AgentStreamCallback(ChatFragmentNew fragment, StreamInfo loadingInfo, StreamInfo chatInfo, StreamInfo chatInfo2, boolean[] responseFailure) {
    this.fragment = fragment;
    this.loadingInfo = loadingInfo;
    this.chatInfo = chatInfo;
    this.chatInfo2 = chatInfo2;
    this.responseFailure = responseFailure;
  }


  
  /**
   * The answer row: null content means no text has arrived yet, which both onClose and the result
   * task test.
   */
  final StreamInfo chatInfo;
  
  /**
   * A second record of the answer; the result task gives it placeholder content and adds it to
   * fragment.historyList when the first text arrives, and passes it to handleStreamData.
   */
  final StreamInfo chatInfo2;
  
  /**
   * A one-element array shared by reference, so a value set by one callback is seen by the lambdas
   * and by the creator.
   */
  final boolean[] responseFailure;
  
  @Override
  public void onClose() {
    // Posted work can run after the fragment is detached or after a newer request starts, so both
    // are checked first.
    fragment.post(() -> {
          if (!fragment.isAdded() || !fragment.isLoadingCurrent(loadingInfo)) return;
          fragment.generating = false;
          fragment.chatAdapter.setSending(false);
          // After onFailed or onIllegal, those callbacks have already finished the stream.
          if (!responseFailure[0]) {
            // A close with no content and nothing being sent ends with a fallback message instead
            // of an empty row.
            if (chatInfo.getContent() == null && !fragment.chatAdapter.isSending()) {
              fragment.onStreamFinished(chatInfo, "\u672a\u6536\u5230\u751f\u6210\u7ed3\u679c\uff0c\u8bf7\u91cd\u8bd5", loadingInfo);
              
              return;
            } 
            
            // The whole adapter list is saved as JSON here only on a close that has content and no
            // failure flag.
            if (!fragment.chatAdapter.isSending()) fragment.saveHistory(GsonUtils.beanToJson(fragment.chatAdapter.getItems()));
          
          } 
        });
  }

  @Override
  public void onFailed() {
    // Set right away, not in the posted lambda, so an onClose that runs after this sees the
    // failure.
    responseFailure[0] = true;
    fragment.post(() -> {
          // Unlike the other callbacks, this does not check isLoadingCurrent.
          if (!fragment.isAdded()) return; 
          fragment.onStreamFinished(chatInfo, null, loadingInfo);
        });
  }


  @Override
  public void onIllegal(String code, List<String> illegalTexts, String message) {
    responseFailure[0] = true;
    fragment.post(() -> {
          if (!fragment.isAdded() || !fragment.isLoadingCurrent(loadingInfo))
            return; 
          if (illegalTexts != null && !illegalTexts.isEmpty()) {
            // Every illegal text is joined into one message. With a null or empty list no tip is
            // built, but the stream still finishes with the server message.
            String msg1 = "\u68c0\u6d4b\u5230\u654f\u611f\u8bcd\uff1a" + TextUtils.join("\u3001", illegalTexts) + "\uff0c\u8bf7\u4fee\u6539\u540e\u91cd\u8bd5";
            if (fragment.canShowTip())
            {
              Utils.showTip(fragment.requireActivity(), msg1, "\u53d6\u6d88", "\u77e5\u9053\u4e86", null);
            } else {
              // Kept for later when the tip cannot be shown now.
              fragment.pendingTip = msg1;
            } 
          } 
          fragment.onStreamFinished(chatInfo, message, loadingInfo);
        });
  }




  @Override
  public void onEvent(EventSource eventSource, String question, String id, String result) {
    // Each chunk becomes its own task holding the raw result and the event source, which it can
    // cancel.
    fragment.post(new AgentStreamResultTask(this, result, eventSource));
  }
}
