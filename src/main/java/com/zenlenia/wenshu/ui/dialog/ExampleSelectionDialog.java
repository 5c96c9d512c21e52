package com.zenlenia.wenshu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.ui.adapter.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Uses the default dialog theme, unlike the other dialogs here that pass a style.
 */
public class ExampleSelectionDialog extends Dialog {

    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    private ImageView closeImage;
    private ArrayList<Fragment> fragments=new ArrayList<>();
    PagerAdapter pagerAdapter;
    List<TextBean> beans=new ArrayList<>();
    List<String> titles=new ArrayList<>();

    public ExampleSelectionDialog(@NonNull Context context) {
        super(context);
    }

    private void closeDialog() {
        this.dismiss();
    }

    private void bindViews(View view) {
        closeImage = view.findViewById(R.id.iv_close);
        magicIndicator = view.findViewById(R.id.m_slide_tab);
        viewPager = view.findViewById(R.id.viewpager);
        closeImage.setOnClickListener(v -> {
            closeDialog();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_document_example_sentence_selection);
        // Views are looked up only after setContentView. Before that, the ids are absent and
        // setOnClickListener would hit null.
        bindViews(getWindow().getDecorView());
    }
}
