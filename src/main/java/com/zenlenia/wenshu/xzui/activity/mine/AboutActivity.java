package com.zenlenia.wenshu.xzui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.AppConstants2;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.xzui.activity.personal.AlgorithmActivity;
import com.zenlenia.wenshu.xzui.activity.personal.PersonalActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * About screen. Every menu row is routed through handleMenuClick, and tapping the logo several
 * times quickly shows the app channel.
 */
public class AboutActivity extends BaseActivity {

    private View evaView;
    private View backView;
    private View userStatementView;
    private View privacyView;
    private View versionItem;
    private View contactView;
    private View feedbackView;
    private LinearLayout rootLayout;
    private TextView titleView;
    private TextView versionNumView;
    private View logoView;
    private View icpView;
    private LinearLayout personalMsgLayout;
    private LinearLayout versionLayout;
    private LinearLayout algorithmLayout;
    private View personalMsgItem;
    private View algorithmItem;
    /**
     * Number of logo taps needed to reveal the channel. It only sizes the array at first; after a
     * trigger the array is rebuilt with detectMultiClick's count.
     */
    final int clickCountLimit = 3;
    /**
     * Last logo tap times, oldest at index 0 and newest at the end. Entries start at 0, so the
     * first trigger needs a full set of real taps.
     */
    long[] clickTimestamps = new long[clickCountLimit];

