package com.zenlenia.wenshu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.Utils;

import androidx.annotation.NonNull;

/**
 * @describe 语言
 */
public class LanguageDialog extends Dialog {

    private ListView languageList;
    private View closeView;
    com.zenlenia.wenshu.ui.adapter.LanguageAdapter adapter;
    String[] languages = {"", "","",
            "",""};

    app.callback.TextCallback choiceListener;
    Context context;

    public LanguageDialog(@NonNull Context context) {
        super(context,R.style.DialogStyle);
        this.context=context;
    }

    private void closeDialog() {
        this.dismiss();
    }

    private void bindViews(View view) {
        languageList = view.findViewById(R.id.m_language_lv);
        closeView = view.findViewById(R.id.m_close_iv);
        closeView.setOnClickListener((v -> {
            closeDialog();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_language);
        bindViews(getWindow().getDecorView());

        this.getWindow().setLayout( Utils.getScreenW(context), -2);
        this.getWindow().setGravity( Gravity.BOTTOM);

        adapter = new com.zenlenia.wenshu.ui.adapter.LanguageAdapter(context);
        adapter.setItems(languages);
        adapter.setSelectedIndex(0);
        languageList.setAdapter(adapter);
        languageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if(i==0){
                    choiceListener.onText("");
                }else if(i==3){
                    choiceListener.onText("");
                }else{
                    choiceListener.onText(languages[i]);
                }
                dismiss();
                GravityEngineAutoTrackHelper.trackListView(adapterView,view,i);
            }
        });
    }

    public void setOnChoiceListener(app.callback.TextCallback onChoiceListener) {
        this.choiceListener = onChoiceListener;
    }


}
