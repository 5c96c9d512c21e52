package com.zenlenia.wenshu.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import app.callback.ErrorResultCallback;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.ChatApiRequests;
import com.zenlenia.wenshu.network.requests.bean.ListPptTemplateItemBean;
import com.zenlenia.wenshu.network.requests.bean.TemplateCategoryBean;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.utils.widget.MyCommonNavigator;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.home.PPTPreviewActivity;
import com.zenlenia.wenshu.xzui.adapter.NavigatorAdapter;
import com.zenlenia.wenshu.xzui.adapter.PagerAdapter;
import com.zenlenia.wenshu.xzui.adapter.TitleNavigatorAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import logging.Logger2;

/**
 * Lists PPT templates in tabs. There are two fixed tabs followed by one tab per server category.
 * The template chosen in a child page is passed on to PPTPreviewActivity.
 */
public class TemplateSelectFragment extends BaseFragment {
    private List<TemplateCategoryBean.Data.Record> records = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private ViewPager viewPager;
    private MagicIndicator magicIndicator;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String mainIdea;
    private String outlineId;
    PptTemplateListFragment templateFragment;
    /**
     * This is set only by a refresh_template bus event. Submitting while it is null shows a toast
     * instead.
     */
    ListPptTemplateItemBean selectedTemplate = null;
    PagerAdapter pagerAdapter;
    private LinearLayout loadingLayout;
    private LinearLayout resultLayout;
    private TextView loadingText;
    private View submitView;
    private boolean isRegistered = false;

    /**
     * initData reads these keys back, and a missing key becomes "".
     */
    public static TemplateSelectFragment newInstance(String mainIdea, String outlineId) {
        Bundle args = new Bundle();
        args.putString("mTitle", mainIdea);
        args.putString("mOutlineId", outlineId);
        TemplateSelectFragment fragment = new TemplateSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews(View view) {
        loadingLayout = view.findViewById(R.id.loading_ll);
        loadingText = view.findViewById(R.id.loading_tv);
        resultLayout = view.findViewById(R.id.result_ll);
        viewPager = view.findViewById(R.id.viewpager);
        magicIndicator = view.findViewById(R.id.magic_indicator);
        submitView = view.findViewById(R.id.submit_tv);
        submitView.setOnClickListener(this::onSubmitClick);
    }

    private void loadTemplates() {
        // The "[]" default gives jsonToList an empty array when nothing has been stored. The list
        // is read once, before the request, so a later change does not affect this load.
        String preUsedTempListStr = (String) SPUtils.get("USED_TEMP_LIST", "[]");
        List<ListPptTemplateItemBean> preUsedList = GsonUtils.jsonToList(preUsedTempListStr, ListPptTemplateItemBean.class);
        HashMap<String, String> params = new HashMap<>();
        ChatApiRequests.sendChatRequest(requireContext(), "1069", GsonUtils.beanToJson(params),0, new ErrorResultCallback() {
            @Override
            public void onSuccess(String data) {
                Logger2.log("pppttt===" + data);
                TemplateCategoryBean templateCategoryBean = GsonUtils.jsonToBean(data, TemplateCategoryBean.class);
                records = templateCategoryBean.getData().getRecord();
                // Tab order is fixed: 0 is recent (category -1), 1 is all (category 0), then the
                // server categories. The indices passed to setCurrentItem and onPageSelected depend on this
                // order. For example, three categories with one named 学术论文 give four tabs.
                titles.clear();
                fragments.clear();
                titles.add("最近使用");
                // titles and fragments are appended together so that tab i always matches page i.
                fragments.add(PptTemplateListFragment.newInstance(outlineId, 0, -1));
                titles.add("全部");
                fragments.add(PptTemplateListFragment.newInstance(outlineId, 0, 0));
                for (TemplateCategoryBean.Data.Record record : records) {
                    String name = record.getName();
                    if ("学术论文".equals(name)) {
                        // this category gets no tab
                    } else {
                        titles.add(name);
                        fragments.add(PptTemplateListFragment.newInstance(outlineId, 0, record.getCode()));
                    }
                }
                Logger2.log("mFragments" + fragments.size());
                pagerAdapter = new PagerAdapter(getChildFragmentManager(), 1);
                pagerAdapter.setFragments(fragments);
                viewPager.setAdapter(pagerAdapter);
                // Setting the limit to the page count keeps every page alive, so switching tabs
                // never recreates one.
                viewPager.setOffscreenPageLimit(fragments.size());
                // Opens on the recent tab only when a stored list exists; otherwise it opens on
                // index 1.
                if (preUsedList != null && !preUsedList.isEmpty()) {
                    viewPager.setCurrentItem(0);
                } else {
                    viewPager.setCurrentItem(1);
                }
                MyCommonNavigator commonNavigator = new MyCommonNavigator(requireContext());
                commonNavigator.setSkimOver(true);
                NavigatorAdapter adapter1 = new TitleNavigatorAdapter();
                adapter1.setViewPager(viewPager);
                adapter1.setTitles(titles);
                commonNavigator.setAdapter(adapter1);
                magicIndicator.setNavigator(commonNavigator);
                // Sets the same index as the pager before ViewPagerHelper.bind links the two.
                if (preUsedList != null && !preUsedList.isEmpty()) {
                    magicIndicator.onPageSelected(0);
                } else {
                    magicIndicator.onPageSelected(1);
                }
                ViewPagerHelper.bind(magicIndicator, viewPager);
            }

            @Override
            public void onFailed(String errMsg) {
            }

            @Override
            public void onFailed(String code, String errMsg) {

            }
        });
    }

    private void initData() {
        Bundle args = getArguments();
        if (args != null) {
            outlineId = args.getString("mOutlineId", "");
            mainIdea = args.getString("mTitle", "");
        }
        // The loading state is shown before the request is sent.
        showLoading();
        loadTemplates();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_template, null);
        initViews(view);
        if (!isRegistered) {
            RxBus.get().register(this);
            isRegistered = true;
        }
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRegistered) {
            RxBus.get().unregister(this);
            isRegistered = false;
        }
    }

    /**
     * Order on submit: start the preview, set RESULT_OK on the host, record the template through
     * Utils.saveUsedTemp, then finish the host activity. The result is set before finish so the
     * caller receives it.
     */
    private void submitTemplate(View view) {
        if (view.getId() == R.id.submit_tv) {
            Intent intent = new Intent(requireActivity(), PPTPreviewActivity.class);
            if (selectedTemplate != null) {
                intent.putExtra("MainIdea", mainIdea);
                intent.putExtra("TemplateId", selectedTemplate.getId());
                intent.putExtra("TemplateCover", selectedTemplate.getCover());
                intent.putExtra("OutlineId", outlineId);
                startActivity(intent);
                requireActivity().setResult(Activity.RESULT_OK);
                Utils.saveUsedTemp(selectedTemplate.getId(), selectedTemplate.getCover(),
                        selectedTemplate.getFileName());
                requireActivity().finish();
            } else {
                showToast("请选择模板");
            }
        }
    }

    private void onSubmitClick(View view) {
        submitTemplate(view);
    }

    @Subscribe(tags = {
            @Tag("refresh")
    }, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent event) {
        // Only refresh_template events change the selection. The event's template replaces any
        // earlier pick.
        if (event.type.equals("refresh_template")) {
            selectedTemplate = event.getTemplate();
        }
    }
}
