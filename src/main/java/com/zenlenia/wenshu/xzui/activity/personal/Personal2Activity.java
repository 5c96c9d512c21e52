package com.zenlenia.wenshu.xzui.activity.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.BindParams;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.ui.adapter.PersonalMenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class Personal2Activity extends BaseActivity {

    private TextView m_title_tv;
    private ListView m_personal_lv;
    private TextView m_name_tv;
    private LinearLayout m_root_ll;
    private View m_back_iv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal2;
    }

    @Override
    protected void initView() {
        // Views are bound first because the next lines write to m_title_tv and loadItemsForType
        // writes to m_name_tv.
        bindViews(getWindow().getDecorView());
        setSystemBarStyle(true, true, false);
        m_title_tv.setText("个人信息收集清单");
        // A missing "type" extra falls back to 0, the basic user info page. A value outside 0 to 3
        // leaves menuItems null, usageItems empty and m_name_tv unset.
        pageType = getIntent().getIntExtra("type", 0);
        // Must run before the adapter is built, since it fills menuItems and usageItems, which the
        // next lines hand to the adapter.
        loadItemsForType();
        adapter = new PersonalMenuAdapter(this);
        adapter.setTitles(menuItems);
        // The adapter type is always 2 here, whatever pageType is.
        adapter.setType(2);
        adapter.setMenuItems(usageItems);
        m_personal_lv.setAdapter(adapter);
    }

    private void bindViews(View view) {
        m_root_ll = view.findViewById(R.id.m_root_ll);
        m_title_tv = view.findViewById(R.id.m_title_tv);
        m_personal_lv = view.findViewById(R.id.m_personal_lv);
        m_name_tv = view.findViewById(R.id.m_name_tv);
        m_back_iv = view.findViewById(R.id.m_back_iv);
        // The back handler runs before the click is reported to tracking.
        m_back_iv.setOnClickListener(v -> {
            onBackClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void onBackClick(View v) {
        // The listener is set only on m_back_iv, so this check always passes on that path.
        if (v.getId() == R.id.m_back_iv) {
            onBackPressed();
        }
    }

    int pageType;

    String[] menuItems;

    PersonalMenuAdapter adapter;

    /**
     * Entries are appended and never cleared, so loading the items twice in one activity would
     * list each entry twice.
     */
    List<BindParams> usageItems = new ArrayList<>();

    // Fills the category titles and usage entries for the selected page type.
    private void loadItemsForType() {

        // Each branch adds one usage entry per title, in the same order as menuItems. Type 3, for
        // example, has ten titles and ten entries. Keep the two in step when adding or removing
        // items. openId carries the purpose line, sex the scene line and authName the count line.
        if (pageType == 0) {
            m_name_tv.setText("用户基本信息");

            menuItems = new String[]{"手机号", "第三方登录账号"};

            // With nothing stored, the default 0 shows "收集情况：0次". A stored 3 shows "收集情况：3次".
            int phoneLoginTime = (int) SPUtils.get(UserInfoStore.keyUserPhone, 0);

            BindParams bindParams = new BindParams();
            bindParams.openId = "使用目的：注册创建或绑定账号,完善网络身份标识";
            bindParams.sex = "使用场景：创建账号,客服服务";
            bindParams.authName = "收集情况：" + phoneLoginTime + "次";
            bindParams.authUnionId = "userinfo_phone";
            usageItems.add(bindParams);

            int thirdLoginTime = (int) SPUtils.get(UserInfoStore.keyThirdLogin, 0);

            bindParams = new BindParams();
            bindParams.openId = "使用目的：利用第三方账号信息注册创建账号,完善网络身份标识";
            bindParams.sex = "使用场景：第三方账号注册/登录";
            bindParams.authName = "收集情况：" + thirdLoginTime + "次";
            bindParams.authUnionId = "userinfo_third";
            usageItems.add(bindParams);

        } else if (pageType == 1) {
            m_name_tv.setText("使用记录");

            menuItems = new String[]{"写作作品", "订单信息"};

            BindParams bindParams = new BindParams();
            bindParams.openId = "使用目的：文字合成服务，售后服务";
            bindParams.sex = "使用场景：制作作品时收集使用的参数信息、文本内容以进行准确的智能写作合成；若用户制作有问题，可根据制作信息联系客服对接优化。";
            // Counts on this page are fixed at 0 rather than read from storage.
            bindParams.authName = "收集情况：" + "0次";
            bindParams.authUnionId = "peiyin";
            usageItems.add(bindParams);

            bindParams = new BindParams();
            bindParams.openId = "使用目的：每次提交支付时生成订单供用户查看；若订单有疑问可根据订单信息联系客服咨询确认。";
            bindParams.sex = "使用场景：历史订单保存和展示，售后服务";
            bindParams.authName = "收集情况：" + "0次";
            bindParams.authUnionId = "consume";
            usageItems.add(bindParams);
        } else if (pageType == 2) {
            m_name_tv.setText("设备内容读取");

            menuItems = new String[]{"设备剪切板内容读取"};

            BindParams bindParams = new BindParams();
            bindParams.openId = "使用目的：创作文案时对文案进行粘贴";
            bindParams.sex = "使用场景：对创作文案进行复制";
            // The count is the size of the list stored under the clipboard key, and photo keeps
            // that same key with the entry.
            bindParams.authName = "收集情况：" + UserInfoStore.getInstance().loadList(UserInfoStore.keyClipboardName).size() + "次";
            bindParams.authUnionId = "history";
            bindParams.photo = UserInfoStore.keyClipboardName;
            usageItems.add(bindParams);
        } else if (pageType == 3) {

            m_name_tv.setText("设备属性信息");

            menuItems = new String[]{"硬件型号(Model)", "操作系统版本", "SN", "OAID", "AndroidID", "App安装信息", "分辨率", "登录IP信息", "运营商", "系统日志"};

            BindParams bindParams = new BindParams();
            bindParams.openId = "使用目的：适配不同机型，提高软件兼容性，保障功能稳定。";
            bindParams.sex = "使用场景：APP稳定运行";
            // Each count on this page is the size of the list stored under the matching key, which
            // photo also keeps. All entries share the authUnionId "history".
            bindParams.authName = "收集情况：" + UserInfoStore.getInstance().loadList(UserInfoStore.keyModel).size() + "次";
            bindParams.authUnionId = "history";
            bindParams.photo = UserInfoStore.keyModel;
            usageItems.add(bindParams);

            bindParams = new BindParams();
            bindParams.openId = "使用目的：适配不同机型，提高软件兼容性，保障功能稳定。";
            bindParams.sex = "使用场景：APP稳定运行";
            bindParams.authName = "收集情况：" + UserInfoStore.getInstance().loadList(UserInfoStore.keySystemVersion).size() + "次";
            bindParams.authUnionId = "history";
            bindParams.photo = UserInfoStore.keySystemVersion;
            usageItems.add(bindParams);

            bindParams = new BindParams();
            bindParams.openId = "使用目的：进行安全校验，保障服务安全稳定。";
            bindParams.sex = "使用场景：APP安全运行";
            bindParams.authName = "收集情况：" + UserInfoStore.getInstance().loadList(UserInfoStore.keySnSecondary).size() + "次";
            bindParams.authUnionId = "history";
            bindParams.photo = UserInfoStore.keySnSecondary;
            usageItems.add(bindParams);

            bindParams = new BindParams();
            bindParams.openId = "使用目的：进行安全校验，保障服务安全稳定。";
            bindParams.sex = "使用场景：APP安全运行";
            bindParams.authName = "收集情况：" + UserInfoStore.getInstance().loadList(UserInfoStore.keyOaidSecondary).size() + "次";
            bindParams.authUnionId = "history";
            bindParams.photo = UserInfoStore.keyOaidSecondary;
            usageItems.add(bindParams);

            bindParams = new BindParams();
            bindParams.openId = "使用目的：进行安全校验，保障服务安全稳定。";
            bindParams.sex = "使用场景：APP安全运行";
            bindParams.authName = "收集情况：" + UserInfoStore.getInstance().loadList(UserInfoStore.keyAndroidIdSecondary).size() + "次";
            bindParams.authUnionId = "history";
            bindParams.photo = UserInfoStore.keyAndroidIdSecondary;
            usageItems.add(bindParams);

            bindParams = new BindParams();
            bindParams.openId = "使用目的：第三方应用安装信息判断。";
            bindParams.sex = "使用场景：联系客服、导出作品时";
            bindParams.authName = "收集情况：" + UserInfoStore.getInstance().loadList(UserInfoStore.keyPackageInfo).size() + "次";
            bindParams.authUnionId = "history";
            bindParams.photo = UserInfoStore.keyPackageInfo;
            usageItems.add(bindParams);

            bindParams = new BindParams();
            bindParams.openId = "使用目的：界面布局适配，提升视觉体验。";
            bindParams.sex = "使用场景：APP稳定运行";
            bindParams.authName = "收集情况：" + UserInfoStore.getInstance().loadList(UserInfoStore.keyScreenDisplay).size() + "次";
            bindParams.authUnionId = "history";
            bindParams.photo = UserInfoStore.keyScreenDisplay;
            usageItems.add(bindParams);

            bindParams = new BindParams();
            bindParams.openId = "使用目的：判断账号状态，进行安全校验，数据分析。";
            bindParams.sex = "使用场景：APP安全运行";
            bindParams.authName = "收集情况：" + UserInfoStore.getInstance().loadList(UserInfoStore.keyIpInfo).size() + "次";
            bindParams.authUnionId = "history";
            bindParams.photo = UserInfoStore.keyIpInfo;
            usageItems.add(bindParams);

            bindParams = new BindParams();
            bindParams.openId = "使用目的：判断网络状态，统计运营商分布以做产品适配，提升用户体验。";
            bindParams.sex = "使用场景：APP稳定运行";
            bindParams.authName = "收集情况：" + UserInfoStore.getInstance().loadList(UserInfoStore.keyWifiStatus).size() + "次";
            bindParams.authUnionId = "history";
            bindParams.photo = UserInfoStore.keyWifiStatus;
            usageItems.add(bindParams);

            bindParams = new BindParams();
            bindParams.openId = "使用目的：分析应用运行情况，提升服务稳定性。";
            bindParams.sex = "使用场景：应用崩溃时";
            bindParams.authName = "收集情况：" + UserInfoStore.getInstance().loadList(UserInfoStore.keySystemLog).size() + "次";
            bindParams.authUnionId = "history";
            bindParams.photo = UserInfoStore.keySystemLog;
            usageItems.add(bindParams);
        }
    }
}
