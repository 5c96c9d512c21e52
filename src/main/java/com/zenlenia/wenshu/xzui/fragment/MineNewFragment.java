package com.zenlenia.wenshu.xzui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.gravity.android.aop.FragmentTrackHelper;
import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.google.zxing.integration.android.IntentIntegrator;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.mingyang.common.CommonSdk;
import com.snowplowanalytics.snowplow.Snowplow;
import com.zenlenia.baseutils.glide.ImageRequestBuilder;
import com.zenlenia.baseutils.utils.TimeUtils;
import com.zenlenia.baseutils.widget.CircleImageView;
import com.zenlenia.wenshu.AppConstants2;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AccountBanManager;
import com.zenlenia.wenshu.manager.ClipboardHelper;
import com.zenlenia.wenshu.manager.LoginManager;
import com.zenlenia.wenshu.manager.VipManager;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.manager.bean.BanInfo;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.utils.CommonSetting;
import com.zenlenia.wenshu.utils.CountdownTimerWrapper;
import com.zenlenia.wenshu.utils.GravityEngineHelper;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.ImageUtil;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.activity.HistoryRecordsActivity;
import com.zenlenia.wenshu.xzui.activity.MyCaptureActivity;
import com.zenlenia.wenshu.xzui.activity.mine.AboutActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ActivityPc;
import com.zenlenia.wenshu.xzui.activity.mine.BillsActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.xzui.activity.mine.FeedBackActivity;
import com.zenlenia.wenshu.xzui.activity.mine.FeedBackTypeActivity;
import com.zenlenia.wenshu.xzui.activity.mine.HelpActivity;
import com.zenlenia.wenshu.xzui.activity.mine.SetActivity;
import com.zenlenia.wenshu.xzui.activity.mine.UserInfoActivity;
import com.zenlenia.wenshu.xzui.activity.mine.WeChatServiceActivity;
import com.zenlenia.wenshu.ui.chrome.PageChrome;
import com.zenlenia.wenshu.ui.chrome.SystemBarState;
import com.zenlenia.wenshu.ui.chrome.TitleBarProvider;
import com.zenlenia.wenshu.ui.dialog.EquityDialog;
import com.zenlenia.wenshu.ui.dialog.LoadingDialog2;

import java.io.File;
import java.util.ArrayList;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import logging.Logger2;

public class MineNewFragment extends Fragment {

    private static final int MSG_USER_REFRESH = 2;
    private static final int MSG_LOGINING = 4;
    private static final int MSG_LOGIN_DONE = 5;

    private View myCreateView, privacyPolicyView,
            contactServiceView, userAgreementView, feedbackView, refreshVipView, vipView, chargeView;
    private CircleImageView headImage;
    private ImageView vipImage;
    private TextView nameText, restText, vipText, chargeText, bindText, descText;
    private LinearLayout restLayout, feedbackLayout;
    private RelativeLayout vipLayout;
    private View dividerView, headView, nameView, chargeIconView;
    String vipStatus;
    CountdownTimerWrapper countdownTimer;

    LoadingDialog2 loadingDialog;
    private boolean loggingIn = false;

    /**
     * Messages may arrive after the fragment is detached, so handleMessage bails out unless the
     * fragment is added and has a context. onDestroy also drops any pending messages.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            if (!isAdded() || getContext() == null) {
                return;
            }
            switch (msg.what) {
                case MSG_LOGINING:
                    loggingIn = true;
                    if (loadingDialog == null) {
                        loadingDialog = new LoadingDialog2(getActivity(), "登录中...");
                        loadingDialog.setCanceledOnTouchOutside(false);
                    }
                    break;
                case MSG_LOGIN_DONE:
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        // The logging-in flag is cleared only when a showing dialog is dismissed
                        // here.
                        loggingIn = false;

                        loadingDialog = null;
                    }
                    refreshUserInfo();
                    break;
                case MSG_USER_REFRESH:
                    Utils.createDirectory();
                    refreshUserInfo();
                    break;
            }
        }
    };

    /**
     * Guards against registering this fragment on the bus twice. onCreateView can run again for
     * the same instance when its view is recreated, while unregistering happens only once in
     * onDestroy.
     */
    private boolean registeredBus = false;

