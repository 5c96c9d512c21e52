package com.zenlenia.wenshu.xzui.activity.creater;

import com.dmcbig.mediapicker.utils.ScreenUtils;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.dmcbig.mediapicker.entity.Media;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.xzui.activity.CropActivity;
import com.zenlenia.wenshu.xzui.fragment.ChatFragment;

import java.util.ArrayList;

/**
 * Hosts one ChatFragment under the tag "ChatFragment". The "TITLE" and "TEXT" extras set the page
 * title and are passed to the fragment when it is created.
 */
public class ChatActivity extends BaseActivity {

    private LinearLayout rootLayout;
    private TextView resetTextView;

    private void bindViews() {
        rootLayout = findViewById(R.id.m_root_ll);
        resetTextView = findViewById(R.id.m_right_tv);
    }

    ArrayList<Media> selectedMedia;
    String imagePath;
    private ChatFragment chatFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        bindViews();
        setSystemBarStyle(true, true, true);
        resetTextView.setText("重置");
        Utils.setLeftDrawable(this, resetTextView, R.mipmap.ic_reset,
                ScreenUtils.dp2px(this, 17.0F), ScreenUtils.dp2px(this, 17.0F));
        Intent intent = getIntent();
        String title = intent.getStringExtra("TITLE");
        TextBean t = intent.getParcelableExtra("TEXT");
        setPageTitle(title);
        FragmentManager m = getSupportFragmentManager();
        // Looking the fragment up by tag first reuses an instance the FragmentManager already
        // holds. A new one is built only when none is found.
        ChatFragment f = (ChatFragment) m.findFragmentByTag("ChatFragment");
        if(f == null){
            f = ChatFragment.newInstance(title, t);
        }
        chatFragment = f;
        FragmentTransaction ft = m.beginTransaction();
        if(!f.isAdded()){
            ft.add(R.id.content_fl, f, "ChatFragment");
        }
        ft.commit();
        resetTextView.setOnClickListener(v -> {
            // Reset is passed to the fragment when one is present. The click is tracked either
            // way.
            if(chatFragment != null){
                chatFragment.resetChat();
            }
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 66: media picker request
        if (requestCode == 66) {
            // A missing result intent only shows a toast.
            if (data == null) {
                showToast("视频文件出错，请重新选择文件！");
                return;
            }
            selectedMedia = data.getParcelableArrayListExtra("select_result");
            if (selectedMedia.size() > 0) {
                // Only the first selected item is used. Its path goes to CropActivity under the
                // "imagePath" key.
                imagePath = selectedMedia.get(0).path;
                Intent intent = new Intent();
                intent.setClass(ChatActivity.this, CropActivity.class);
                intent.putExtra("imagePath", imagePath);
                startActivity(intent);
            }
        }
    }
}
