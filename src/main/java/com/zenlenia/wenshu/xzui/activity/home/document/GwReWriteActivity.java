package com.zenlenia.wenshu.xzui.activity.home.document;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.network.requests.ChatApiRequests;
import app.callback.ItemClickListener;
import app.callback.ErrorResultCallback;
import app.callback.TextCheckListener;
import app.callback.ResultCodeListener;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.ChatInfo;
import com.zenlenia.wenshu.network.requests.bean.IllegalBean;
import com.zenlenia.wenshu.network.requests.bean.ParamsInfos;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.clipboard.GuestLoginManager;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.SensitivityCheckUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.widget.ChineseNumberEditText;
import com.zenlenia.wenshu.xzui.BaseAILoadActivity;
import com.zenlenia.wenshu.xzui.FlowResultShowActivityV2;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.ui.adapter.rv.PolishTargetAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Polish screen for official documents. It collects the text, a depth from the seek bar and one or
 * more target tags, then runs these checks in order: guest, login, empty text, short text, quota,
 * sensitivity. Only after all of them pass does it send the request.
 */
public class GwReWriteActivity extends BaseAILoadActivity {

    private static final int SPAN_COUNT = 4;
    private static final String CHANGE_TYPE = "1";
    private static final int MIN_TEXT_LENGTH = 50;

    private ImageView backIcon;
    private TextView inputTab;
    private TextView uploadTab;
    private ChineseNumberEditText inputEditText;
    private SeekBar depthSeekBar;
    private TextView restoreDepthView;
    private RecyclerView polishTargetList;
    private TextView startPolishView;

    private PolishTargetAdapter tagAdapter;