    @SuppressLint("SetTextI18n")
    private void refreshUserInfo() {
        // Pushes user and session ids to the session config and trackers first. Any exception here
        // is only logged, so the UI update below still runs.
        try {
            CommonSdk.getInstance().getConfig().setUserid(UserProfile.getInstance().userId);
            CommonSdk.getInstance().getConfig().setSid(UserProfile.getInstance().sessionId);
            if (Snowplow.getTracker("appTracker") != null) {
                // The tracker's app id carries the whole session config serialised as JSON, so it
                // changes whenever the user id or session id changes.
                Snowplow.getTracker("appTracker").setAppId(GsonUtils.beanToJson(CommonSdk.getInstance().getConfig()));
            } else {
                Logger2.info("Snowplow.getTracker(AppConfig.APP_TRACKER) is null");
            }
            
            // 设置GravityEngine用户信息
            GravityEngineHelper.setUser();
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }

        if (UserProfile.getInstance().isLoggedIn()) {
            if (!VipStatusChecker.getInstance().isVip()) {
                vipLayout.setBackgroundResource(R.mipmap.icon_ad_vip_new_bg);
                descText.setText("会员尊享更多专属权益");
                restLayout.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
                chargeText.setText("成为会员");
                vipImage.setVisibility(View.GONE);
            } else {
                restLayout.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
                vipImage.setVisibility(View.VISIBLE);

            }

            String guestId = (String) SPUtils.get("guestid", "");
            // The bind prompt shows for a guest login, and also whenever a guest id is still
            // stored locally, even after a non-guest login.
            if (UserProfile.getInstance().isGuestLogin() || !StringUtil.isEmpty(guestId)) {
                bindText.setVisibility(View.VISIBLE);

            } else {
                bindText.setVisibility(View.GONE);

            }

            vipImage.setVisibility(View.GONE);
            refreshVipText.setVisibility(View.VISIBLE);

            // Display name falls back from name to authName to telephone. The literal text "null"
            // counts as missing. If all three are empty, the label keeps whatever text it had
            // before.
            if (StringUtil.isNotEmpty(UserProfile.getInstance().name) && !UserProfile.getInstance().name.equals("null")) {
                nameText.setText(UserProfile.getInstance().name);
            } else if (StringUtil.isNotEmpty(UserProfile.getInstance().authName)) {
                nameText.setText(UserProfile.getInstance().authName);
            } else if (StringUtil.isNotEmpty(UserProfile.getInstance().telephone)) {
                nameText.setText(UserProfile.getInstance().telephone);
            }

            userInfoText.setVisibility(View.VISIBLE);
            userInfoText.setText(UserProfile.getInstance().getEffectiveUserCode());
            // Ban state is only touched when ban data exists. Otherwise both the icon and
            // AppConstants2.accountBanned keep their previous values.
            if (AccountBanManager.getInstance().hasBanData()) {
                BanInfo banInfo = AccountBanManager.getInstance().getBanInfo(UserProfile.getInstance().userId);
                if (banInfo != null) {
                    if (banInfo.state.equals("1")) {
                        AppConstants2.accountBanned = true;
                        banIcon.setVisibility(View.VISIBLE);
                    } else {
                        AppConstants2.accountBanned = false;
                        banIcon.setVisibility(View.GONE);
                    }
                } else {
                    AppConstants2.accountBanned = false;
                    banIcon.setVisibility(View.GONE);
                }
            }

            // The face image is written only when the file is absent. An existing file is kept as
            // is, even if it carries a different ID.
            String fileName = Environment.getExternalStorageDirectory() + "/wyc_face";
            File file = new File(fileName);
            if (!file.exists()) {
                Bitmap b = BitmapFactory.decodeResource(getResources(), R.mipmap.face);
                Bitmap bitmap = ImageUtil.drawTextToLeftTop(getActivity(), b, "ID:" + UserProfile.getInstance().userId, 4, Color.parseColor("#000000"), 3, 3);
                Utils.saveBitmapFile(bitmap, fileName);
            }


            String photo = UserProfile.getInstance().photo;
            // The avatar is loaded only for a real URL. On an empty or "null" photo the view keeps
            // its current image, and only the logged-out branch resets it to icon_head.
            if (photo != null && !photo.isEmpty() && !photo.equals("null")) {
                ImageRequestBuilder.of(getActivity()).reset()
                        .model(photo)
                        .into(headImage);
            }

            vipStatus = CommonSetting.instance().getVipStatus();
            if (StringUtil.isEmpty(vipStatus)) {
                vipImage.setVisibility(View.GONE);
                vipText.setVisibility(View.GONE);
                chargeText.setText("成为会员");
            } else {

                if (vipStatus.equals("1")) {
                    String endTime = CommonSetting.instance().getVipEndTime();
                    // At least 10 characters are needed because the first 4 are parsed as the year
                    // and the first 10 are shown as the end date. A shorter or empty end time
                    // leaves the VIP card as set earlier.
                    if (!StringUtil.isEmpty(endTime) && endTime.length() > 9) {

                        int endYear = Integer.parseInt(endTime.substring(0, 4));
                        int nowYear = Integer.parseInt(TimeUtils.formatTimestamp("" + (System.currentTimeMillis() / 1000), "yyyy"));
                        // Lifetime membership is inferred from the year gap alone. An end year 31
                        // years past the current year counts as lifetime, and exactly 30 does not.
                        if (endYear - nowYear > 30) {
                            vipLayout.setBackgroundResource(R.mipmap.icon_ad_vip_new_life_bg);
                            descText.setText("您已是终身会员，尊享永久权益。");
                            vipImage.setVisibility(View.VISIBLE);
                            // These label strings are matched literally in handleClick's tv_charge
                            // case. Change both places together.
                            chargeText.setText("我的权益");
                        } else {
                            vipLayout.setBackgroundResource(R.mipmap.icon_ad_vip_new_normal_bg);
                            descText.setText("会员到期时间：" + endTime.substring(0, 10));
                            vipImage.setVisibility(View.VISIBLE);
                            chargeText.setText("续费会员");
                        }
                        CommonSetting.instance().setIsShowFeedBack(true);
                    }
                } else if (vipStatus.equals("0")) {

                    CommonSetting.instance().setIsShowFeedBack(true);

                    vipImage.setVisibility(View.GONE);
                } else {

                    vipImage.setVisibility(View.GONE);
                }
            }
            // This only ever turns feedback on. A layout already made visible stays visible on
            // later refreshes.
            if (CommonSetting.instance().getIsShowFeedBack()) {
                feedbackLayout.setVisibility(View.VISIBLE);
            }

        } else {
            vipImage.setVisibility(View.GONE);
            nameText.setText("请登录");

            vipText.setVisibility(View.GONE);
            userInfoText.setVisibility(View.GONE);
            refreshVipText.setVisibility(View.GONE);
            bindText.setVisibility(View.GONE);
            headImage.setImageResource(R.mipmap.icon_head);
            vipLayout.setBackgroundResource(R.mipmap.icon_ad_vip_new_bg);
            descText.setText("会员尊享更多专属权益");
            restLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            chargeText.setText("成为会员");
        }
    }

