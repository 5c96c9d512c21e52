package com.zenlenia.wenshu.xzui.fragment;

import okhttp3.sse.EventSource;

import com.zenlenia.wenshu.manager.AccountBanManager;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.StreamChatErrInfo;
import com.zenlenia.wenshu.network.requests.bean.StreamChatInfo;
import com.zenlenia.wenshu.network.requests.UserRights;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;

import org.json.JSONObject;

/**
 * 流式结果处理任务
 */
class StreamResultTask implements Runnable {
        final StreamCallback callback;
        final String result;
        final EventSource eventSource;
        StreamResultTask(final StreamCallback callback, final String result, final EventSource eventSource) {
            this.callback = callback;
            this.result = result;
            this.eventSource = eventSource;
        }

        @Override
        public void run() {
            try {
                JSONObject object = new JSONObject(result);
                // getString coerces a numeric code to text, so 406 and "406" both match. A missing
                // "code" throws into the catch below.
                String status = object.getString("code");
                // 406 cancels the stream, records a violation for the current user, then shows the
                // server message.
                if ("406".equals(status)) {
                    eventSource.cancel();
                    AccountBanManager.getInstance().recordViolation(callback.fragment.requireActivity(), UserProfile.getInstance().userId);
                    callback.fragment.appendStreamText(object, callback.answerInfo);
                } else if ("400".equals(status)) {
                    eventSource.cancel();
                    callback.fragment.appendStreamText(object, callback.answerInfo);
                } else {
                    StreamChatInfo streamChatInfo = GsonUtils.jsonToBean(result, StreamChatInfo.class);
                    // Success is either a string code "0" or a bean code of 200.
                    if (streamChatInfo != null && ("0".equals(status) || 200 == streamChatInfo.code)) {
                        // A null content marks the first chunk. That chunk consumes one right and
                        // replaces the last row, expected to be the placeholder. Later chunks are
                        // only queued onto that same row.
                        if (callback.answerInfo.getContent() == null) {
                            if (StringUtil.isEmpty(streamChatInfo.answer)) {
                                return;
                            }
                            new UserRights(callback.fragment.requireActivity()).refreshUserInfo(1);
                            callback.answerInfo.setContent(streamChatInfo.answer.substring(0, 1));
                            callback.fragment.chatAdapter.getItems().set(callback.fragment.chatAdapter.getItemCount() - 1, callback.answerInfo);
                            callback.historyInfo.setContent(" ");
                            // The history gets a one-space entry instead of the streamed text.
                            callback.fragment.historyList.add(callback.historyInfo);
                            callback.fragment.postDelayed(() -> {
                                callback.fragment.chatAdapter.notifyItemChanged(callback.fragment.chatAdapter.getItemCount() - 1);
                                callback.fragment.chatAdapter.enqueueText(streamChatInfo.answer.substring(1), callback.fragment.chatAdapter.getItemCount() - 1);
                            }, 50);
                        } else {
                            callback.fragment.postDelayed(() -> callback.fragment.chatAdapter.enqueueText(streamChatInfo.answer, callback.fragment.chatAdapter.getItemCount() - 1), 50);
                        }
                    } else if (streamChatInfo.code == 400) {
                        eventSource.cancel();
                        if (StringUtil.isEmpty(streamChatInfo.message)) {
                            streamChatInfo.message = "服务器错误，请修改后重试!";
                        }
                        if (streamChatInfo.message.contains("timeout")) {
                            streamChatInfo.message = "服务器连接超时，请重试!";
                            Utils.showTip(callback.fragment.requireActivity(), streamChatInfo.message, "取消", "知道了", null);
                        } else {
                            Utils.showTip(callback.fragment.requireActivity(), streamChatInfo.message, "取消", "知道了", null);
                        }
                        callback.answerInfo.setContent(streamChatInfo.message.substring(0, 1));
                        callback.fragment.chatAdapter.getItems().set(callback.fragment.chatAdapter.getItemCount() - 1, callback.answerInfo);
                        callback.fragment.postDelayed(() -> {
                            callback.fragment.chatAdapter.notifyItemChanged(callback.fragment.chatAdapter.getItemCount() - 1);
                            callback.fragment.chatAdapter.enqueueText(streamChatInfo.message.substring(1), callback.fragment.chatAdapter.getItemCount() - 1);
                        }, 50);
                    } else if ("用户id不存在".equals(streamChatInfo.message)) {
                        eventSource.cancel();
                        Utils.goLogin(callback.fragment.requireActivity());
                    } else {
                        callback.fragment.showToast(streamChatInfo.message);
                        int loadingIndex = callback.fragment.chatAdapter.getItems().indexOf(callback.fragment.loadingInfo);
                        callback.fragment.chatAdapter.getItems().remove(callback.fragment.loadingInfo);
                        if (loadingIndex >= 0) {
                            callback.fragment.chatAdapter.notifyItemRemoved(loadingIndex);
                        }
                    }
                }
            } catch (Exception e) {
                eventSource.cancel();
                StreamChatErrInfo streamChatInfo = GsonUtils.jsonToBean(result, StreamChatErrInfo.class);
                if (streamChatInfo != null && streamChatInfo.getCode() == 200) {
                    try {
                        callback.answerInfo.setContent(streamChatInfo.getData().getResults().get(0));
                    } catch (Exception ex) {
                        callback.answerInfo.setContent(streamChatInfo.getMessage());
                    }
                    int loadingIndex = callback.fragment.chatAdapter.getItems().indexOf(callback.fragment.loadingInfo);
                    callback.fragment.chatAdapter.getItems().remove(callback.fragment.loadingInfo);
                    if (loadingIndex >= 0) {
                        callback.fragment.chatAdapter.notifyItemRemoved(loadingIndex);
                    }
                    callback.fragment.chatAdapter.getItems().add(callback.answerInfo);
                    callback.fragment.chatAdapter.notifyItemInserted(callback.fragment.chatAdapter.getItemCount() - 1);
                }
            }
        }
    }