    /**
     * Scans the full installed-package list (flags 0) for an exact package name match. A null list
     * or a name not found gives false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pageManager = context.getPackageManager();
        List<PackageInfo> packs = pageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<>();
        if (packs != null) {
            for (int i = 0; i < packs.size(); i++) {
                pName.add(packs.get(i).packageName);
            }
        }
        return pName.contains(packageName);
    }

    /**
     * The first installed store in this fixed order gets the details page, so reordering changes
     * which store wins when several are present. If none is installed, only a toast is shown.
     */
    private void openAvailableMarket() {
        if (isPackageInstalled(this, "com.tencent.android.qqdownloader")) { //应用宝
            openMarketDetail(this, "com.zenlenia.wenshu", "com.tencent.android.qqdownloader");
        } else if (isPackageInstalled(this, "com.huawei.appmarket")) { //华为
            openMarketDetail(this, "com.zenlenia.wenshu", "com.huawei.appmarket");
        } else if (isPackageInstalled(this, "com.bbk.appstore")) { //vivo
            openMarketDetail(this, "com.zenlenia.wenshu", "com.bbk.appstore");
        } else if (isPackageInstalled(this, "com.oppo.market")) { //oppo
            openMarketDetail(this, "com.zenlenia.wenshu", "com.oppo.market");
        } else if (isPackageInstalled(this, "com.sec.android.app.samsungapps")) { //三星
            openMarketDetail(this, "com.zenlenia.wenshu", "com.sec.android.app.samsungapps");
        } else if (isPackageInstalled(this, "com.xiaomi.market")) { //小米
            openMarketDetail(this, "com.zenlenia.wenshu", "com.xiaomi.market");
        } else if (isPackageInstalled(this, "com.qihoo.appstore")) { //360
            openMarketDetail(this, "com.zenlenia.wenshu", "com.qihoo.appstore");
        } else if (isPackageInstalled(this, "com.wandoujia.phoenix2")) { //豌豆荚
            openMarketDetail(this, "com.zenlenia.wenshu", "com.wandoujia.phoenix2");
        } else if (isPackageInstalled(this, "com.taobao.appcenter")) { //淘宝
            openMarketDetail(this, "com.zenlenia.wenshu", "com.taobao.appcenter");
        } else if (isPackageInstalled(this, "com.hiapk.marketpho")) { //安卓市场
            openMarketDetail(this, "com.zenlenia.wenshu", "com.hiapk.marketpho");
        } else if (isPackageInstalled(this, "cn.goapk.market")) { //安智市场
            openMarketDetail(this, "com.zenlenia.wenshu", "cn.goapk.market");
        } else if (isPackageInstalled(this, "com.baidu.appsearch")) { //百度
            openMarketDetail(this, "com.zenlenia.wenshu", "com.baidu.appsearch");
        } else {
            showToast("暂未找到");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        titleView.setText("关于");
        setSystemBarStyle(true, true, false);
        // The algorithm entry is shown only for the "oppo" channel and hidden for all others.
        if (AppConstants2.channel.equals("oppo")) {
            algorithmLayout.setVisibility(View.VISIBLE);
        } else {
            algorithmLayout.setVisibility(View.GONE);
        }
        versionNumView.setText("版本号：" + Utils.getVersionName());
    }


    /**
     * Dispatches on the clicked view's id. Ids not listed here do nothing.
     */
    private void handleMenuClick(View v) {
        switch (v.getId()) {
            case R.id.m_back_iv:
                onBackPressed();
                break;
            case R.id.m_version_ll:
                ToastUtils.showToast(this,  "请到应用市场下载最新版!");
                break;
            case R.id.m_contact_ll:
                startActivity(new Intent(AboutActivity.this, ContactActivity.class));
                break;
            case R.id.m_eva_ll:
                startActivity(new Intent(AboutActivity.this, EvaActivity.class));
                break;
            case R.id.m_privacy_ll:
                HelpActivity.startWithTitle(this, getString(R.string.app_name)+"隐私政策",  Utils.getPricacyUrl());
                break;
            case R.id.m_user_statement_ll:
                HelpActivity.startWithTitle(this, "用户服务条款", Utils.getUserStatementUrl());
                break;
            case R.id.m_feedback_ll:
                startActivity(new Intent(AboutActivity.this, FeedBackActivity.class));
                break;
            case R.id.logo:
                // Three logo taps within 1000 ms reveal the channel.
                detectMultiClick(3,1000);
                break;
            case R.id.m_algorithm_ll:
                startActivity(new Intent(AboutActivity.this, AlgorithmActivity.class));
                break;
            case R.id.icp_tv:
                HelpActivity.startWithTitle(this, "ICP备案", "https://beian.miit.gov.cn/#");
                break;
            case R.id.lin_personal_msg_list:
                startActivity(new Intent(AboutActivity.this, PersonalActivity.class));
                break;
        }
    }

    public static void openMarketDetail(Context mContext, String appPkg, String marketPkg) {
        try {
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }

            // NEW_TASK lets this start from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries the store that matches the build channel first and falls back to the general ordered
     * list. An unrecognised channel tries four smaller stores before that fallback.
     */
    private void openMarketByChannel() {
        if (AppConstants2.channel.equals("baidu")) {
            if (isPackageInstalled(this, "com.baidu.appsearch")) { //百度
                openMarketDetail(this, "com.zenlenia.wenshu", "com.baidu.appsearch");
            } else {
                openAvailableMarket();
            }
        } else if (AppConstants2.channel.equals("huawei")) {
            if (isPackageInstalled(this, "com.huawei.appmarket")) { //华为
                openMarketDetail(this, "com.zenlenia.wenshu", "com.huawei.appmarket");
            } else {
                openAvailableMarket();
            }
        } else if (AppConstants2.channel.equals("oppo")) {
            if (isPackageInstalled(this, "com.oppo.market")) { //oppo
                openMarketDetail(this, "com.zenlenia.wenshu", "com.oppo.market");
            } else {
                openAvailableMarket();
            }
        } else if (AppConstants2.channel.equals("vivo")) {
            if (isPackageInstalled(this, "com.bbk.appstore")) { //vivo
                openMarketDetail(this, "com.zenlenia.wenshu", "com.bbk.appstore");
            } else {
                openAvailableMarket();
            }
        } else if (AppConstants2.channel.equals("xiaomi")) {
            if (isPackageInstalled(this, "com.xiaomi.market")) { //小米
                openMarketDetail(this, "com.zenlenia.wenshu", "com.xiaomi.market");
            } else {
                openAvailableMarket();
            }
        } else if (AppConstants2.channel.equals("sanxing")) {
            if (isPackageInstalled(this, "com.sec.android.app.samsungapps")) { //三星
                openMarketDetail(this, "com.zenlenia.wenshu", "com.sec.android.app.samsungapps");
            } else {
                openAvailableMarket();
            }
        } else if (AppConstants2.channel.equals("s360")) {
            if (isPackageInstalled(this, "com.qihoo.appstore")) { //360
                openMarketDetail(this, "com.zenlenia.wenshu", "com.qihoo.appstore");
            } else {
                openAvailableMarket();
            }
        } else if (AppConstants2.channel.equals("yingyongbao")) {
            if (isPackageInstalled(this, "com.tencent.android.qqdownloader")) {
                openMarketDetail(this, "com.zenlenia.wenshu", "com.tencent.android.qqdownloader");
            } else {
                openAvailableMarket();
            }
        } else {
            if (isPackageInstalled(this, "com.wandoujia.phoenix2")) { //豌豆荚
                openMarketDetail(this, "com.zenlenia.wenshu", "com.wandoujia.phoenix2");
            } else if (isPackageInstalled(this, "com.taobao.appcenter")) { //淘宝
                openMarketDetail(this, "com.zenlenia.wenshu", "com.taobao.appcenter");
            } else if (isPackageInstalled(this, "com.hiapk.marketpho")) { //安卓市场
                openMarketDetail(this, "com.zenlenia.wenshu", "com.hiapk.marketpho");
            } else if (isPackageInstalled(this, "cn.goapk.market")) { //安智市场
                openMarketDetail(this, "com.zenlenia.wenshu", "cn.goapk.market");
            } else {
                openAvailableMarket();
            }
        }
    }


    private void bindViews(View view) {
        // Several rows are bound to two fields that refer to the same view: m_version_ll,
        // lin_personal_msg_list and m_algorithm_ll.
        rootLayout = (LinearLayout) view.findViewById(R.id.m_root_ll);
        titleView = (TextView) view.findViewById(R.id.m_title_tv);
        versionNumView = (TextView) view.findViewById(R.id.m_version_num_tv);
        versionLayout =  (LinearLayout)view.findViewById(R.id.m_version_ll);
        personalMsgLayout =  (LinearLayout) view.findViewById(R.id.lin_personal_msg_list);
        algorithmLayout =(LinearLayout) view.findViewById(R.id.m_algorithm_ll);
        logoView = view.findViewById(R.id.logo);
        backView = view.findViewById(R.id.m_back_iv);
        versionItem = view.findViewById(R.id.m_version_ll);
        contactView = view.findViewById(R.id.m_contact_ll);
        evaView = view.findViewById(R.id.m_eva_ll);
        privacyView = view.findViewById(R.id.m_privacy_ll);
        userStatementView  = view.findViewById(R.id.m_user_statement_ll);
        feedbackView = view.findViewById(R.id.m_feedback_ll);
        icpView = view.findViewById(R.id.icp_tv);
        personalMsgItem = view.findViewById(R.id.lin_personal_msg_list);
        algorithmItem = view.findViewById(R.id.m_algorithm_ll);
        // Every listener below runs the menu action first and then records the click for
        // analytics.
        logoView.setOnClickListener(v -> {
            handleMenuClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        backView.setOnClickListener(v -> {
            handleMenuClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        versionItem.setOnClickListener(v -> {
            handleMenuClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        contactView.setOnClickListener(v -> {
            handleMenuClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        evaView.setOnClickListener(v -> {
            handleMenuClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        privacyView.setOnClickListener(v -> {
            handleMenuClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        userStatementView.setOnClickListener(v -> {
            handleMenuClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        feedbackView.setOnClickListener(v -> {
            handleMenuClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        icpView.setOnClickListener(v -> {
            handleMenuClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        personalMsgItem.setOnClickListener(v -> {
            handleMenuClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        algorithmItem.setOnClickListener(v -> {
            handleMenuClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });


    }

    // Shows the app channel when the logo is tapped `count` times within `timeDiff` ms
    private void detectMultiClick(int count, long timeDiff) {
        // Shifts the window left by one, dropping the oldest tap so the newest can go in the last
        // slot.
        System.arraycopy(clickTimestamps, 1 , clickTimestamps, 0, clickTimestamps.length - 1);
        clickTimestamps[clickTimestamps.length - 1] = SystemClock.uptimeMillis();
        // Non-negative when the oldest kept tap is no older than timeDiff ms. For example, with
        // taps at 1000, 1400 and 1800 and timeDiff 1000: 1000 - (1800 - 1000) = 200, so the toast
        // shows. With taps at 700, 1400 and 1800 the result is -100, so nothing happens.
        long diff = clickTimestamps[0] - (SystemClock.uptimeMillis() - timeDiff);
        if (diff >= 0) {
            // Clears the window so the next reveal needs a fresh run of taps. The array length
            // becomes count from here on.
            clickTimestamps = new long[count];
            Toast.makeText(this, Utils.getAppChannel(), Toast.LENGTH_SHORT).show();
        }
    }
}
