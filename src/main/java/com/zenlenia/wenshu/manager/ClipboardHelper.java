package com.zenlenia.wenshu.manager;

import action.ToastAction;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.baseutils.utils.TimeUtils;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.activity.personal.UserInfoStore;
import com.zenlenia.wenshu.ui.dialog.CommonDialog;

import java.util.List;
import app.callback.AgreementListener;

/**
 * 剪切板处理单例
 **/
public class ClipboardHelper implements ToastAction {

    public String clipboardText;

    private static ClipboardHelper instance;
    ClipboardManager clipboardManager;
    public CommonDialog.DialogBuilder<CommonDialog.DialogBuilder<?>> copySuccessDialog;

    private Context context;

    public interface ClipboardCallback{
        void onTextRead(String text);
    }

    private ClipboardHelper(Context context) {
        this.context=context;
        clipboardManager= (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * The context from the first call is kept for the life of the singleton, and the context
     * passed on later calls is ignored.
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

    public void setClipboardText(String text) {
        clipboardText=text;
    }

    public String getClipboardText() {
        return clipboardText;
    }


    public void copyToClipboard(String text){
        // Goes through the application-wide clipboard service and writes no history entry, unlike
        // copyWithHistory.
        ClipboardManager copy=(ClipboardManager)WsdApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData=ClipData.newPlainText(null,text);
        copy.setPrimaryClip(clipData);
        showToast("复制成功");
    }

    /**
     * Only the first item is read. Returns null when there is no primary clip or when that item
     * carries no text.
     */
    public String readClipboardText() {
        // 检查剪贴板是否有内容
        if (!clipboardManager.hasPrimaryClip()) {
            return null;
        }

        // 获取剪贴板内容
        ClipData clipData = clipboardManager.getPrimaryClip();

        // 获取剪贴板上的第一个 Item（如果剪贴板中有多个 Item）
        ClipData.Item item = clipData.getItemAt(0);

        // 遍历剪贴板中的所有 Item
        for (int i = 0; i < clipData.getItemCount(); i++) {
            clipData.getItemAt(i);
            // 可以在这里处理剪贴板中的每个 Item

        }

        // 检查剪贴板内容格式是否为文本
            CharSequence text = item.getText();
            if (text != null) {
                return text.toString();
            }


        return null;
    }

    public void copyWithPermission(Context context, String text) {
        // The prompt appears until the first grant stores the flag, and later calls copy straight
        // away. Only the granted path is handled, so the copy happens only after a grant.
        if(!(boolean) SPUtils.get("first_request_clipboard",false)){
            Utils.showRequestPermission(context,"剪切板权限用于在剪切板中读取或写入数据,以便用户操作!拒绝权限我们将不会读写剪切板。"
                    , "refuse_clipboard", new AgreementListener() {
                        @Override
                        public void onConfirm() {
                            SPUtils.put("first_request_clipboard",true);

                            copyWithHistory(text);
                        }
                    });
            return;}
        copyWithHistory(text);
    }

    public void copyWithPermissionAndToast(Context context, String text, String toastContent) {
        if(!(boolean) SPUtils.get("first_request_clipboard",false)){
            Utils.showRequestPermission(context,"剪切板权限用于在剪切板中读取或写入数据,以便用户操作!拒绝权限我们将不会读写剪切板。"
                    , "refuse_clipboard", new AgreementListener() {
                        @Override
                        public void onConfirm() {
                            SPUtils.put("first_request_clipboard",true);

                            copyWithHistoryAndToast(text,toastContent);
                        }
                    });
            return;}
        copyWithHistoryAndToast(text,toastContent);
        }

    /**
     * The success dialog is built on the context passed in here, not on the stored one, and it
     * opens after the text is copied.
     */
    public void copyWithPermissionAndHistory(Context context, String text, String toastContent) {
        if(!(boolean) SPUtils.get("first_request_clipboard",false)){
            Utils.showRequestPermission(context,"剪切板权限用于在剪切板中读取或写入数据,以便用户操作!拒绝权限我们将不会读写剪切板。"
                    , "refuse_clipboard", new AgreementListener() {
                        @Override
                        public void onConfirm() {
                            SPUtils.put("first_request_clipboard",true);
                            copyWithHistoryAndToast(text,toastContent);
                            showCopySuccessDialog(context);
                        }
                    });
            return;}
        copyWithHistoryAndToast(text,toastContent);
        showCopySuccessDialog(context);
    }

    /**
     * clipboardText is overwritten before the callback runs. The callback gets "" when nothing is
     * readable, and a null callback is allowed.
     */
    public void readClipboardWithCallback(Context context, ClipboardCallback callback) {
        if(!(boolean) SPUtils.get("first_request_clipboard",false)){
            Utils.showRequestPermission(context,"剪切板权限用于在剪切板中读取或写入数据,以便用户操作!拒绝权限我们将不会读写剪切板。"
                    , "refuse_clipboard", new AgreementListener() {
                        @Override
                        public void onConfirm() {
                            SPUtils.put("first_request_clipboard",true);

                            setClipboardText(readClipboardWithToast());
                            if(callback != null){
                                callback.onTextRead(clipboardText);
                            }
                        }
                    });
            return;}
        setClipboardText(readClipboardWithToast());
        if(callback != null){
            callback.onTextRead(clipboardText);
        }
    }

    /**
     * Never returns null: a missing clip, zero items or a first item without text all show the
     * same toast and return "".
     */
    public String readClipboardWithToast() {

        if (clipboardManager.hasPrimaryClip()) {
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                // 取第一个 Item 的文本
                CharSequence text = clipData.getItemAt(0).getText();
                if(text==null){
                    showToast("剪切板内容为空");
                    return "";}

                return text.toString ();
            }
            showToast("剪切板内容为空");
        } else {showToast("剪切板内容为空");}
        return "";
    }

    private void copyWithHistory(String text) {
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
        showToast("复制成功");
        // Each copy appends one entry, and the same text copied twice gives two entries. authType
        // holds the formatted time from the seconds value, authPassword holds the text, and name
        // holds the millis as a string, for example "1700000000123".
        List<BindParams> listClipboard= UserInfoStore.getInstance().loadList(UserInfoStore.keyClipboardName);
        BindParams jilu=new BindParams();
        jilu.authType= TimeUtils.formatTimestamp((System.currentTimeMillis()/1000)+"", "yyyy年MM月dd日  HH:mm:ss");
        jilu.authPassword=text;
        // A second clock read, so name can be a millisecond later than the time in authType.
        jilu.name=System.currentTimeMillis()+"";
        listClipboard.add(jilu);
        UserInfoStore.getInstance().saveList(UserInfoStore.keyClipboardName, listClipboard);

    }
    private void copyWithHistoryAndToast(String text, String toastContent) {
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
        // toastContent must be non-null, and an empty string copies without a toast.
        if(!toastContent.isEmpty ()){
        ToastUtils.showToast(context, toastContent);}

        List<BindParams> listClipboard= UserInfoStore.getInstance().loadList(UserInfoStore.keyClipboardName);
        BindParams jilu=new BindParams();
        jilu.authType= TimeUtils.formatTimestamp((System.currentTimeMillis()/1000)+"", "yyyy年MM月dd日  HH:mm:ss");
        jilu.authPassword=text;
        jilu.name=System.currentTimeMillis()+"";
        listClipboard.add(jilu);
        UserInfoStore.getInstance().saveList(UserInfoStore.keyClipboardName, listClipboard);
    }

    public void showCopySuccessDialog(Context context) {
        // The previous dialog is closed first so only one copy-success dialog stays open, and the
        // field always holds the latest one.
        if (copySuccessDialog != null) {
            copySuccessDialog.dismiss();
        }
        copySuccessDialog = new CommonDialog.DialogBuilder<>(context);
        copySuccessDialog.setLayout(R.layout.dialog_copy_docu_url_success)
                .setGravity(Gravity.CENTER)
                .setAnimStyle(-1)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);


        ((TextView) copySuccessDialog.findViewById(R.id.tv_ok)).setOnClickListener(v -> {
            // 这里处理点击确定后的逻辑
            if (copySuccessDialog != null && copySuccessDialog.isShowing()) {
                copySuccessDialog.dismiss();
            }
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        // 布局和事件监听器已设置，显示对话框
        copySuccessDialog.show();
    }

}
