package com.zenlenia.wenshu.xzui.fragment;

import com.zenlenia.wenshu.network.requests.bean.StreamInfo;

import java.util.List;

/**
 * Finds a message by identity first, then by an equal non-null msgId, so a separate object
 * carrying the same id still matches.
 */
final class StreamInfoListUtil {
    private StreamInfoListUtil() {
    }

    static boolean remove(List<StreamInfo> messages, StreamInfo target) {
        int index = indexOf(messages, target);
        if (index < 0) {
            return false;
        }
        messages.remove(index);
        return true;
    }

    static boolean replace(List<StreamInfo> messages, StreamInfo target, StreamInfo replacement) {
        int index = indexOf(messages, target);
        if (index < 0) {
            return false;
        }
        messages.set(index, replacement);
        return true;
    }

    /**
     * Tries primaryTarget, then fallbackTarget. Returns the replaced index, or -1 with the list
     * unchanged when neither is found.
     */
    static int replaceWithFallback(List<StreamInfo> messages,
                                   StreamInfo primaryTarget,
                                   StreamInfo fallbackTarget,
                                   StreamInfo replacement) {
        int index = indexOf(messages, primaryTarget);
        if (index < 0) {
            index = indexOf(messages, fallbackTarget);
        }
        if (index < 0) {
            return -1;
        }
        messages.set(index, replacement);
        return index;
    }

    static int indexOf(List<StreamInfo> messages, StreamInfo target) {
        // A null list or null target gives -1, so remove and replace return false.
        if (messages == null || target == null) {
            return -1;
        }
        for (int i = 0; i < messages.size(); i++) {
            StreamInfo current = messages.get(i);
            if (current == target || isSameMsgId(current, target)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A list element with a null msgId never matches by id. Two messages without ids are equal
     * only when they are the same object.
     */
    private static boolean isSameMsgId(StreamInfo current, StreamInfo target) {
        return current != null
                && current.getMsgId() != null
                && current.getMsgId().equals(target.getMsgId());
    }
}
