/*
 * Decides what one streamed chunk does to the chat list. It reads the JSON "code" and then either
 * cancels the stream with a message (406, 400), replaces the loading row with a quota tip, hands a
 * "data" object to handleStreamData, or parses the chunk as StreamChatInfo. For normal text, the
 * first chunk swaps the loading row for chatInfo holding one character, and every later chunk is
 * queued onto that row with enqueueText after 50 ms. Any exception falls back to reading the
 * payload as StreamChatErrInfo.
 */
package com.zenlenia.wenshu.xzui.fragment;

import okhttp3.sse.EventSource;

import android.text.TextUtils;
import android.util.Log;

import com.zenlenia.wenshu.manager.AccountBanManager;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.UserRights;
import com.zenlenia.wenshu.network.requests.bean.StreamChatErrInfo;
import com.zenlenia.wenshu.network.requests.bean.StreamChatInfo;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.ui.adapter.rv.StreamChunkBuffer;

import org.json.JSONObject;

// Handles one streamed response chunk on the fragment's thread.
class AgentStreamResultTask
  implements Runnable
{
  /**
   * The callback that owns this request's rows; loadingInfo, chatInfo and chatInfo2 are all read
   * through it.
   */
  final AgentStreamCallback listener;
  final EventSource eventSource;
  final String result;
  
  AgentStreamResultTask(AgentStreamCallback listener, String result, EventSource eventSource) {
    this.listener = listener;
    this.result = result;
    this.eventSource = eventSource;
  }

  @Override
  public void run() {
    // Drops chunks that belong to a request which is no longer current, so an old stream cannot
    // write into a newer answer.
    if (!listener.fragment.isLoadingCurrent(listener.loadingInfo)) {
      return;
    }
    // Cleared on every chunk that gets past the check, including error codes.
    listener.fragment.generating = false;
    try {
      JSONObject object = new JSONObject(result);

      
      // Every chunk that passes the current-request check is logged raw, before its code is read.
      Log.e("##############", "requestChatAgent  result==" + result);

      
      // getString throws when "code" is absent, so such a payload goes to the catch block and is
      // read as StreamChatErrInfo.
      String code = object.getString("code");

      if ("406".equals(code) )
      {
        
        // The stream is cancelled before the violation is recorded and the message shown, so this
        // chunk ends the request.
        eventSource.cancel();
        // The violation is recorded against the current user's id, with the activity from
        // requireActivity.
        AccountBanManager.getInstance().recordViolation(listener.fragment.requireActivity(), UserProfile.getInstance().userId);
        listener.fragment.handleStreamMessage(object, listener.chatInfo, listener.loadingInfo);

        return;
      } 
      // A top-level 400 is handled like 406, but without recording a violation.
      if ("400".equals(code)) {
        eventSource.cancel();
        listener.fragment.handleStreamMessage(object, listener.chatInfo, listener.loadingInfo);
        
        return;
      } 
      // For these quota codes, the loading row is replaced in place with a tip that depends on VIP
      // status, and the list is saved.
      if ("200303".equals(code) || "200302".equals(code)) {
        eventSource.cancel();

        String tip = VipStatusChecker.getInstance().isVip() ? "\u4eca\u65e5\u6b21\u6570\u5df2\u7528\u5b8c" : "\u8bd5\u7528\u6b21\u6570\u5df2\u7528\u5b8c\uff0c\u8bf7\u5f00\u901a\u4f1a\u5458";

        listener.chatInfo.setContent(tip);
        // If the loading row is no longer in the list, chatInfo still holds the tip, but nothing
        // is shown, scrolled or saved.
        int replaceIndex = StreamInfoListUtil.indexOf(listener.fragment.chatAdapter.getItems(), listener.loadingInfo);
        if (replaceIndex >= 0) {
          listener.fragment.chatAdapter.getItems().set(replaceIndex, listener.chatInfo);
          listener.fragment.chatAdapter.notifyItemChanged(replaceIndex);
          listener.fragment.scrollToBottom();
          listener.fragment.saveHistory(GsonUtils.beanToJson(listener.fragment.chatAdapter.getItems()));
        }
        return;
      } 
      // A "data" object takes priority, and StreamChatInfo is parsed only when it is absent.
      JSONObject data = object.optJSONObject("data");
      if (data != null) {
        // handleStreamData receives both answer rows and the loading row. None of the text
        // handling below runs for such a chunk.
        listener.fragment.handleStreamData(data, listener.chatInfo, listener.chatInfo2, listener.loadingInfo);
        return;
      } 
      // Parsed again from the whole payload with Gson, separately from the JSONObject above.
      StreamChatInfo info = GsonUtils.jsonToBean(result, StreamChatInfo.class);
      if (info != null && (
          "0".equals(code) || info.code == 200)) {
        // The conversation id is overwritten only by a non-empty value, so a chunk without one
        // keeps the earlier id.
        if (!TextUtils.isEmpty(info.conversationId))
        {
          listener.chatInfo.setConversationId(info.conversationId);
        }
        
        // A terminator answer adds no text, and the method ends after the try block.
        if (!StreamChunkBuffer.isTerminator(info.answer)) {

          
          // Non-null content means an earlier chunk already replaced the loading row. After the 50
          // ms delay the request and the row are checked again, because either may have changed
          // meanwhile.
          if (listener.chatInfo.getContent() != null) {
            listener.fragment.postDelayed(() -> {
              if (!listener.fragment.isLoadingCurrent(listener.loadingInfo)) return;
              int indx = StreamInfoListUtil.indexOf(listener.fragment.chatAdapter.getItems(), listener.chatInfo);
              if (indx < 0) return;
              listener.fragment.chatAdapter.enqueueText(info.answer, indx);
            }, 50L);
            return;
          } 
          // Only the first character goes in now; the rest is appended after the delay. An empty
          // answer is skipped and the loading row stays until a chunk with text arrives.
          if (TextUtils.isEmpty(info.answer)) {
            return;
          }
          // Example: for the answer "Hello", the row gets "H" now and "ello" is queued 50 ms
          // later. If replace finds no loading row, chatInfo keeps the single character but no
          // rights refresh, history entry or delayed append happens.
          listener.chatInfo.setContent(info.answer.substring(0, 1));
          // One use is consumed only when the loading row is actually replaced. Later chunks take
          // the append branch, so this happens once per answer.
          if (StreamInfoListUtil.replace(listener.fragment.chatAdapter.getItems(), listener.loadingInfo, listener.chatInfo)) {


            (new UserRights(listener.fragment.requireActivity())).refreshUserInfo(1);
            
            // chatInfo2 gets a single-space placeholder before it is added to the history.
            listener.chatInfo2.setContent(" ");
            listener.fragment.historyList.add(listener.chatInfo2);
            // notifyItemChanged first redraws the row with its one character, then the rest of the
            // answer is queued for typing.
            listener.fragment.postDelayed(() -> {
              if (!listener.fragment.isLoadingCurrent(listener.loadingInfo)) return;
              int indx = StreamInfoListUtil.indexOf(listener.fragment.chatAdapter.getItems(), listener.chatInfo);
              if (indx < 0) return;
              listener.fragment.chatAdapter.notifyItemChanged(indx);
              listener.fragment.chatAdapter.enqueueText(info.answer.substring(1), indx);
            }, 50L);
            return;
          } 
        }
      } else if (info.code == 400) {
        // Reached when the chunk is not a success and the parsed code is 400. The stream is
        // cancelled, a tip may be shown, and the message is typed into the answer row.
        eventSource.cancel();
        if (StringUtil.isEmpty(info.message))
        {
          // An empty server message is replaced by a fixed default, so the substring calls below
          // always have at least one character.
          info.message = "\u670d\u52a1\u5668\u9519\u8bef\uff0c\u8bf7\u4fee\u6539\u540e\u91cd\u8bd5!";
        }
        // A message containing "timeout" is shown as a fixed tip instead of the server text.
        // Neither tip is shown unless canShowTip allows it.
        if (info.message.contains("timeout")) {
          if (listener.fragment.canShowTip())
          {
            Utils.showTip(listener.fragment.requireActivity(), "\u670d\u52a1\u5668\u8fde\u63a5\u8d85\u65f6\uff0c\u8bf7\u91cd\u8bd5!", "\u53d6\u6d88", "\u77e5\u9053\u4e86", null);
          }
        } else if (listener.fragment.canShowTip()) {
          Utils.showTip(listener.fragment.requireActivity(), info.message, "\u53d6\u6d88", "\u77e5\u9053\u4e86", null);
        }  listener.chatInfo.setContent(info.message.substring(0, 1));
        // The row always gets the server message itself, even when the fixed timeout tip was shown
        // instead. As with an answer, the first character goes in now and the rest after 50 ms.
        if (StreamInfoListUtil.replace(listener.fragment.chatAdapter.getItems(), listener.loadingInfo, listener.chatInfo)) {
          listener.fragment.postDelayed(() -> {
            if (!listener.fragment.isLoadingCurrent(listener.loadingInfo)) return;
            int indx = StreamInfoListUtil.indexOf(listener.fragment.chatAdapter.getItems(), listener.chatInfo);
            if (indx < 0) return;
            listener.fragment.chatAdapter.notifyItemChanged(indx);
            listener.fragment.chatAdapter.enqueueText(info.message.substring(1), indx);
          }, 50L);
          
          return;
        } 
      } else {
        // This one server message leads to login instead of an error row.
        if ("\u7528\u6237id\u4e0d\u5b58\u5728".equals(info.message)) {
          // The stream is cancelled before the login screen opens, so no further chunks arrive.
          eventSource.cancel();
          Utils.goLogin(listener.fragment.requireActivity());
          return;
        } 
        // Any other failure shows the server message, which may be null, through showError.
        listener.fragment.showError(info.message);
        
        // Other failures remove the loading row instead of replacing it.
        int index = StreamInfoListUtil.indexOf(listener.fragment.chatAdapter.getItems(), listener.loadingInfo);
        if (index >= 0) {
          listener.fragment.chatAdapter.getItems().remove(index);
          listener.fragment.chatAdapter.notifyItemRemoved(index);
        }
      } 
    } catch (Exception exception) {
      // Any parse or handling failure above ends the stream, and the raw payload is tried once
      // more as StreamChatErrInfo.
      eventSource.cancel();
      // Only a parsed code of 200 changes the list; any other result leaves the loading row as it
      // is.
      StreamChatErrInfo bean = GsonUtils.jsonToBean(result, StreamChatErrInfo.class);
      if (bean != null && bean.getCode() == 200) {
        try {
          // Missing data or empty results fall back to the message.
          listener.chatInfo.setContent(bean.getData().getResults().get(0));
        } catch (Exception e) {
          listener.chatInfo.setContent(bean.getMessage());
        } 
        // As in the quota branch, the loading row is replaced in place only if it is still
        // present, but here nothing is scrolled or saved.
        int replaceIndex = StreamInfoListUtil.indexOf(listener.fragment.chatAdapter.getItems(), listener.loadingInfo);
        if (replaceIndex >= 0) {
          listener.fragment.chatAdapter.getItems().set(replaceIndex, listener.chatInfo);
          listener.fragment.chatAdapter.notifyItemChanged(replaceIndex);
        } 
      } 
    } 
  }
}
