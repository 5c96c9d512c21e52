package com.zenlenia.wenshu.xzui.activity.personal;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.ui.adapter.PersonalMenuAdapter;

/**
 * 个人信息采集清单页面
 */
public class PersonalActivity extends BaseActivity {

    private LinearLayout rootLayout;      // 根布局
    private TextView titleView;           // 顶部标题
    private ListView personalListView;    // 个人信息列表
    private ListView useListView;         // 使用记录列表
    private ListView deviceListView;      // 设备信息列表
    private View personalView;            // 个人信息区域
    private View useView;                 // 使用记录区域
    private View deviceView;              // 设备信息区域
    private View backButton;              // 返回按钮

    PersonalMenuAdapter personalAdapter;
    PersonalMenuAdapter useAdapter;
    PersonalMenuAdapter deviceAdapter;

    /**
     * The item order is tied to the detail type numbers in startDetail. Read in sequence, these
     * three arrays list types 0 to 3.
     */
    String[] personalItems = {"用户基本信息"};
    String[] useItems = {"使用记录", "设备内容读取"};
    String[] deviceItems = {"设备属性信息"};

    
    /**
     * 绑定视图组件
     * @param root 根视图
     */
    private void bindViews(View root) {
        rootLayout = root.findViewById(R.id.m_root_ll);
        titleView = root.findViewById(R.id.m_title_tv);
        personalListView =(ListView)root.findViewById(R.id.m_personal_lv);
        useListView=(ListView)root.findViewById(R.id.m_use_lv);
        deviceListView=(ListView)root.findViewById(R.id.m_device_lv);
        personalView = root.findViewById(R.id.m_personal_lv);
        useView = root.findViewById(R.id.m_use_lv);
        deviceView = root.findViewById(R.id.m_device_lv);
        backButton = root.findViewById(R.id.m_back_iv);
        
        backButton.setOnClickListener(v -> {
            onBackClicked(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }
    
    /**
     * 返回按钮点击
     * @param view 视图
     */
    private void onBackClicked(View view) {
        // The id check means a back press happens only for the back button, even if this handler
        // is reached from another view.
        if (view.getId() == R.id.m_back_iv) onBackPressed();
    }

    /**
     * 启动详情页
     * @param type 类型：0-用户基本信息，1-使用记录，2-设备内容读取，3-设备属性信息
     */
    private void startDetail(int type) {
        // The type number travels under the "type" extra key. It must stay in step with the order
        // of the item arrays.
        Intent intent = new Intent(this, Personal2Activity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }

    /**
     * bindViews must run first, because every view field used below is null until it has been
     * called.
     */
    @Override
    protected void initView() {
        // 绑定视图
        bindViews(getWindow().getDecorView());
        
        // 设置状态栏样式
        setSystemBarStyle(true, true, false);
        
        // 设置标题
        titleView.setText("个人信息收集清单");
        
        // 初始化个人信息列表
        personalAdapter=new PersonalMenuAdapter(this);
        personalAdapter.setTitles(personalItems);
        personalAdapter.setType(1);
        personalListView.setAdapter(personalAdapter);
        personalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The personal list has a single entry, so every click maps to type 0 whatever the
                // position.
                startDetail(0);
                GravityEngineAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        
        // 初始化使用记录列表
        useAdapter=new PersonalMenuAdapter(this);
        useAdapter.setTitles(useItems);
        useAdapter.setType(1);
        useListView.setAdapter(useAdapter);
        useListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The offset of 1 maps position 0 to type 1 (使用记录) and position 1 to type 2
                // (设备内容读取).
                startDetail(position + 1);
                GravityEngineAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        
        // 初始化设备信息列表
        deviceAdapter=new PersonalMenuAdapter(this);
        deviceAdapter.setTitles(deviceItems);
        deviceAdapter.setType(1);
        deviceListView.setAdapter(deviceAdapter);
        deviceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The offset of 3 continues after the two use items, so position 0 becomes type 3
                // (设备属性信息). Adding items to useItems does not shift this offset by itself.
                startDetail(position + 3);
                GravityEngineAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

}
