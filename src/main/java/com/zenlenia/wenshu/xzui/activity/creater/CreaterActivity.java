package com.zenlenia.wenshu.xzui.activity.creater;

import action.ItemStateListener;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.baseutils.widget.GridViewForScrollView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.LoginManager;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.CreaterInfo;
import com.zenlenia.wenshu.network.requests.bean.DocumentInfoBean;
import com.zenlenia.wenshu.network.requests.bean.ExampleBean;
import com.zenlenia.wenshu.network.requests.bean.ParamsInfos;
import com.zenlenia.wenshu.network.requests.bean.SortInfo;
import com.zenlenia.wenshu.utils.ImageUtil;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.WritingCollectUtils;
import com.zenlenia.wenshu.utils.widget.ChineseNumberEditText;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.xzui.FlowResultShowActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.ui.adapter.TableNameAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.SubTitleAdapter;
import com.zenlenia.wenshu.ui.dialog.CommonDialog;

import app.callback.ItemClickListener;
import app.callback.ResultCodeListener;

import logging.Logger2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * <pre>
 *     desc: 文件内容生成
 * </pre>
 */
public class CreaterActivity extends BaseActivity implements ItemStateListener {

    private ImageView backButton;
    private LinearLayout rootLayout;
    private TextView titleView;
    private LinearLayout formContainer;
    private GradientView createButton;
    String title;
    String promptId;
    List<CreaterInfo> createrInfos;
    /**
     * Indexed by promptIndex and used only in index mode. It is sized in initView.
     */
    List<String> conditionValues=new ArrayList<>();
    List<Integer > requiredIndexes=new ArrayList<>();
    List<String > requiredValues=new ArrayList<>();
    SubTitleAdapter exampleAdapter;
    /**
     * Shared by every input row and by the examples dialog, so selected flags apply across all
     * fields.
     */
    private List<DocumentInfoBean.SubTitle> subTitles = new ArrayList<>(); // 示例列表
    private CommonDialog.DialogBuilder<CommonDialog.DialogBuilder<?>> bottomSheetDialog;
    /**
     * Used only in key mode. Each key maps to the current text of its field, and "" means
     * unfilled.
     */
    HashMap<String ,String> conditionsMap = new HashMap<>();
    HashMap<String ,Boolean> expandedStates = new HashMap<>();
    List<String> requiredKeys=new ArrayList<>();
    List<ExampleBean> examples=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creater2;
    }

    @Override
    protected void initView() {
        bindViews();
        setSystemBarStyle(false, true, true);

        title = getIntent().getStringExtra("title");
        promptId = getIntent().getStringExtra("promptId");
        createrInfos = (List<CreaterInfo>) getIntent().getSerializableExtra("creaters");
        List<ExampleBean> examplesSubList = (List<ExampleBean>) getIntent().getSerializableExtra("examples");
        if (examplesSubList != null) examples.addAll(examplesSubList);
        String sourceType = getIntent().getStringExtra("sourceType");
        SortInfo sortInfo = (SortInfo) getIntent().getSerializableExtra("sortInfo");
        if (sortInfo == null) {
            sortInfo = new SortInfo();
            sortInfo.title = title;
            sortInfo.promptId = promptId;
        }
        bindCollectButton(sortInfo, sourceType);

        // A null or empty createrInfos throws here, since get(0) is read before anything else. The
        // same get(0).key test is repeated in startCreate and handleClick, so every entry must
        // agree on having keys or not.
        if(createrInfos.get(0).key!=null) {
            for (CreaterInfo createrInfo : createrInfos) {
                // Types 1 and 2 register their own key, and any other type is read as a group
                // whose children's keys are registered. Seeding "" keeps every key present in the
                // map that is sent.
                if (createrInfo.type == 1 || createrInfo.type == 2) {
                    conditionsMap.put(createrInfo.key, "");
                } else {
                    for (CreaterInfo createrInfo2 : createrInfo.createrInfos) {
                        conditionsMap.put(createrInfo2.key, "");
                    }
                }
            }
        }
        // Seeded before any row exists because the group click handler unboxes get(promptId).
        // Without this entry the first tap would throw. Every group shares this one entry.
        expandedStates.put(promptId, false);
        if(createrInfos.get(0).key!=null) {
            for (CreaterInfo createrInfo : createrInfos) {
                // In key mode a top-level choice is always required and a top-level input only
                // when starred. Children of groups are never required here. Index mode instead
                // relies on requiredIndexes, which the row builders fill from isShowStar, nested
                // rows included.
                if (createrInfo.type == 1 || (createrInfo.type == 2 && createrInfo.isShowStar)) {
                    requiredKeys.add(createrInfo.key);
                }
            }
        }
        titleView.setText(title);

        // The form runs in one of two modes, chosen by whether the first entry has a key. Key mode
        // stores values in conditionsMap and index mode stores them in conditionValues. This list
        // is pre-sized with nulls so set(promptIndex, …) works, which means every promptIndex,
        // nested ones included, must be below createrInfos.size().
        conditionValues.addAll(new ArrayList<>(Arrays.asList(new String[createrInfos.size()])));

        for (int i = 0; i < createrInfos.size(); i++) {
            if(createrInfos.get(i).type==1){
                addChoiceField(i, createrInfos.get(i));
            }else if(createrInfos.get(i).type==2){
                addInputField(i, createrInfos.get(i));
            }else if(createrInfos.get(i).type==3){
                addOptionalSection(i, createrInfos.get(i));
            }
        }
    }

    private void addChoiceField(int position, CreaterInfo createrInfo) {
        View itemView = LayoutInflater.from(this).inflate(R.layout.layout_table, null);
        View mSpace = itemView.findViewById(R.id.space);
        TextView mNameTv = itemView.findViewById(R.id.m_name_tv);
        ImageView mStarIv = itemView.findViewById(R.id.m_star_iv);
        GridViewForScrollView mTableGv = itemView.findViewById(R.id.m_table_gv);
        ConstraintLayout  tabCustomCl = itemView.findViewById(R.id.tab_custom_cl);
        ChineseNumberEditText mInputEt = (ChineseNumberEditText) itemView.findViewById(R.id.m_tab_input_et);
        TextView  mSizeTv = itemView.findViewById(R.id.m_size_tv);
        // Only the first row shows the top spacer.
        if (position == 0) {
            mSpace.setVisibility(View.VISIBLE);
        }else{
            mSpace.setVisibility(View.GONE);
        }
        mNameTv.setText(createrInfo.title);
        if (createrInfo.isShowStar) {
            mStarIv.setVisibility(View.VISIBLE);
            requiredIndexes.add(createrInfo.promptIndex);
        }else{
            mStarIv.setVisibility(View.GONE);
        }

        if(createrInfo.key!=null) {
            // The first option starts as the value, so infos must hold at least one entry. A
            // choice field therefore never starts empty.
            conditionsMap.put(createrInfo.key,createrInfo.infos[0]);
        }else {
            conditionValues.set(createrInfo.promptIndex,createrInfo.infos[0]);
        }

        TableNameAdapter gridViewAdapter = new TableNameAdapter(this);
        gridViewAdapter.setItems(createrInfo.infos);
        mTableGv.setAdapter(gridViewAdapter);
        mTableGv.setOnItemClickListener((parent, view, position1, id) -> {
            // The grid is redrawn only when the selection changes, but the stored value is
            // rewritten on every tap.
            if (gridViewAdapter.selectedPosition != position1) {
                gridViewAdapter.selectedPosition = position1;
                gridViewAdapter.notifyDataSetChanged();
            }
            String mEtContent = createrInfo.infos[position1];
            // Choosing the custom option blanks the stored value, so validation rejects it until
            // text is typed. The edit listener is set again on each such choice, replacing the
            // previous one.
            if ("自定义".equals(mEtContent)) {
                if (createrInfo.key != null) {
                    conditionsMap.put(createrInfo.key, "");
                }else {
                    conditionValues.set(createrInfo.promptIndex,"");
                }
                tabCustomCl.setVisibility(View.VISIBLE);
                mInputEt.setText("");
                mInputEt.requestFocus();
                showKeyboard(mInputEt);
                mInputEt.setOnEditListener(length -> {
                    // The counter denominator is fixed at 20 here, independent of any limit in
                    // createrInfo.
                    mSizeTv.setText(length + "/" + 20);
                    if (createrInfo.key != null) {
                        conditionsMap.put(createrInfo.key, mInputEt.getText().toString());
                    }else {
                        conditionValues.set(createrInfo.promptIndex,mInputEt.getText().toString());
                    }
                });
            } else {
                tabCustomCl.setVisibility(View.GONE);
                if (createrInfo.key != null) {
                    conditionsMap.put(createrInfo.key, mEtContent);
                }else {
                    conditionValues.set(createrInfo.promptIndex,mEtContent);
                }
            }
            GravityEngineAutoTrackHelper.trackListView(parent, view, position1);
        });
        // The tag is promptIndex as a string, which lets fillExampleValues find this row with
        // findViewWithTag.
        itemView.setTag(""+createrInfo.promptIndex);
        // 将组件添加到布局中
        formContainer.addView(itemView);
    }


    private void addInputField(int position, CreaterInfo createrInfo) {
        View itemView = LayoutInflater.from(this).inflate(R.layout.layout_input, null);
        View mSpace = itemView.findViewById(R.id.space);
        TextView mNameTv = itemView.findViewById(R.id.m_name_tv);
        ImageView mStarIv = itemView.findViewById(R.id.m_star_iv);
        EditText mInputEt = (EditText) itemView.findViewById(R.id.m_input_et);
        TextView  mSizeTv = itemView.findViewById(R.id.m_size_tv);
        LinearLayout mDeleteLl = (LinearLayout) itemView.findViewById(R.id.m_delete_ll);
        TextView  tvExample = itemView.findViewById(R.id.tv_example);
        if (position == 0) {
            mSpace.setVisibility(View.VISIBLE);
        }else{
            mSpace.setVisibility(View.GONE);
        }
        mNameTv.setText(createrInfo.title);

        if (createrInfo.isShowStar) {
            mStarIv.setVisibility(View.VISIBLE);
            requiredIndexes.add(createrInfo.promptIndex);
        }else{
            mStarIv.setVisibility(View.GONE);
        }
        if (createrInfo.examples != null) {
            tvExample.setVisibility(View.VISIBLE);
            for (String example : createrInfo.examples) {
                // subTitles is one list for the whole screen, so examples from every input field
                // are appended into the same dialog. Their order is the order in which rows were
                // built.
                subTitles.add(new DocumentInfoBean.SubTitle("","", example, false));
            }
        }else{
            tvExample.setVisibility(View.GONE);
        }
        tvExample.setOnClickListener(v -> {
            showExamplesDialog(subTitles);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        mInputEt.setHint(createrInfo.hintStr);
        if(createrInfo.isLimitNumber){
            mSizeTv.setVisibility(View.VISIBLE);
            mSizeTv.setText("0/"+createrInfo.limit);
            // A limit of 0 or less shows the counter but applies no length filter.
            if (createrInfo.limit>0){
                mInputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(createrInfo.limit)});
            }
        }else{
            mSizeTv.setVisibility(View.GONE);
        }
        mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger2.debug("onTextChanged==" + s);

                //如果大于最大值 强制修改为最大值
                if (createrInfo.isNumber && createrInfo.limit > 0) {
                    try {
                        if (Integer.parseInt(s.toString()) > createrInfo.limit) {
                            Logger2.debug("onTextChanged==sss===" + s);
                            mInputEt.setText(createrInfo.limit + "");
                            mInputEt.setSelection(mInputEt.getText().length());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (createrInfo.isLimitNumber) {
                    mSizeTv.setText(s.length() + "/" + createrInfo.limit);
                }
                // The value is read from the field rather than from s, so after clamping the
                // stored value is the clamped text.
                if (createrInfo.key != null) {
                    conditionsMap.put(createrInfo.key, mInputEt.getText().toString());
                } else {
                    conditionValues.set(createrInfo.promptIndex, mInputEt.getText().toString());
                }

                // 检查示例选中状态
                updateExampleSelection(s.toString(), createrInfo.examples);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The delete control is hidden for numeric input first. The height check below can show it
        // again, so a tall numeric field still gets it.
        if (createrInfo.isNumber) {
            mInputEt.setInputType(InputType.TYPE_CLASS_NUMBER);
            mDeleteLl.setVisibility(View.GONE);
        }
        // A height of 0 or 100 keeps the layout's own minimum height. Any other value is taken as
        // dp, and above 140 dp the clear control appears.
        if (createrInfo.inputHeight != 0&& createrInfo.inputHeight != 100) {
            int height = createrInfo.inputHeight;
            mInputEt.setMinHeight(ImageUtil.dp2px(CreaterActivity.this, height));
            if (height > 140) {
                mDeleteLl.setVisibility(View.VISIBLE);
                mDeleteLl.setOnClickListener(v -> {
                    Utils.showTip(CreaterActivity.this, "是否要清空\"" + createrInfo.title + "\"文本？", "取消", "清空", new ItemClickListener() {
                        @Override
                        public void onItemsClick(int i) {
                            // Only the second button (index 1, "清空") clears the text and the
                            // example highlight.
                            if (i == 1) {
                                mInputEt.setText("");
                                clearExampleSelection();
                            }
                        }
                    });
                    GravityEngineAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }
        // While the field can scroll itself, the parent is kept from stealing the gesture and is
        // given it back on ACTION_UP. Returning false leaves normal EditText touch handling
        // intact.
        mInputEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (Utils.canVerticalScroll(mInputEt)) {//监听自己需要监听的edittext
                    //解决ScrollView里存在多个ListView  多个EditText嵌套滑动
                    //禁止SrollView拦截
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        //允许ScrollView拦截
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
        itemView.setTag(""+createrInfo.promptIndex);
        formContainer.addView(itemView);
    }

    private void addOptionalSection(int position, CreaterInfo createrInfo) {
        View itemView = LayoutInflater.from(this).inflate(R.layout.layout_optional_info, null);
        LinearLayout mTitleLl = (LinearLayout) itemView.findViewById(R.id.m_title_ll);
        ImageView  mOptionalArrowIv = itemView.findViewById(R.id.m_optional_arrow_iv);
        LinearLayout mOptionalLl=(LinearLayout) itemView.findViewById(R.id.m_optional_ll);
         LinearLayout mOptionalLayout = (LinearLayout) itemView.findViewById(R.id.m_optional_layout);

        // Only type-2 children become rows, so other child types are skipped. position is the
        // index within the children.
        for (int i=0;i<createrInfo.createrInfos.size();i++){
            if (createrInfo.createrInfos.get(i).type==2){
                mOptionalLayout.addView(createOptionalInputRow(i, createrInfo.createrInfos.get(i)));
            }
        }
        mTitleLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!expandedStates.get(promptId)) {
                    expandedStates.put(promptId, true);
                    mOptionalArrowIv.setImageResource(R.mipmap.icon_triangle_bottom);
                    mOptionalLl.setVisibility(View.VISIBLE);
                } else {
                    expandedStates.put(promptId, false);
                    mOptionalArrowIv.setImageResource(R.mipmap.icon_triangle_right);
                    mOptionalLl.setVisibility(View.GONE);
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(v,"");
            }
        });
        formContainer.addView(itemView);
    }

    private View createOptionalInputRow(int position, CreaterInfo createrInfo) {
        View itemView = LayoutInflater.from(this).inflate(R.layout.layout_input2, null);
        TextView mNameTv = itemView.findViewById(R.id.m_name_tv);
        ImageView mStarIv = itemView.findViewById(R.id.m_star_iv);
        EditText mInputEt = (EditText) itemView.findViewById(R.id.m_input_et);
        TextView  mSizeTv = itemView.findViewById(R.id.m_size_tv);
        LinearLayout mDeleteLl = (LinearLayout) itemView.findViewById(R.id.m_delete_ll);
        TextView  tvExample = itemView.findViewById(R.id.tv_example);
        mNameTv.setText(createrInfo.title);

        if (createrInfo.isShowStar) {
            mStarIv.setVisibility(View.VISIBLE);
            requiredIndexes.add(createrInfo.promptIndex);
        }else {
            mStarIv.setVisibility(View.GONE);
        }

        if (createrInfo.examples != null) {
            tvExample.setVisibility(View.VISIBLE);
            for (String example : createrInfo.examples) {
                subTitles.add(new DocumentInfoBean.SubTitle("","", example, false));
            }
        }else{
            tvExample.setVisibility(View.GONE);
        }
        tvExample.setOnClickListener(v -> {
            showExamplesDialog(subTitles);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        mInputEt.setHint(createrInfo.hintStr);

        // No length filter is applied to nested rows, so here the counter alone reflects the
        // limit.
        if(createrInfo.isLimitNumber){
            mSizeTv.setVisibility(View.VISIBLE);
            mSizeTv.setText("0/"+createrInfo.limit);
        }else{
            mSizeTv.setVisibility(View.GONE);
        }
        mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger2.debug("onTextChanged=="+s);
                // 如果大于最大值 强制修改为最大值
                if (createrInfo.isNumber && createrInfo.limit > 0) {
                    try {
                        if (Integer.parseInt(s.toString()) > createrInfo.limit) {
                            Logger2.debug("onTextChanged==sss==="+s);
                            mInputEt.setText(createrInfo.limit + "");
                            mInputEt.setSelection(mInputEt.getText().length());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if(createrInfo.isLimitNumber){
                    mSizeTv.setText(s.length()+"/"+createrInfo.limit);
                }
                if(createrInfo.key!=null) {
                    conditionsMap.put(createrInfo.key,mInputEt.getText().toString());
                }else {
                    conditionValues.set(createrInfo.promptIndex,mInputEt.getText().toString());
                }
                updateExampleSelection(s.toString(), createrInfo.examples);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if (createrInfo.isNumber) {
            mInputEt.setInputType(InputType.TYPE_CLASS_NUMBER);
            mDeleteLl.setVisibility(View.GONE);
        }
        if (createrInfo.inputHeight != 0&& createrInfo.inputHeight != 100) {
            int height = createrInfo.inputHeight;
            mInputEt.setMinHeight(ImageUtil.dp2px(CreaterActivity.this, height));
            if (height > 140) {
                mDeleteLl.setVisibility(View.VISIBLE);
                mDeleteLl.setOnClickListener(v -> {
                    Utils.showTip(CreaterActivity.this, "是否要清空\"" + createrInfo.title + "\"文本？", "取消", "清空", new ItemClickListener() {
                        @Override
                        public void onItemsClick(int i) {
                            if (i == 1) {
                                mInputEt.setText("");
                                clearExampleSelection();
                            }
                        }
                    });
                    GravityEngineAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }
        //处理嵌套滚动问题
        mInputEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (Utils.canVerticalScroll(mInputEt)) {//监听自己需要监听的edittext
                    //解决ScrollView里存在多个ListView  多个EditText嵌套滑动
                    //禁止SrollView拦截
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        //允许ScrollView拦截
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
        // Nested rows are tagged too. findViewWithTag searches descendants, so fillExampleValues
        // reaches them inside the group.
        itemView.setTag(""+createrInfo.promptIndex);
        return itemView;
    }

    /**
     * 更新示例选择状态（输入内容与任一示例都不一致时清空选中）
     */
    private void updateExampleSelection(String currentInput, List<String> examples) {
        // Empty input keeps the selection. Non-empty input that equals none of this field's
        // examples clears the selection of every example, since subTitles is shared.
        if(!StringUtil.isEmpty(currentInput) && examples != null && !examples.isEmpty()) {
            boolean hasMatch = false;
            for (String example : examples) {
                if (currentInput.equals(example)) {
                    hasMatch = true;
                    break;
                }
            }
            if (!hasMatch) {
                clearExampleSelection();
            }
        }

    }
    /**
     * 清空所有示例的选中状态
     */
    final void clearExampleSelection() {
        for (DocumentInfoBean.SubTitle subTitle : subTitles) {
            subTitle.setSelected(false);
        }
        // The adapter exists only after the dialog has been opened once. Before that, only the
        // selected flags change.
        if (exampleAdapter != null) {
            exampleAdapter.notifyDataSetChanged();
        }
    }

    private void showExamplesDialog(List<DocumentInfoBean.SubTitle> subTitles) {
        // The dialog and adapter are built once and reused. The adapter keeps the subTitles list
        // it was given on first open.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new CommonDialog.DialogBuilder<>(CreaterActivity.this);
            bottomSheetDialog.setLayout(R.layout.dialog_stepwrite_title_example_selection)
                    .setGravity(Gravity.BOTTOM)
                    .setAnimStyle(R.style.BottomAnimStyle)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true);

            ImageView iv_close = bottomSheetDialog.findViewById(R.id.iv_close);
            RecyclerView recyclerView = bottomSheetDialog.findViewById(R.id.recyclerView);
            iv_close.setOnClickListener(v -> {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            });
            exampleAdapter = new SubTitleAdapter(CreaterActivity.this);
            exampleAdapter.setItems(subTitles);
            exampleAdapter.setOnItemClickListener((parent, view, position) -> {
                // Items are matched by identity with the clicked item, so only that one is
                // selected and all others are cleared. Tapping an already selected item does not
                // refill the form.
                for (DocumentInfoBean.SubTitle subTitle : subTitles) {
                    if (subTitle == exampleAdapter.getItem(position)) {
                        if (!subTitle.isSelected()) {
                            subTitle.setSelected(true);
                            // The dialog position is used directly as an index into examples from
                            // the intent. That list must line up with subTitles and be at least as
                            // long, or this throws.
                            fillExampleValues(examples.get(position).examples);
                        }
                    } else {
                        subTitle.setSelected(false);
                    }
                    if (bottomSheetDialog != null) {
                        bottomSheetDialog.dismiss();
                    }
                }
                exampleAdapter.notifyDataSetChanged();
            });
            recyclerView.setAdapter(exampleAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        }
        bottomSheetDialog.show();
    }

    private void fillExampleValues(List<ExampleBean> examplesSubList) {
        for (ExampleBean example : examplesSubList) {
            // Every example promptIndex must match a tagged row, or itemView is null and the next
            // line throws.
            View itemView = formContainer.findViewWithTag(""+example.promptIndex);
            // A choice row only gets its grid highlight and its stored value set, and its custom
            // panel is left as is. A text row goes through setText, which fires the watcher and so
            // also updates whichever store the field uses.
            if(example.type==1) {
                GridViewForScrollView mTableGv = itemView.findViewById(R.id.m_table_gv);
                TableNameAdapter tableNameAdapter = (TableNameAdapter) mTableGv.getAdapter();
                tableNameAdapter.selectedPosition  = example.infoIndex;
                tableNameAdapter.notifyDataSetChanged();
                conditionValues.set(example.promptIndex ,example.content);
                for (CreaterInfo info : createrInfos) {
                    if (info.key != null && info.type == 1 && (""+info.promptIndex).equals(""+example.promptIndex)) {
                        conditionsMap.put(info.key, example.content);
                    }
                }
            }else{
                EditText mInputEt = (EditText) itemView.findViewById(R.id.m_input_et);
                mInputEt.setText(example.content);
                conditionValues.set(example.promptIndex ,example.content);
            }
        }
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.m_root_ll);
        titleView = findViewById(R.id.m_title_tv);
        formContainer = findViewById(R.id.layout);
        backButton = findViewById(R.id.m_back_iv);
        createButton = findViewById(R.id.m_create_tv);

        backButton.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        createButton.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 收藏按钮逻辑
     */
    private void bindCollectButton(SortInfo sortInfo, String sourceType) {
        android.widget.ImageView ivCollect = findViewById(R.id.iv_collect);
        // The collect button keeps its layout visibility unless both a sortInfo and a non-empty
        // sourceType are present.
        if (ivCollect == null || sortInfo == null || StringUtil.isEmpty(sourceType)) {
            return;
        }
        ivCollect.setVisibility(android.view.View.VISIBLE);
        boolean collected = WritingCollectUtils.isCollected(sortInfo, sourceType);
        ivCollect.setImageResource(collected ? R.mipmap.icon_ny_collect : R.mipmap.icon_ny_uncollect);
        ivCollect.setOnClickListener(v -> {
            // The toggle runs only after login succeeds. The icon is then taken from the stored
            // state rather than flipped locally.
            WritingCollectUtils.ensureLogin(this, () -> {
                WritingCollectUtils.toggleCollect(sortInfo, sourceType);
                boolean now = WritingCollectUtils.isCollected(sortInfo, sourceType);
                ivCollect.setImageResource(now ? R.mipmap.icon_ny_collect : R.mipmap.icon_ny_uncollect);
            });
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void startCreate() {
        if (!Utils.ensureLogin(CreaterActivity.this)) {
            return;
        }
        // conditions is set to an empty list first, so key mode sends that empty list alongside
        // the map. Index mode sends conditionValues itself, where fields never written stay null,
        // as do the slots of group entries.
        ParamsInfos paramsInfos = new ParamsInfos();
        paramsInfos.content = "";
        paramsInfos.promptId = promptId;
        paramsInfos.conditions = new ArrayList<>();
        if (createrInfos.get(0).key != null) {
            paramsInfos.conditionsMap = conditionsMap;
        } else {
            paramsInfos.conditions = conditionValues;
        }
        FlowResultShowActivity.start(CreaterActivity.this, "1038", paramsInfos);
    }

    private void handleClick(View clickedView) {
        // The back button works without login, while the create button first has to pass
        // Utils.ensureLogin.
        if (clickedView.getId() == R.id.m_back_iv || Utils.ensureLogin(CreaterActivity.this)) {
            int viewId = clickedView.getId();
            if (viewId == R.id.m_back_iv) {
                // 返回按钮的处理
                onBackPressed();
            } else if (viewId == R.id.m_create_tv) {
                // This scans every row for a visible custom panel with blank text. Only choice
                // rows have that panel. The check runs before the required checks, so it applies
                // to optional choice fields too.
                int childCount = formContainer.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = formContainer.getChildAt(i);
                EditText mInputEt = (EditText) child.findViewById(R.id.m_tab_input_et);
                View tabCustomCl = child.findViewById(R.id.tab_custom_cl);
                //校验是否为自定义，如果是，则内容不能为空
                if (tabCustomCl != null && mInputEt != null && tabCustomCl.getVisibility() == View.VISIBLE) {
                    if (StringUtil.isEmptyTrim(mInputEt.getText().toString().trim())) {
                        ToastUtils.showToast(CreaterActivity.this, "请输入自定义内容！");
                        return;
                    }
                }
            }
                if(createrInfos.get(0).key!=null) {
                    for (int i=0;i<requiredKeys.size();i++){
                        // The empty check comes before the whitespace check so that an unfilled
                        // field gets the "未填" message. Text made only of spaces gets the "有效内容"
                        // message.
                        if(StringUtil.isEmpty(conditionsMap.get(requiredKeys.get(i)))) {
                            ToastUtils.showToast(CreaterActivity.this, "存在未填项，请输入内容！");
                            return;
                        }
                        if(StringUtil.isEmptyTrim(conditionsMap.get(requiredKeys.get(i)))) {
                            ToastUtils.showToast(CreaterActivity.this, "请输入有效内容！");
                            return;
                        }
                    }
                }else {
                    // Rebuilt on every click so values from an earlier attempt are not checked
                    // again.
                    requiredValues.clear();
                    Logger2.debug("List"+requiredIndexes.size()+"   conditions=="+conditionValues.size());
                    for (int i=0;i<requiredIndexes.size();i++){
                        //promptIndex对应conditions的index
                        String condition=conditionValues.get(requiredIndexes.get(i));
                        requiredValues.add(condition);
                    }
                    Logger2.debug("requiredConditionsList"+requiredValues);
                    for (int i=0;i<requiredValues.size();i++){
                        if(StringUtil.isEmpty(requiredValues.get(i))) {
                            ToastUtils.showToast(CreaterActivity.this, "存在未填项，请输入内容！");
                            return;
                        }
                        if(StringUtil.isEmptyTrim(requiredValues.get(i))) {
                            ToastUtils.showToast(CreaterActivity.this, "请输入有效内容！");
                            return;
                        }
                    }
                }

                // When tryAutoLogin returns true this click does nothing further. The user has to
                // tap again.
                if (!LoginManager.getInstance().tryAutoLogin(this)) {
                    if(!UserProfile.getInstance().isLoggedIn()){
                        Utils.goLogin(CreaterActivity.this);
                        return;
                    }
                    // startCreate runs only on success, and it checks login once more. Failure
                    // code 5 shows a toast and opens ChargeActivity, code 3 only shows a toast,
                    // and any other code is ignored.
                    Utils.writeRequestHelp(CreaterActivity.this, 1, new ResultCodeListener() {
                    @Override
                    public void onSuccess(int code) {
                        startCreate();
                    }
                    @Override
                    public void onFailure(int code) {
                        switch (code) {
                            case 5 -> {
                                ToastUtils.showToast(CreaterActivity.this, R.string.trial_procedure);
                                startActivity(new Intent(CreaterActivity.this, ChargeActivity.class));
                            }
                            case 3 -> ToastUtils.showToast(CreaterActivity.this, R.string.today_trial_procedure);
                        }
                    }
                });
                }
            }
        }
    }

}