    private void unregisterRxBus() {
        if (registeredBus) {
            RxBus.get().unregister(this);
            registeredBus = false;
        }
    }

    private TextView banIcon;
    private TextView refreshVipText;
    private TextView userInfoText;

    /**
     * Several fields are looked up by the same id: vipView and vipText, chargeView and chargeText,
     * headView and headImage, nameView and nameText, refreshVipView and refreshVipText, and
     * feedbackView and feedbackLayout. Each pair refers to one view.
     */
    private void bindViews(View root) {
        headImage = root.findViewById(R.id.m_head_iv);
        nameText = root.findViewById(R.id.m_name_tv);
        userInfoText = root.findViewById(R.id.m_userinfo_tv);
        banIcon = root.findViewById(R.id.m_ban_iv);
        refreshVipText = root.findViewById(R.id.tv_refresh_vip);
        restText = root.findViewById(R.id.tv_rest);
        vipImage = root.findViewById(R.id.m_vip_iv);
        descText = root.findViewById(R.id.tv_desc);
        vipText = root.findViewById(R.id.tv_vip);
        chargeText = root.findViewById(R.id.tv_charge);
        vipLayout = root.findViewById(R.id.rl_vip);
        restLayout = root.findViewById(R.id.ll_rest);
        dividerView = root.findViewById(R.id.v_line);
        feedbackLayout = root.findViewById(R.id.ll_fkjb);
        vipView = root.findViewById(R.id.tv_vip);
        chargeView = root.findViewById(R.id.tv_charge);
        headView = root.findViewById(R.id.m_head_iv);
        nameView = root.findViewById(R.id.m_name_tv);
        refreshVipView = root.findViewById(R.id.tv_refresh_vip);
        chargeIconView = root.findViewById(R.id.iv_charge);
        myCreateView = root.findViewById(R.id.iv_my_create);
        billsView = root.findViewById(R.id.ll_xfjl);
        contactServiceView = root.findViewById(R.id.ll_lxkf);
        aboutView = root.findViewById(R.id.ll_gywm);
        feedbackView = root.findViewById(R.id.ll_fkjb);
        privacyPolicyView = root.findViewById(R.id.ll_yszc);
        userAgreementView = root.findViewById(R.id.ll_yhxy);
        settingView = root.findViewById(R.id.iv_setting);
        bindText = root.findViewById(R.id.m_bind_tv);
        scanView = root.findViewById(R.id.ll_scan);

        // Every clickable view routes through handleClick and then reports the click to the
        // analytics helper, in that order.
        bindText.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        userInfoText.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        vipView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        chargeView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        headView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        nameView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        refreshVipView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        chargeIconView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        myCreateView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        billsView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        contactServiceView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        aboutView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        feedbackView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        privacyPolicyView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        userAgreementView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        settingView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        root.findViewById(R.id.ll_dnb).setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        scanView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * About, privacy policy, user agreement and settings open without login. Every other target
     * returns early when ensureLogin fails.
     */
    private void handleClick(View v) {
        if (v.getId() == R.id.ll_gywm || v.getId() == R.id.ll_yszc || v.getId() == R.id.ll_yhxy || v.getId() == R.id.iv_setting) {
            // allowed
        } else {
            if (!Utils.ensureLogin(requireActivity())) return;
        }
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.iv_charge:
                intent.setClass(getActivity(), ChargeActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_my_create:
                if (!UserProfile.getInstance().isLoggedIn()) {
                    Utils.goLogin(requireActivity());
                    break;
                }
                startActivity(new Intent(getActivity(), HistoryRecordsActivity.class));
                break;
            case R.id.iv_setting:
                intent.setClass(getActivity(), SetActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_dnb:
                intent.setClass(getActivity(), ActivityPc.class);
                startActivity(intent);
                break;
            case R.id.ll_fkjb:
                // The plain feedback screen is used only when the show-feedback flag is off and
                // the channel contains "oppo" or "vivo". Everything else opens the feedback type
                // picker.
                if (!CommonSetting.instance().getIsShowFeedBack() && (AppConstants2.channel.contains("oppo") || AppConstants2.channel.contains("vivo"))) {
                    intent.setClass(getActivity(), FeedBackActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), FeedBackTypeActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_gywm:
                intent.setClass(getActivity(), AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_lxkf:
                if (UserProfile.getInstance().isLoggedIn()) {
                    startActivity(new Intent(requireActivity(), WeChatServiceActivity.class));
                } else {
                    Utils.goLogin(requireActivity());
                }
                break;
            case R.id.ll_scan:
                if (!isAdded()) {
                    break;
                }
                startScan();
                break;
            case R.id.ll_xfjl:
                intent.setClass(getActivity(), BillsActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_yhxy:
                HelpActivity.startWithTitle(getActivity(), "用户服务条款", Utils.getUserStatementUrl());
                break;
            case R.id.ll_yszc:
                HelpActivity.startWithTitle(getActivity(),
                        getString(R.string.app_name) + "隐私政策",
                        Utils.getPricacyUrl());
                break;
            case R.id.m_bind_tv:
                LoginManager.getInstance().openBindIfGuest(getActivity(), false);
                break;
            case R.id.m_head_iv:
            case R.id.m_name_tv:
                if (UserProfile.getInstance().isLoggedIn()) {
                    intent.setClass(getActivity(), UserInfoActivity.class);
                    startActivity(intent);
                } else {
                    Utils.goLogin(getActivity());
                }
                break;
            case R.id.m_userinfo_tv:
                ClipboardHelper.getInstance(getActivity())
                        .copyWithPermissionAndToast(getActivity(), UserProfile.getInstance().getEffectiveUserCode(), "ID已复制");
                break;
            case R.id.tv_charge:
                if (UserProfile.getInstance().isLoggedIn()) {
                    // The action depends on the label text set in refreshUserInfo. Any other label
                    // makes the tap do nothing.
                    if (chargeText.getText().equals("成为会员") || chargeText.getText().equals("续费会员")) {
                        intent.setClass(getActivity(), ChargeActivity.class);
                        startActivity(intent);
                    } else if (chargeText.getText().equals("我的权益")) {
                        EquityDialog dialog = new EquityDialog(getActivity());
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                    }
                } else {
                    Utils.goLogin(getActivity());
                }
                break;
            case R.id.tv_refresh_vip:
                // The button stays unclickable until the countdown ends, so repeated taps cannot
                // start overlapping refreshes.
                refreshVipText.setClickable(false);
                if (countdownTimer == null) {
                    // A 10 s countdown with 1 s ticks is created once and reused on later taps.
                    countdownTimer = new CountdownTimerWrapper(10 * 1000, 1000);
                }
                countdownTimer.startTimer(new CountdownTimerWrapper.CountdownListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onProgress(long millisUntilFinished) {
                        // Integer division truncates, so 9500 ms left shows as "9s".
                        refreshVipText.setText("已刷新(" + millisUntilFinished / 1000 + "s)");
                    }

                    @Override
                    public void onCountdownEnd() {
                        refreshVipText.setText("刷新会员");
                        refreshVipText.setClickable(true);
                    }
                }, "refresh_vip");
                VipManager.getInstance(requireActivity()).refreshUserVip();
                break;
        }
    }

    /**
     * The login check is repeated here so scanning also requires login when this is called outside
     * handleClick.
     */
    private void startScan() {
        if (!Utils.ensureLogin(requireActivity())) return;
        // Without camera permission the user is sent to the permission flow with an explanation,
        // and no scan starts. The user has to tap scan again afterwards.
        if (!PermissionUtils.checkPermission(requireContext(), Manifest.permission.CAMERA)) {
            ArrayList<String> mPermissionDetails = new ArrayList<>();
            mPermissionDetails.add("相机权限用于拍照模块打开相机进行扫码");
            ArrayList<String> permission = new ArrayList<>();
            permission.add(Manifest.permission.CAMERA);
            Utils.goPermission(requireActivity(), mPermissionDetails, permission);
            return;
        }

        IntentIntegrator intentIntegrator = new IntentIntegrator(requireActivity());
        //设置要扫描的条码类型：二维码
        intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
        //设置是否播放声音
        intentIntegrator.setBeepEnabled(true);
        //设置文字
        intentIntegrator.setPrompt("请扫描二维码");
        //设置使用的摄像头
        intentIntegrator.setCameraId(0);
        //设置是否锁定屏幕方向
        intentIntegrator.setOrientationLocked(false);
        //设置是否保存扫描到的图像
        intentIntegrator.setBarcodeImageEnabled(false);
        // Scans run in the app's own capture screen rather than the library default.
        intentIntegrator.setCaptureActivity(MyCaptureActivity.class);
        intentIntegrator.initiateScan();
    }

    private View settingView;
    private View aboutView;
    private View billsView, scanView;

    /**
     * Feedback entry is shown when the flag is on or the channel contains "oppo" or "vivo". This
     * matches the condition used for the feedback click, and runs before the first header refresh.
     */
    private void initVipState() {
        restLayout.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);

        if (CommonSetting.instance().getIsShowFeedBack()) {
            feedbackLayout.setVisibility(View.VISIBLE);
        } else {
            if (AppConstants2.channel.contains("oppo") || AppConstants2.channel.contains("vivo")) {
                feedbackLayout.setVisibility(View.VISIBLE);
            }
        }

        refreshUserInfo();
    }

    private void registerRxBus() {
        if (!registeredBus) {
            RxBus.get().register(this);
            registeredBus = true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View myCreateView = inflater.inflate(R.layout.fragment_mine_new, null);
        bindViews(myCreateView);
        // Registration happens here so bus events can reach the handler once views are bound. The
        // flag prevents duplicates on view recreation.
        registerRxBus();
        initVipState();
        return myCreateView;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending delayed login messages are dropped before unregistering, so none are handled
        // after destroy.
        messageHandler.removeCallbacksAndMessages(null);
        unregisterRxBus();
    }

    @Override
    public void onDestroyView() {
        // Pairs with onFragmentShown in onViewCreated, so the title bar locator sees a hidden call
        // for every shown call.
        if (getActivity() instanceof TitleBarProvider) {
            PageChrome locator = ((TitleBarProvider) getActivity()).getTitleBarLocator();
            if (locator != null) locator.onFragmentHidden(this);
        }
        if (getView() != null) {
            // Clears the page chrome config attached to the root view.
            getView().setTag(R.id.page_chrome_config, null);
        }
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A stored VIP status of "-1" while logged in triggers a fresh VIP check each time the
        // page resumes.
        if (UserProfile.getInstance().isLoggedIn() &&
                "-1".equals(CommonSetting.instance().getVipStatus())) {
            VipManager.getInstance(requireActivity()).checkVip("", null);
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same state object is used to set up the back button for this page.
        SystemBarState mineChrome = SystemBarState.forRoot(view, false).withFlags(false, true, false);
        PageChrome.applyConfig(requireActivity(), view, mineChrome);
        if (getActivity() instanceof TitleBarProvider) {
            PageChrome locator = ((TitleBarProvider) getActivity()).getTitleBarLocator();
            if (locator != null) locator.onFragmentShown(this);
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Runs on the main thread. All three event types are handled through the handler with a 1000
     * ms delay rather than updating views directly.
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refreshEvent) {
        String operate = refreshEvent.type;

        if (operate.equals("userinfo")) {
            // Both messages share the same delay, so they are handled in send order. The header is
            // refreshed twice: once with the dialog teardown, once after creating the directory.
            messageHandler.sendEmptyMessageDelayed(MSG_LOGIN_DONE, 1000); // 登录完成
            messageHandler.sendEmptyMessageDelayed(MSG_USER_REFRESH, 1000);
            // The login navigation starts immediately, ahead of the delayed refresh messages.
            Utils.goLoginNoReturn(requireActivity());
        } else if (operate.equals("logining")) { // 登录中
            messageHandler.sendEmptyMessageDelayed(MSG_LOGINING, 1000);
        } else if (operate.equals("login_complete")) {
            messageHandler.sendEmptyMessageDelayed(MSG_LOGIN_DONE, 1000); // 登录完成
        }
    }
}