    /**
     * Mirrors the seek bar progress. It is sent as intensity = depth + 1, so the default progress
     * of 1 becomes intensity 2.
     */
    private int depth = 1;
    private String inputText = "";
    private boolean isInputMode = true;
    private List<DocumentRewriteActivity.PolishTarget> tagItems = new ArrayList<>();
    /**
     * Holds the labels of the selected tags. initTags and toggleTag keep it in step with each
     * item's selected flag.
     */
    private List<String> selectedConditions = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gw_rewrite;
    }

    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        getTitleBarLocator().refresh();
        initTags();
        initAdapter();

        // The listener is not attached yet, so this call cannot write back into depth.
        depthSeekBar.setProgress(depth);
        depthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                depth = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        inputEditText.setOnEditListener(s -> {
        });
    }

    /**
     * Both lists are cleared first so a repeat call does not duplicate tags. The first tag is
     * marked selected and its label added, so a request always carries at least one condition
     * until the user deselects it.
     */
    private void initTags() {
        tagItems.clear();
        selectedConditions.clear();
        tagItems.add(new DocumentRewriteActivity.PolishTarget("提升专业性"));
        tagItems.add(new DocumentRewriteActivity.PolishTarget("精简字数"));
        tagItems.add(new DocumentRewriteActivity.PolishTarget("扩写丰富"));
        tagItems.add(new DocumentRewriteActivity.PolishTarget("规理逻辑"));
        tagItems.add(new DocumentRewriteActivity.PolishTarget("通俗易懂"));
        tagItems.add(new DocumentRewriteActivity.PolishTarget("+ 自定义"));
        // 默认选中第一项
        tagItems.get(0).setSelected(true);
        selectedConditions.add(tagItems.get(0).getLabel());
    }

    private void initAdapter() {
        tagAdapter = new PolishTargetAdapter(this, tagItems);
        tagAdapter.setOnItemClickListener((pos, item) -> onTagSelected(pos, item));
        polishTargetList.setAdapter(tagAdapter);
        polishTargetList.setLayoutManager(new GridLayoutManager(this, 3));
        polishTargetList.setNestedScrollingEnabled(false);
    }

    private void bindViews(View root) {
        backIcon = root.findViewById(R.id.iv_back);
        inputTab = root.findViewById(R.id.tv_tab_input);
        uploadTab = root.findViewById(R.id.tv_tab_upload);
        inputEditText = root.findViewById(R.id.et_input);
        depthSeekBar = root.findViewById(R.id.seek_bar_depth);
        restoreDepthView = root.findViewById(R.id.tv_restore_depth);
        polishTargetList = root.findViewById(R.id.rv_polish_target);
        startPolishView = root.findViewById(R.id.tv_start_polish);

        backIcon.setOnClickListener(this::onBackClick);
        inputTab.setOnClickListener(this::onInputTabClick);
        uploadTab.setOnClickListener(this::onUploadTabClick);
        startPolishView.setOnClickListener(this::onStartPolishClick);
        restoreDepthView.setOnClickListener(this::onRestoreDepthClick);
    }

    private void requestPolish() {
        final ParamsInfos system = new ParamsInfos();
        system.content = inputText;
        system.promptId = "215";
        system.changeType = CHANGE_TYPE;
        // 润色深度
        system.intensity = depth + 1;
        // 可多选润色方向
        if (!selectedConditions.isEmpty()) {
            system.conditions = selectedConditions;
        }

        // When the remote flag is on, the parameters go to FlowResultShowActivityV2 under key
        // "1019" and no loading dialog is shown here. Otherwise request "1008" runs with a loading
        // dialog, and its result goes through handleResponse.
        if (AppConfigManager.getInstance().isRequestChat()) {
            FlowResultShowActivityV2.startWithParams(this, "1019", system);
        } else {
            showLoading("润色中...");
            ChatApiRequests.sendChatRequest(this, "1008", new Gson().toJson(system), 0, new ErrorResultCallback() {
                @Override
                public void onFailed(String result) {
                    hideLoading();
                }

                @Override
                public void onSuccess(String result) {
                    handleResponse(result);
                }
            });
        }
    }

    /**
     * Quota check with type 3. On failure the loading dialog is hidden. Code 3 shows the
     * daily-trial message, and code 5 also opens the charge screen. Other failure codes show
     * nothing.
     */
    private void checkQuotaAndPolish() {
        Utils.writeRequestHelp(this, 3, new ResultCodeListener() {
            @Override
            public void onSuccess(int code) {
                checkSensitivity();
            }

            @Override
            public void onFailure(int code) {
                hideLoading();
                if (code == 3) {
                    showToast(R.string.today_trial_procedure);
                } else if (code == 5) {
                    showToast(R.string.trial_procedure);
                    startActivity(new Intent(GwReWriteActivity.this, ChargeActivity.class));
                }
            }
        });
    }

    /**
     * This Handler has no explicit Looper, so it binds to the thread that builds the activity, and
     * its messages are handled there. Codes: 1000 result, 2000 sensitive word, 2500 tip with the
     * text in obj, 3000 excerpt of rejected input, 5000 check failed. Messages that arrive after
     * finish() are dropped.
     */
    Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (isFinishing()) {
                return false;
            }
            switch (msg.what) {
                case 1000:
                    hideLoading();
                    String obj = (String) msg.obj;
                    // An empty result from a 200 response is shown as a content violation.
                    if (StringUtil.isEmpty(obj)) {
                        Utils.showTip(GwReWriteActivity.this, "创作内容违规，请重试!", "取消", "知道了", null);
                    } else {
                        Intent intent = new Intent(GwReWriteActivity.this, GwResultNewActivity.class);
                        intent.putExtra("resultStr", obj);
                        intent.putExtra("inputStr", inputText);
                        intent.putExtra("fromPage", "polish");
                        startActivity(intent);
                    }
                    break;
                case 2000:
                    hideLoading();
                    Utils.showTip(GwReWriteActivity.this, "检测到敏感词，请重新输入!", "取消", "知道了", null);
                    break;
                case 2500:
                    String message = (String) msg.obj;
                    hideLoading();
                    Utils.showTip(GwReWriteActivity.this, message, "取消", "知道了", null);
                    break;
                case 3000:
                    String text = (String) msg.obj;
                    // Text over 15 characters is cut to its first 6 and last 6 characters. For
                    // example, 20 characters show indices 0–5, then "...", then 14–19.
                    if (text.length() > 15) {
                        Utils.showTip(GwReWriteActivity.this, "'" + text.substring(0, 6) + "..." + text.substring(text.length() - 6) + "'以上内容含有违规，请修改后重试!", "取消", "知道了", null);
                    } else {
                        Utils.showTip(GwReWriteActivity.this, "'" + text + "'以上内容含有违规，请修改后重试!", "取消", "知道了", null);
                    }
                    break;
                case 5000:
                    ToastUtils.showToast(GwReWriteActivity.this, "检测失败,请重试或者联系客服");
                    break;
            }
            return false;
        }
    });

    /**
     * Type 0 means the text passed and the request is made. Type 1 means a sensitive word was
     * found. Any other type counts as a failed check.
     */
    private void checkSensitivity() {
        SensitivityCheckUtils.sensitivityCheck(this, inputText, new TextCheckListener() {
            @Override
            public void checkText(int type, List<String> list, String message) {
                if (type == 0) {
                    requestPolish();
                } else if (type == 1) {
                    messageHandler.sendEmptyMessage(2000);
                } else {
                    messageHandler.sendEmptyMessage(5000);
                }
            }
        });
    }

    /**
     * All five click listeners forward here and branch on the view id.
     */
    private void dispatchClick(View view) {
        final int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_tab_input) {
            showInputMode();
        } else if (id == R.id.tv_tab_upload) {
            showUploadMode();
        } else if (id == R.id.tv_restore_depth) {
            // The field is set directly, because setProgress only calls onProgressChanged when the
            // value actually changes.
            depth = 1;
            depthSeekBar.setProgress(1);
        } else if (id == R.id.tv_start_polish) {
            startPolish();
        }
    }

    /**
     * Code 200 joins all result chunks. Only the first chunk has every "\n\n" removed; for
     * example, "a\n\nb" becomes "ab". Code 400 is turned into a tip message. Any other code shows
     * the server message as a toast.
     */
    private void handleResponse(String result) {
        final ChatInfo chatInfo = new Gson().fromJson(result, ChatInfo.class);
        final int code = chatInfo.code;
        if (code == 200) {
            final StringBuilder builder = new StringBuilder();
            for (int i = 0; i < chatInfo.data.results.size(); i++) {
                if (i == 0) {
                    builder.append(chatInfo.data.results.get(i).replace("\n\n", ""));
                } else {
                    builder.append(chatInfo.data.results.get(i));
                }
            }
            final Message message = new Message();
            message.what = 1000;
            message.obj = builder.toString();
            messageHandler.sendMessage(message);

            handleIllegalWords(chatInfo);
        } else if (code == 400) {
            String msg;
            if (StringUtil.isEmpty(chatInfo.message)) {
                msg = "服务器错误，请修改后重试!";
            } else {
                msg = chatInfo.message;
            }
            final Message message = new Message();
            // Any message containing "timeout" is replaced by a fixed timeout tip.
            if (msg.contains("timeout")) {
                message.what = 2500;
                message.obj = "服务器连接超时，请重试!";
            } else if (msg.equals("请求内容不合法，请修改后重试!")) {
                message.what = 3000;
                message.obj = inputText;
            } else {
                message.what = 2500;
                message.obj = msg;
            }
            messageHandler.sendMessage(message);
            hideLoading();
        } else {
            ToastUtils.showToast(GwReWriteActivity.this, chatInfo.message);
            hideLoading();
        }
    }

    private void showInputMode() {
        isInputMode = true;
        inputTab.setBackgroundResource(R.drawable.rect_gradient_30_f7343a_fd6268);
        inputTab.setTextColor(Color.WHITE);
        uploadTab.setBackgroundResource(android.R.color.transparent);
        inputTab.setTextColor(Color.WHITE);
        inputTab.setTextColor(Color.WHITE);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // GradientDrawable takes the corner radius in pixels, so the rounding varies with screen
        // density.
        drawable.setCornerRadius(17);
        uploadTab.setBackground(drawable);
        uploadTab.setTextColor(getResources().getColor(R.color.title_color));
        inputEditText.setVisibility(View.VISIBLE);
        inputEditText.setHint("请在此输入或粘贴需要润色的公文...");
    }

    /**
     * Upload mode only hides the editor and shows a notice; no document is picked.
     */
    private void showUploadMode() {
        isInputMode = false;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(17);
        inputTab.setBackground(drawable);
        inputTab.setTextColor(getResources().getColor(R.color.title_color));
        uploadTab.setBackgroundResource(R.drawable.rect_gradient_30_f7343a_fd6268);
        uploadTab.setTextColor(Color.WHITE);
        inputEditText.setVisibility(View.GONE);
        ToastUtils.showToast(GwReWriteActivity.this, "上传文档功能开发中");
    }

    private void startPolish() {
        // The text is captured once here. The short-text dialog, the quota check, the sensitivity
        // check and the request all use this copy, not the live editor.
        inputText = inputEditText.getText().toString();

        // When the visitor-login attempt returns true, polishing stops here.
        boolean isGuest = GuestLoginManager.getInstance().tryVisitorLogin(GwReWriteActivity.this);
        if (isGuest) {
            return;
        }

        if (!UserProfile.getInstance().isLoggedIn()) {
            Utils.showTip(GwReWriteActivity.this, "您尚未登录，请先登录!", "取消", "登录", new ItemClickListener() {
                @Override
                public void onItemsClick(int position) {
                    if (position == 1) {
                        Utils.goLogin(GwReWriteActivity.this);
                    }
                }
            });
            return;
        }

        // Whitespace-only input counts as empty.
        if (StringUtil.isEmpty(inputText.trim())) {
            ToastUtils.showToast(GwReWriteActivity.this, "请输入需要润色的公文!");
            return;
        }

        // The length is measured before trimming, so spaces count toward the 50-character minimum.
        if (inputText.length() < MIN_TEXT_LENGTH) {
            Utils.showTip(GwReWriteActivity.this, "文案过少,润色效果可能不佳,是否继续?", "改写文案", "创作文案", new ItemClickListener() {
                @Override
                public void onItemsClick(int position) {
                    // Position 1 sends the text to the writing screen instead. Any other choice
                    // continues polishing the short text.
                    if (position == 1) {
                        Intent intent = new Intent(GwReWriteActivity.this, DocumentWritingActivity.class);
                        intent.putExtra("input", inputText);
                        startActivity(intent);
                    } else {
                        checkQuotaAndPolish();
                    }
                }
            });
            return;
        }

        checkQuotaAndPolish();
    }

    private void onBackClick(View view) {
        dispatchClick(view);
    }

    private void onInputTabClick(View view) {
        dispatchClick(view);
    }

    private void onUploadTabClick(View view) {
        dispatchClick(view);
    }

    private void onRestoreDepthClick(View view) {
        dispatchClick(view);
    }

    private void onStartPolishClick(View view) {
        dispatchClick(view);
    }

    private void onTagSelected(int pos, DocumentRewriteActivity.PolishTarget item) {
        toggleTag(pos, item);
    }

    /**
     * Deselecting removes the label by value. notifyItemChanged redraws only the tapped cell.
     */
    private void toggleTag(int pos, DocumentRewriteActivity.PolishTarget item) {
        if (item.isSelected()) {
            item.setSelected(false);
            selectedConditions.remove(item.getLabel());
        } else {
            item.setSelected(true);
            selectedConditions.add(item.getLabel());
        }
        tagAdapter.notifyItemChanged(pos);
    }

    /**
     * The message is parsed only when it contains "illegalTexts". A null parse result is skipped.
     */
    private void handleIllegalWords(ChatInfo chatInfo) {
        if (!StringUtil.isEmpty(chatInfo.message) && chatInfo.message.contains("illegalTexts")) {
            IllegalBean illegalBean = GsonUtils.jsonToBean(chatInfo.message, IllegalBean.class);
            if (illegalBean != null) {
                illegalBean.getIllegalTexts();
            }
        }
    }
}
