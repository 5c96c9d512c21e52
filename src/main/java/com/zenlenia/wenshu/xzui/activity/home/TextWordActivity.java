package com.zenlenia.wenshu.xzui.activity.home;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.RxBus;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.Mp3Info;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.ui.adapter.Mp3ChoiceAdapter;
import com.zenlenia.wenshu.ui.dialog.LoadingDialog2;
import com.zenlenia.wenshu.ui.dialog.ConfirmDialog;

import logging.Logger2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Scans external storage for documents that match the requested type and size limit, and lets the
 * user pick one. The pick is posted on the "refresh" bus tag rather than returned through
 * setResult.
 */
public class TextWordActivity extends BaseActivity {
    private LinearLayout rootLayout;
    private TextView titleView;
    private ListView listView;
    private TextView nextText;
    private EditText inputEdit;
    private View backButton;
    private View nextButton;
    private View txtListView;
    LoadingDialog2 loadingDialog5;
    Mp3ChoiceAdapter fileAdapter;
    private final List<Mp3Info> allFiles = new ArrayList<>();
    private final List<Mp3Info> filteredFiles = new ArrayList<>();
    private final List<Mp3Info> pendingFiles = new ArrayList<>();
    private long maxSize = -1;
    private int fileType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_txt_word;
    }

    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        setSystemBarStyle(true, true, false);

        titleView.setText("导入文本");
        // "key" is the size limit in bytes. Any non-positive value, including the -1 default,
        // means no limit. "key2" selects the extension set in isSupportedFile.
        maxSize = getIntent().getLongExtra("key", -1);
        fileType = getIntent().getIntExtra("key2", 0);
        if (loadingDialog5 == null) {
            loadingDialog5 = new LoadingDialog2(this, "扫描中...");
            loadingDialog5.setCanceledOnTouchOutside(false);
        }
        loadingDialog5.showDialog();
        // The scan runs off the main thread and only appends to allFiles. The list reaches the
        // adapter only when message 1000 is handled on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                scanDirectory(new File(Environment.getExternalStorageDirectory().getAbsolutePath()));
                scanHandler.sendEmptyMessage(1000);
            }
        }).start();
        // The handler processes message 1000 only after initView returns, so fileAdapter is
        // assigned by then.
        fileAdapter = new Mp3ChoiceAdapter(this);
        listView.setAdapter(fileAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // onClick treats -1 as no selection. This index is into whichever list the adapter
                // currently shows.
                fileAdapter.selectedPosition = i;
                fileAdapter.notifyDataSetChanged();
                GravityEngineAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                filterFiles();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void bindViews(View view) {
        rootLayout = view.findViewById(R.id.m_root_ll);
        titleView = view.findViewById(R.id.m_title_tv);
        listView = view.findViewById(R.id.m_txt_lv);
        nextText = view.findViewById(R.id.m_next_tv);
        inputEdit = view.findViewById(R.id.m_input_et);
        backButton = view.findViewById(R.id.m_back_iv);
        nextButton = view.findViewById(R.id.m_next_tv);
        txtListView = view.findViewById(R.id.m_txt_lv);
        backButton.setOnClickListener(v -> {
            onClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        nextButton.setOnClickListener(v -> {
            onClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void scanDirectory(File directory) {
        // listFiles returns null for an unreadable directory. The loop then throws, the catch
        // below ends this directory's scan, and the parent keeps going.
        File[] files = directory.listFiles();
        try {
            for (File file : files) {
                if (file.isDirectory()) {
                    scanDirectory(file);
                } else {
                    if (isSupportedFile(file.getName())) {
                        // Empty files are never listed.
                        if (file.length() != 0) {
                            if (maxSize > 0 && file.length() > maxSize) {
                                continue;
                            }
                            String fileSize = "";
                            // Integer division truncates. For example, 1024 shows "1024B", 1536
                            // shows "1KB" and 3,500,000 shows "3MB".
                            if (file.length() <= 1024) {
                                fileSize = file.length() + "B";
                            } else if (file.length() <= 1024 * 1024) {
                                fileSize = file.length() / 1024 + "KB";
                            } else {
                                fileSize = file.length() / 1024 / 1024 + "MB";
                            }
                            Mp3Info mp3Info = new Mp3Info();
                            mp3Info.setFileName(file.getName());
                            mp3Info.setUrl(file.getAbsolutePath());
                            mp3Info.setSize(file.length());
                            mp3Info.setFileSize(fileSize);
                            allFiles.add(mp3Info);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final Handler scanHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    // Shows the list only after the scan has finished. setItems gets allFiles
                    // itself, so filterFiles can swap it back in.
                    loadingDialog5.hideDialog();
                    fileAdapter.setItems(allFiles);
                    fileAdapter.notifyDataSetChanged();
                    break;
            }
            return false;
        }
    });

    private boolean isSupportedFile(String fileName) {
        // Lowercasing lets ".PDF" match. Type 1 accepts pdf only; 2 accepts doc, docx and txt; 5
        // accepts txt; any other value accepts all four.
        fileName = fileName.toLowerCase();
        switch (fileType) {
            default:
                return fileName.endsWith(".txt") || fileName.endsWith(".doc") || fileName.endsWith(".docx") || fileName.endsWith(".pdf");
            case 1:
                return fileName.endsWith(".pdf");
            case 2:
                return fileName.endsWith(".doc") || fileName.endsWith(".txt") || fileName.endsWith(".docx");
            case 5:
                return fileName.endsWith(".txt");
        }
    }

    private void filterFiles() {
        filteredFiles.clear();
        String keyword = inputEdit.getText().toString();
        // An empty keyword restores the full list. The selection is cleared here, as on the
        // filtered path.
        if (StringUtil.isEmpty(keyword)) {
            fileAdapter.setItems(allFiles);
            fileAdapter.setSelectedPosition(-1);
            fileAdapter.notifyDataSetChanged();
            return;
        }
        for (int i = 0; i < allFiles.size(); i++) {
            // The match is a case-sensitive substring test on the file name.
            if (allFiles.get(i).getFileName().contains(keyword)) {
                filteredFiles.add(allFiles.get(i));
            }
        }
        fileAdapter.setItems(filteredFiles);
        // The old index would point into a different list, so the selection is cleared.
        fileAdapter.setSelectedPosition(-1);
        fileAdapter.notifyDataSetChanged();
    }

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_back_iv:
                onBackPressed();
                break;
            case R.id.m_next_tv:
                int position = fileAdapter.selectedPosition;
                if(position == -1){
                    ConfirmDialog confirmDialog = new ConfirmDialog(TextWordActivity.this);
                    confirmDialog.setTitleText("提示");
                    confirmDialog.setMessage("请先选择文件，然后再进入下一步");
                    confirmDialog.setPositiveButton("知道了", 0, 0, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            confirmDialog.dismiss();
                            GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
                        }
                    });
                    confirmDialog.show();
                    return;
                }

                Mp3Info mp3Info = null;
                // Must pick the same list filterFiles gave the adapter: allFiles when the keyword
                // is empty, otherwise filteredFiles.
                if (StringUtil.isEmpty(inputEdit.getText().toString())) {
                    mp3Info = allFiles.get(position);
                } else {
                    mp3Info = filteredFiles.get(position);
                }
                Logger2.log("yfg"+(maxSize /1024/1024));
                // This repeats the scan's limit. The message uses whole MB, so a maxSize of
                // 10485760 reads "10MB".
                if(maxSize > 0 && mp3Info.getSize() > maxSize){
                    showToast("文件不能超过" + (maxSize /1024/1024)+"MB");
                    return;
                }

                // The result travels on the bus, and the activity finishes right after posting.
                RefreshEvent refreshEvent = new RefreshEvent("update_audio");
                refreshEvent.setMp3Info(mp3Info);
                refreshEvent.setTradeno("txt");
                RxBus.get().post("refresh", refreshEvent);
                finish();
                break;
        }
    }
}
