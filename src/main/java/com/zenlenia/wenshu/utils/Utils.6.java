package com.zenlenia.wenshu.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.LoginManager;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.xzui.activity.mine.LoginActivity;
import com.zenlenia.wenshu.xzui.activity.mine.PreLoginActivity;
import com.zenlenia.wenshu.xzui.activity.permission.PermissionActivity;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Utils {

    /**
     * Held weakly so the throttle never keeps a finished Activity alive. It starts empty, so no
     * Activity matches the throttle before the first launch.
     */
    private static WeakReference<Activity> lastLoginActivity = new WeakReference<>(null);
    /**
     * Starting at -800 lets the first call pass the 800 ms throttle: elapsedRealtime is never
     * negative, so now - (-800) is at least 800.
     */
    private static long lastLoginTime = -800; // 进页面先开放一次拉起登录

    public static List<TextBean> getWorkAssistantList() {
        // Each call builds a new list in this fixed order, so callers may reorder or edit it
        // without affecting other callers.
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean("行政通知", "标准的行政通知"));
        list.add(new TextBean("工作计划", "让老板刮目相看"));
        list.add(new TextBean("会议策划方案", "大会开展方案"));
        list.add(new TextBean("Excel公式表", "轻松玩转EXCEL"));
        list.add(new TextBean("工作汇报", "工作汇报不头疼"));
        list.add(new TextBean("ppt大纲", "条理清晰，PPT大纲构框架。"));
        list.add(new TextBean("通知", "官方信息传达指令"));
        list.add(new TextBean("公示", "公开信息发布声明"));
        list.add(new TextBean("请示", "行政请求审批指示"));
        list.add(new TextBean("公文金句", "高效传达核心信息、启发思考"));
        list.add(new TextBean("合同模板", "任何合同模板一键生成"));
        list.add(new TextBean("大会心得", "大会心得"));
        list.add(new TextBean("学习总结", "学习重点总结"));
        list.add(new TextBean("演讲稿", "拯救社恐人群"));
        list.add(new TextBean("招标书", "招标启事通告广告"));
        list.add(new TextBean("简历制作", "找工作更方便"));
        list.add(new TextBean("整改方案", "整顿改善的方法"));
        list.add(new TextBean("考核总结", "标准的考核总结"));
        list.add(new TextBean("整改报告", "对问题的纠正措施"));
        list.add(new TextBean("转正总结", "恭喜转正"));
        list.add(new TextBean("自查报告", "自我审查报告"));
        list.add(new TextBean("考察报告", "深入全面的反馈"));

        list.add(new TextBean("搜集资料", "AI帮您搜集信息"));
        list.add(new TextBean("倡议书","AI帮您写倡议书"));

        list.add(new TextBean("管理制度", "公正符合的制度"));
        list.add(new TextBean("邮件撰写", "写邮件太轻松"));
        list.add(new TextBean("申请报告", "向领导提出申请"));
        list.add(new TextBean("感谢信", "适合场景的感谢信"));
        list.add(new TextBean("工作感想", "工作后的体会感想"));
        list.add(new TextBean("职称总结", "评职称工作报告"));
        list.add(new TextBean("润色会议纪要", "会议要点润色输出"));
        list.add(new TextBean("应急预案", "紧急事件应对方案"));
        list.add(new TextBean("先进事迹", "宣传英雄事迹"));
        list.add(new TextBean("启事文书", "引起公众的关注"));
        list.add(new TextBean("主要事迹", "重点要点记录"));
        list.add(new TextBean("入职报告", "职员入职报告"));
        list.add(new TextBean("岗位事迹", "工作中的卓越表现"));
        list.add(new TextBean("心得体会", "感悟生活，心得体会显真知。"));
        list.add(new TextBean("工作总结", "我知道你需要这个"));
        list.add(new TextBean("分析报告", "提供专业的见解"));
        list.add(new TextBean("活动方案", "快速规划活动内容"));
        list.add(new TextBean("检讨书", "对过错进行反思"));
        list.add(new TextBean("述职报告", "述职报告神器"));
        list.add(new TextBean("培训总结", "任何培训总结到位"));
        list.add(new TextBean("思想感悟", "感悟推动自我改变"));
        list.add(new TextBean("通知撰写", "AI帮您秒写通知"));

        list.add(new TextBean("月度总结", "总结本月工作成果"));
        list.add(new TextBean("讲话心得", "最好的讲话心得"));
        list.add(new TextBean("活动策划", "创意无限，活动策划显匠心。"));

        list.add(new TextBean("年度致辞", "激励大家在新的征程中鼓足干劲"));
        list.add(new TextBean("年终总结", "告别繁琐，轻松为一年的工作画上圆满句号"));
        list.add(new TextBean("年终评语", "记录成长，肯定成就，回顾一年的精彩瞬间"));
        list.add(new TextBean("年会策划方案", "为您的团队打造一个有趣又有意义的年度盛会"));
        list.add(new TextBean("情况汇报", "实时掌握工作动态"));
        list.add(new TextBean("工作方案", "高效管理轻松执行"));
        list.add(new TextBean("政策落实总结", "政策落实全掌握"));
        list.add(new TextBean("政策实施效果分析", "洞察政策，剖析实效"));
        list.add(new TextBean("实践总结报告", "实践成果一键总结"));
        list.add(new TextBean("读后感", "读有所思，感有所得"));
        list.add(new TextBean("观后感", "观有所悟，感由心生"));
        list.add(new TextBean("主题征文", "挥洒创意展现才华"));
        list.add(new TextBean("公开信", "畅达民意民心"));
        list.add(new TextBean("宣传稿", "传播权威资讯"));
        list.add(new TextBean("项目计划书", "项目计划，精准规划"));
        list.add(new TextBean("项目风险评估报告", "评估风险项目更安心"));

        return list;
    }

    public static HashMap<String, Integer> mWorkSortMap = new HashMap<>();

    public static HashMap<String, Integer> getWorkSortMap() {
        // The map fills only while it is empty. If any entry was put into this public map before
        // the first call, the whole default set is skipped.
        if (mWorkSortMap.size() == 0) {
            mWorkSortMap.put("-1", R.mipmap.ic_create_znhh);
            mWorkSortMap.put("-2", R.mipmap.ic_create_tsw);
            mWorkSortMap.put("-3", R.mipmap.ic_work_msg);
            mWorkSortMap.put("207", R.mipmap.ic_work_ggwa);
            mWorkSortMap.put("70", R.mipmap.ic_work_xscz);
            mWorkSortMap.put("209", R.mipmap.ic_work_kcsj);
            mWorkSortMap.put("99", R.mipmap.ic_work_mtzw);
            mWorkSortMap.put("160", R.mipmap.ic_work_xxzj);
            mWorkSortMap.put("157", R.mipmap.ic_work_ppt_dgzs);
            mWorkSortMap.put("155", R.mipmap.ic_work_excel_gs);
            mWorkSortMap.put("147", R.mipmap.ic_work_zwjs);
            mWorkSortMap.put("206", R.mipmap.ic_work_yxch);
            mWorkSortMap.put("210", R.mipmap.ic_work_hjs);
            mWorkSortMap.put("211", R.mipmap.ic_work_tzgw);
            mWorkSortMap.put("212", R.mipmap.ic_work_rszg);
            mWorkSortMap.put("213", R.mipmap.ic_work_cpjl);

            mWorkSortMap.put("205", R.mipmap.ic_work_bjcz);
            mWorkSortMap.put("188", R.mipmap.ic_work_hdch);

            mWorkSortMap.put("204", R.mipmap.ic_work_bls);
            mWorkSortMap.put("196", R.mipmap.ic_work_nzzj);
            mWorkSortMap.put("203", R.mipmap.ic_work_xmzs);
            mWorkSortMap.put("202", R.mipmap.ic_work_cszs);
            mWorkSortMap.put("200", R.mipmap.ic_work_qzx);
            mWorkSortMap.put("163", R.mipmap.ic_work_jlzx);

            mWorkSortMap.put("186", R.mipmap.ic_work_gzgw);
            mWorkSortMap.put("123", R.mipmap.ic_work_hflb);
            mWorkSortMap.put("190", R.mipmap.ic_work_xzbg);
            mWorkSortMap.put("178", R.mipmap.ic_work_hyjy);
            mWorkSortMap.put("173", R.mipmap.ic_work_yjzx);
            mWorkSortMap.put("97", R.mipmap.ic_work_fyg);
            mWorkSortMap.put("201", R.mipmap.ic_work_xwg);
            mWorkSortMap.put("76", R.mipmap.ic_work_yxwa);
            mWorkSortMap.put("171", R.mipmap.ic_work_cys);
            mWorkSortMap.put("199", R.mipmap.ic_work_fycl);
            mWorkSortMap.put("177", R.mipmap.ic_work_zcgw);
            mWorkSortMap.put("192", R.mipmap.ic_work_sxgw);
            mWorkSortMap.put("180", R.mipmap.ic_work_xjsj);
            mWorkSortMap.put("198", R.mipmap.ic_work_jysj);
            mWorkSortMap.put("159", R.mipmap.ic_work_dhxd);
            mWorkSortMap.put("168", R.mipmap.ic_work_zcbg);
            mWorkSortMap.put("166", R.mipmap.ic_work_zgbg);
            mWorkSortMap.put("197", R.mipmap.ic_work_fzxc);

            mWorkSortMap.put("128", R.mipmap.ic_work_jasj);

            mWorkSortMap.put("208", R.mipmap.ic_work_nrzj);

            mWorkSortMap.put("93", R.mipmap.ic_work_rbzb);
            mWorkSortMap.put("94", R.mipmap.ic_work_rcjh);

            mWorkSortMap.put("151", R.mipmap.ic_work_gwzs);

            mWorkSortMap.put("214", R.mipmap.ic_work_ai_bc);
        }
        return mWorkSortMap;
    }


    /**
     * 去购买
     */
    public static void goCharge(Activity activity) {
        // The charge page opens only when ensureLogin returns true. Otherwise the call does
        // nothing more here.
        if (!ensureLogin(activity)) return;
        activity.startActivity(new Intent(activity, ChargeActivity.class));
    }

    public static void goLogin(final Activity activity) {
        // A null, finishing or destroyed Activity cannot host a new page, so the call is dropped
        // silently.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        // Off the main thread, the call re-enters itself on the UI thread. The finishing and
        // destroyed checks then run again before anything starts.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity.runOnUiThread(() -> goLogin(activity));
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // 同一页面 800ms 内不重复拉起登录
        if (lastLoginActivity.get() == activity && now - lastLoginTime < 800) return;
        // The throttle state changes only when a login page is actually launched. Calls dropped by
        // the throttle do not extend the window.
        lastLoginActivity = new WeakReference<>(activity);
        lastLoginTime = now;
        // If the flag is absent, the default false sends the user to LoginActivity rather than
        // PreLoginActivity.
        boolean isInstall = (boolean) SPUtils.get("isWeixinInstalled", false);

        if (isInstall) {
            PreLoginActivity.start(activity);
        } else {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * 去登录界面不返回
     */
    public static void goLoginNoReturn(final Activity activity) {
        // 临时游客不弹绑定，只有会员且处于临时游客状态时才拉出绑定页
        if(VipStatusChecker.getInstance().isVip() && UserProfile.getInstance().isGuestLogin()){
            // Only a VIP who is logged in as a guest reaches the bind page. For everyone else this
            // method does nothing.
            LoginManager.getInstance().openBindIfGuest(activity, true);
        }
    }

    /**
     * 去权限
     */
    public static void goPermission(Context context, ArrayList<String> tips,
                                    ArrayList<String> permissions) {
        // PermissionActivity receives the two lists under the extras "tips" and "permissions".
        // context should be an Activity, because starting an activity from another Context without
        // FLAG_ACTIVITY_NEW_TASK can fail.
        Intent intent = new Intent();
        intent.setClass(context, PermissionActivity.class);
        intent.putStringArrayListExtra("tips", tips);
        intent.putStringArrayListExtra("permissions", permissions);
        context.startActivity(intent);
    }

    /**
     * 隐藏键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS does not hide a keyboard that was shown with SHOW_FORCED.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 输入框高亮
     */
    public static void illegalMessageCode(List<String> illegalMessageCode, TextView et, String value) {
        // A null or empty list returns early and leaves the view's text and caret untouched.
        if (illegalMessageCode == null || illegalMessageCode.isEmpty()) {
            return;
        }

        // value must be non-null, because both the builder and the indexOf calls use it.
        final SpannableStringBuilder stringBuilder = new SpannableStringBuilder(value);
        final ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FF3661"));

        int size = illegalMessageCode.size();
        int start = 0;
        for (int i = 0; i < size; i++) {
            String code = illegalMessageCode.get(i);
            // indexOf finds only the first occurrence of each code. An empty code matches at 0 and
            // gives a zero-length span.
            int found = value.indexOf(code);
            if (found < 0) {
                continue;
            }
            // After the loop, start is where the last code found in list order begins, or 0 when
            // none is found.
            start = found;
            stringBuilder.setSpan(redSpan, start, start + code.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Only an EditText has a caret, so a plain TextView gets just the colored text.
        if (et instanceof EditText) {
            ((EditText) et).setSelection(start);
        }

        et.setMovementMethod(LinkMovementMethod.getInstance());
        et.setText(stringBuilder);

    }

    /**
     * 输入框高亮
     */
    public static void illegalMessageCodeV2(List<String> illegalMessageCode, TextView et, String value) {
        // A null or empty list returns early and leaves the view's text and caret untouched.
        if (illegalMessageCode == null || illegalMessageCode.isEmpty()) {
            return;
        }

        final SpannableStringBuilder stringBuilder = new SpannableStringBuilder(value);
        final ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FF3661"));

        int start = 0;
        for (String code : illegalMessageCode) {
            int i = value.indexOf(code);
            if (i >= 0) {
                stringBuilder.setSpan(redSpan, i, i + code.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The caret target is the end of the last code found in list order. For value
                // "abcXYZ" with code "XYZ", the target is 6.
                start = i + code.length();
            }
        }

        if (et instanceof EditText) {
            ((EditText) et).setSelection(Math.min(start, value.length()));
        }

        et.setMovementMethod(LinkMovementMethod.getInstance());
        et.setText(stringBuilder);
    }

}
