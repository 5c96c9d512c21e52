package com.zenlenia.wenshu.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.zenlenia.baseutils.utils.TimeUtils;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.WsdApplication;
import action.ToastAction;
import app.callback.AgreementListener;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.activity.personal.HistoryManager;
import com.zenlenia.wenshu.ui.dialog.CommonDialog;

import java.util.List;

/**
 * Singleton around the system clipboard. Every copy through it is also appended to the history
 * list stored under HistoryManager.HISTORY_KEY. Reads and writes are gated by the
 * "first_request_clipboard" preference flag.
 */
public class ClipboardHelper implements ToastAction {
    private static ClipboardHelper instance;
    public CommonDialog.DialogBuilder<CommonDialog.DialogBuilder<?>> copyDialog;
    public String lastText;
    ClipboardManager clipboard;
    private Context context;

    private ClipboardHelper(Context context) {
        this.context = context;
        // 获取剪切板
        clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Double-checked creation. The context passed on the first call is kept for the life of the
     * process, and later calls ignore their argument.
     */
    public static ClipboardHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (ClipboardHelper.class) {
                if (instance == null) {
                    instance = new ClipboardHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * The clipboard is written first, so if setPrimaryClip throws, neither the toast nor the
     * history entry happens. startMessage must be non-null, and an empty string suppresses the
     * toast.
     */
    private void copyAndRecord(String text, String startMessage) {
        ClipData clip;
        // 先将 数据放入 剪贴板ClipData
        clip = ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clip);

        if (!startMessage.isEmpty())
            ToastUtils.showToast(context, startMessage);

        // 记录剪切板操作的历史数据
        List<ClipHistoryItem> list = HistoryManager.getInstance().load(HistoryManager.HISTORY_KEY);
        ClipHistoryItem item = new ClipHistoryItem();
        // time is formatted from whole seconds while timestamp keeps milliseconds. For example,
        // 12345678 ms is passed to the formatter as "12345" and stored as "12345678".
        item.time = TimeUtils.formatTimestamp(System.currentTimeMillis() / 1000 + "", "yyyy年MM月dd日  HH:mm:ss");
        item.content = text;
        item.timestamp = System.currentTimeMillis() + "";
        // New entries go at the end, so the list runs oldest first. Copying the same text twice
        // stores two entries.
        list.add(item);
        HistoryManager.getInstance().save(HistoryManager.HISTORY_KEY, list);
    }

    /**
     * The view argument is unused. The isShowing check avoids dismissing a dialog that is already
     * closed.
     */
    private void dismissCopyDialog(View v) {
        if (copyDialog != null && copyDialog.isShowing())
            copyDialog.dismiss();
    }

    /**
     * Same steps as copyAndRecord, except that the fixed success toast is always shown.
     */
    private void copyAndRecordWithToast(String text) {
        ClipData clip;
        // 先将 数据放入 剪贴板ClipData
        clip = ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clip);
        showToast("复制成功");

        // 记录剪切板操作的历史数据
        List<ClipHistoryItem> list = HistoryManager.getInstance().load(HistoryManager.HISTORY_KEY);
        ClipHistoryItem item = new ClipHistoryItem();
        item.time = TimeUtils.formatTimestamp(System.currentTimeMillis() / 1000 + "", "yyyy年MM月dd日  HH:mm:ss");
        item.content = text;
        item.timestamp = System.currentTimeMillis() + "";
        list.add(item);
        HistoryManager.getInstance().save(HistoryManager.HISTORY_KEY, list);
    }

    /**
     * 将文本复制到剪切板并记录历史，并且弹出提示dialog
     */
    public void copyAndShowDialog(Context context, String text, String startMessage) {

        // The flag is set only inside onConfirm. Until the user confirms, every call shows the
        // prompt again and nothing is copied.
        if (!(boolean) SPUtils.get("first_request_clipboard", false)) {
            Utils.showRequestPermission(context, "\u526a\u5207\u677f\u6743\u9650\u7528\u4e8e\u5728\u526a\u5207\u677f\u4e2d\u8bfb\u53d6\u6216\u5199\u5165\u6570\u636e,\u4ee5\u4fbf\u7528\u6237\u64cd\u4f5c!\u62d2\u7edd\u6743\u9650\u6211\u4eec\u5c06\u4e0d\u4f1a\u8bfb\u5199\u526a\u5207\u677f\u3002", "refuse_clipboard", new AgreementListener() {
                @Override
                public void onConfirm() {

                    SPUtils.put("first_request_clipboard", true);
                    copyAndRecord(text, startMessage);

                    // The dialog opens only after the copy and history write have finished.
                    showCopySuccessDialog(context);
                }
            });
        } else {
            copyAndRecord(text, startMessage);
            showCopySuccessDialog(context);
        }
    }

    /**
     * Never returns null. The same empty-clipboard toast is shown for three cases: no clip, a clip
     * with no items, or a first item without text.
     */
    public String getClipboardText() {

        if (clipboard.hasPrimaryClip()) {
            ClipData cdata = clipboard.getPrimaryClip();

            if (cdata != null && cdata.getItemCount() > 0) {
                // Only the first item is read, and any further items are ignored.
                CharSequence cs = cdata.getItemAt(0).getText();

                if (cs == null) {
                    showToast("剪切板内容为空");
                    return "";
                } else
                    return cs.toString();
            } else
                showToast("剪切板内容为空");
        } else
            showToast("剪切板内容为空");

        return "";
    }

    public String getLastText() {
        return lastText;
    }

    /**
     * 将文本复制到剪切板并记录历史
     */
    public void copyAndRecordWithPermission(Context context, String text, String startMessage) {

        if (!(boolean) SPUtils.get("first_request_clipboard", false)) {
            Utils.showRequestPermission(context, "\u526a\u5207\u677f\u6743\u9650\u7528\u4e8e\u5728\u526a\u5207\u677f\u4e2d\u8bfb\u53d6\u6216\u5199\u5165\u6570\u636e,\u4ee5\u4fbf\u7528\u6237\u64cd\u4f5c!\u62d2\u7edd\u6743\u9650\u6211\u4eec\u5c06\u4e0d\u4f1a\u8bfb\u5199\u526a\u5207\u677f\u3002", "refuse_clipboard", new AgreementListener() {
                @Override
                public void onConfirm() {

                    SPUtils.put("first_request_clipboard", true);
                    copyAndRecord(text, startMessage);
                }
            });
        } else {
            copyAndRecord(text, startMessage);
        }
    }

    public void copyWithToastPermission(Context context, String text) {

        if (!(boolean) SPUtils.get("first_request_clipboard", false)) {
            Utils.showRequestPermission(context, "\u526a\u5207\u677f\u6743\u9650\u7528\u4e8e\u5728\u526a\u5207\u677f\u4e2d\u8bfb\u53d6\u6216\u5199\u5165\u6570\u636e,\u4ee5\u4fbf\u7528\u6237\u64cd\u4f5c!\u62d2\u7edd\u6743\u9650\u6211\u4eec\u5c06\u4e0d\u4f1a\u8bfb\u5199\u526a\u5207\u677f\u3002", "refuse_clipboard", new AgreementListener() {
                @Override
                public void onConfirm() {

                    SPUtils.put("first_request_clipboard", true);
                    copyAndRecordWithToast(text);
                }
            });
        } else {
            copyAndRecordWithToast(text);
        }
    }

    /**
     * Unlike getClipboardText, this shows no toast and returns null when there is no clip or the
     * first item has no text.
     */
    public String peekClipboardText() {
        if (!clipboard.hasPrimaryClip())
            return null;

        ClipData primaryClip = clipboard.getPrimaryClip();
        ClipData.Item itemAt = primaryClip.getItemAt(0);

        for (int i = 0; i < primaryClip.getItemCount(); i++) {
            primaryClip.getItemAt(i);
        }

        CharSequence text = itemAt.getText();

        return text != null ? text.toString() : null;
    }

    /**
     * Uses the application's clipboard service rather than the stored one. It skips the permission
     * prompt and writes no history.
     */
    public void copyToClipboard(String text) {
        ((ClipboardManager) WsdApplication.getInstance().getSystemService(
                Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(
                null, text));
        showToast("复制成功");
    }

    /**
     * Any previous dialog is dismissed before the field is replaced, so at most one copy dialog
     * stays referenced.
     */
    public void showCopySuccessDialog(Context context) {
        if (copyDialog != null)
            copyDialog.dismiss();

        copyDialog = new CommonDialog.DialogBuilder<>(context);
        copyDialog.setLayout(R.layout.dialog_copy_docu_url_success)
                .setGravity(Gravity.CENTER)
                .setWidth(LayoutParams.MATCH_PARENT)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);

        TextView tv_ok = (TextView) copyDialog.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(v -> dismissCopyDialog(v));
        copyDialog.show();
    }

    public void setLastText(String text) {
        this.lastText = text;
    }

    /**
     * Stores "" rather than null when the clipboard is empty, because getClipboardText never
     * returns null.
     */
    public void readClipboardIntoLastText(Context context) {
        if (!(boolean) SPUtils.get("first_request_clipboard", false)) {
            Utils.showRequestPermission(context, "\u526a\u5207\u677f\u6743\u9650\u7528\u4e8e\u5728\u526a\u5207\u677f\u4e2d\u8bfb\u53d6\u6216\u5199\u5165\u6570\u636e,\u4ee5\u4fbf\u7528\u6237\u64cd\u4f5c!\u62d2\u7edd\u6743\u9650\u6211\u4eec\u5c06\u4e0d\u4f1a\u8bfb\u5199\u526a\u5207\u677f\u3002", "refuse_clipboard", new AgreementListener() {
                @Override
                public void onConfirm() {

                    SPUtils.put("first_request_clipboard", true);
                    setLastText(getClipboardText());
                }
            });
        } else {
            setLastText(getClipboardText());
        }
    }
}
