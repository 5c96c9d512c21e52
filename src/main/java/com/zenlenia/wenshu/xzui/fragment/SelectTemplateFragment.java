package com.zenlenia.wenshu.xzui.fragment;

import com.hwangjr.rxbus.annotation.Subscribe;

import com.hwangjr.rxbus.annotation.Tag;

import okhttp3.sse.EventSource;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;

import app.callback.ErrorResultCallback;
import app.callback.SimpleEventListener;

import logging.Logger2;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.RequestManager2;
import com.zenlenia.wenshu.network.requests.ResponseParser;
import com.zenlenia.wenshu.network.requests.CategoryLoader;
import com.zenlenia.wenshu.network.requests.bean.ListPptTemplateItemBean;
import com.zenlenia.wenshu.network.requests.bean.TemplateCategoryBean;
import com.zenlenia.wenshu.network.requests.QuotaChecker;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.PptQuotaHandler;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.utils.widget.MyCommonNavigator;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.home.PPTPreviewActivity;
import com.zenlenia.wenshu.xzui.activity.home.PPTWorksActivity;
import com.zenlenia.wenshu.xzui.activity.home.GenerationConfig;
import com.zenlenia.wenshu.ui.adapter.NavigatorPagerAdapter;
import com.zenlenia.wenshu.ui.adapter.PagerAdapter;
import com.zenlenia.wenshu.ui.adapter.TemplateTitleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class SelectTemplateFragment extends BaseFragment {
    private static final String SELECTED_TEMPLATE_KEY = "ppt.selected.template";

    private LinearLayout loadingLayout;
    private TextView loadingText;
    private LinearLayout resultLayout;

    private ViewPager viewPager;
    private MagicIndicator magicIndicator;
    private View submitView;
    PagerAdapter pagerAdapter;
    BeCommonTemplateSubFragment commonTemplateFragment;
    private String title;
    private String outlineId;
    private CategoryLoader templateRequest;
    private List<TemplateCategoryBean.Data.Record> templateRecords = new ArrayList<>();
    private List<String> categoryTitles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private GenerationConfig generationConfig = new GenerationConfig();
    ListPptTemplateItemBean selectedTemplate = null;
    private String quotaCode;
    private String quotaMessage;
    private final PptQuotaHandler quotaHandler = new PptQuotaHandler();
    private String documentContent;
    private boolean hasDocumentContent;
    private boolean submitting;
    private EventSource pendingRequest;
    private boolean taskCreated;
    private int submitSeq;
    private boolean rxBusRegistered = false;

    private void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            outlineId = bundle.getString("mOutlineId", "");
            title = bundle.getString("mTitle", "");
            generationConfig = GenerationConfig.fromBundle(bundle.getBundle(GenerationConfig.KEY_GENERATION_CONFIG));
            // Presence of the key, not a non-null value, switches the click to direct task
            // creation. A null content passed to createWithContent still takes that path.
            hasDocumentContent = bundle.containsKey(GenerationConfig.KEY_DOCUMENT_CONTENT);
            documentContent = bundle.getString(GenerationConfig.KEY_DOCUMENT_CONTENT);
        }
        dismissProgressDialog();
        loadCategories();
    }

    // Ends the given submission if it is still the active one; callbacks of stale submissions are ignored.
    private boolean isCurrentSubmit(int seq) {
        if (seq != submitSeq || !submitting) return false;

        submitting = false;
        pendingRequest = null;
        if (!isAdded() || getView() == null || requireActivity().isFinishing() || requireActivity().isDestroyed())
            return false;

        submitView.setEnabled(true);
        dismissProgressDialog();
        return true;
    }

    private void submitTemplate() {
        if (!isAdded() || getView() == null || requireActivity().isFinishing() || !Utils.ensureLogin(requireActivity()))
            return;

        // Capture the selection once so the id sent and the entry saved as recently used are the
        // same template.
        ListPptTemplateItemBean template = selectedTemplate;
        HashMap<String, Object> params;
        try {
            params = GenerationConfig.buildDocumentParams(
                    documentContent, 
                    template == null ? null : template.getId(), 
                    generationConfig, 
                    getString(R.string.app_name)
            );
        } catch (IllegalArgumentException e) {
            showToast(e.getMessage());
            return;
        }

        // Pre-increment gives this submission a token no earlier callback can hold.
        int seq = ++submitSeq;
        // Quota state from an earlier attempt must not carry over into this one.
        quotaHandler.reset();
        quotaCode = null;
        quotaMessage = null;
        submitting = true;
        submitView.setEnabled(false);
        showProgressDialog("正在提交...");
        try {
            EventSource request = createSearchRequest(params, new SimpleEventListener() {
                @Override
                public void onFailed() {
                    if (isCurrentSubmit(seq)) {
                        showToast("任务提交失败，请重试");
                    }
                }

                @Override
                public void onSuccess(String response) {
                    // Read pendingRequest before isCurrentSubmit clears it, so the quota branch
                    // can still cancel this call.
                    EventSource request = pendingRequest;
                    if (!isCurrentSubmit(seq)) return;

                    ResponseParser.ApiResult result = ResponseParser.parse(response);
                    if (!result.isSuccess()) {
                        if (QuotaChecker.isQuotaError(result.getCode(), result.getMessage())) {
                            quotaCode = result.getCode();
                            quotaMessage = result.getMessage();
                            if (request != null) {
                                request.cancel();
                            }
                            quotaHandler.handle(requireActivity(), quotaCode, quotaMessage);
                            return;
                        }
                        showToast(result.getMessage());
                        return;
                    }

                    taskCreated = true;
                    // isCurrentSubmit re-enabled the button, so disable it again after success.
                    // taskCreated also blocks onSubmitClick from creating a second task.
                    submitView.setEnabled(false);
                    if (template != null) {
                        Utils.saveUsedTemp(template.getId(), template.getCover(), template.getFileName());
                    }
                    showToast("任务创建成功，请在作品列表查看生成进度");
                    startActivity(new Intent(requireActivity(), PPTWorksActivity.class));
                    requireActivity().setResult(Activity.RESULT_OK);
                    requireActivity().finish();
                }
            });
            // The listener can run synchronously inside createSearchRequest, so the submission may
            // already be finished or superseded here. In that case the returned call is cancelled
            // and never stored as pendingRequest.
            if (!submitting || seq != submitSeq) {
                if (request != null) {
                    request.cancel();
                }
                return;
            }
            pendingRequest = request;
            // A null call means nothing was sent, so the lock and the progress dialog are released
            // at once.
            if (request == null && isCurrentSubmit(seq)) {
                showToast("任务提交失败，请重试");
            }
        } catch (RuntimeException ignored) {
            if (isCurrentSubmit(seq)) {
                showToast("任务提交失败，请重试");
            }
        }
    }

    private void bindViews(View rootView) {
        loadingLayout = (LinearLayout) rootView.findViewById(R.id.loading_ll);
        loadingText = (TextView) rootView.findViewById(R.id.loading_tv);
        resultLayout = (LinearLayout) rootView.findViewById(R.id.result_ll);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        magicIndicator = (MagicIndicator) rootView.findViewById(R.id.magic_indicator);
        submitView = rootView.findViewById(R.id.submit_tv);
        submitView.setOnClickListener(view -> {
            onSubmitClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public static SelectTemplateFragment create(String title, String outlineId, GenerationConfig generationConfig) {
        Bundle arguments = new Bundle();
        arguments.putBundle(GenerationConfig.KEY_GENERATION_CONFIG, generationConfig.toBundle());
        arguments.putString("mTitle", title);
        arguments.putString("mOutlineId", outlineId);
        SelectTemplateFragment fragment = new SelectTemplateFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public static SelectTemplateFragment createWithContent(String documentContent, GenerationConfig generationConfig) {
        SelectTemplateFragment fragment = create("", "", generationConfig);
        fragment.getArguments().putString(GenerationConfig.KEY_DOCUMENT_CONTENT, documentContent);
        return fragment;
    }

    public static SelectTemplateFragment createDefault(String title, String outlineId) {
        return create(title, outlineId, new GenerationConfig());
    }

    private void onSubmitClick(View view) {
        if (view.getId() == R.id.submit_tv && !submitting && !taskCreated) {
            if (hasDocumentContent) {
                submitTemplate();
                return;
            }

            Intent intent = new Intent(requireActivity(), PPTPreviewActivity.class);
            if (selectedTemplate != null) {
                generationConfig.applyToIntent(intent);
                intent.putExtra("MainIdea", title);
                intent.putExtra("TemplateId", selectedTemplate.getId());
                intent.putExtra("TemplateCover", selectedTemplate.getCover());
                intent.putExtra("OutlineId", outlineId);

                // The activity is left only after login succeeds. Otherwise the user stays here
                // with the selection intact, and nothing is recorded as used.
                if (Utils.ensureLogin(requireActivity())) {
                    startActivity(intent);
                    requireActivity().setResult(Activity.RESULT_OK);
                    Utils.saveUsedTemp(selectedTemplate.getId(), selectedTemplate.getCover(), selectedTemplate.getFileName());
                    requireActivity().finish();
                }
            } else {
                showToast("请选择模板");
            }
        }
    }

    protected EventSource createSearchRequest(HashMap<String, Object> params, SimpleEventListener responseCallback) {
        return RequestManager2.getInstance().requestSearch(params, responseCallback);
    }

    protected void loadCategories() {
        // The recently-used list is read when the load starts, not when the response arrives. Its
        // emptiness picks the initial page below.
        List<ListPptTemplateItemBean> usedTemplates = GsonUtils.jsonToList((String) SPUtils.get("USED_TEMP_LIST", "[]"), ListPptTemplateItemBean.class);
        // Cancel an older load so its late response cannot rebuild the pager over a newer one.
        CategoryLoader previous = templateRequest;
        if (previous != null) {
            previous.cancel();
        }
        templateRequest = CategoryLoader.start(new ErrorResultCallback() {
            @Override
            public void onSuccess(String response) {
                // Drop responses that arrive after the view is gone, since the pager and indicator
                // would be stale.
                if (!isAdded() || getView() == null) return;

                Logger2.log("pppttt===" + response);
                TemplateCategoryBean templateBean = GsonUtils.jsonToBean(response, TemplateCategoryBean.class);
                templateRecords = templateBean.getData().getRecord();

                categoryTitles.clear();
                fragments.clear();
                // Page 0 is always the recently used tab (code -1) and page 1 is always "all"
                // (code 0). Server categories follow from index 2, and the one named 学术论文 is
                // skipped.
                categoryTitles.add("最近使用");
                fragments.add(BeCommonTemplateSubFragment.newSelectionOnlyInstance(outlineId, 0, -1));
                categoryTitles.add("全部");
                fragments.add(BeCommonTemplateSubFragment.newSelectionOnlyInstance(outlineId, 0, 0));
                for (TemplateCategoryBean.Data.Record template : templateRecords) {
                    String name = template.getName();
                    if ("学术论文".equals(name)) {
                        continue;
                    }
                    categoryTitles.add(name);
                    fragments.add(BeCommonTemplateSubFragment.newSelectionOnlyInstance(outlineId, 0, template.getCode()));
                }
                Logger2.log("mFragments" + fragments.size());

                pagerAdapter = new PagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
                pagerAdapter.setFragments(fragments);
                viewPager.setAdapter(pagerAdapter);
                // Every category page is kept alive, so switching tabs never recreates a
                // sub-fragment.
                viewPager.setOffscreenPageLimit(fragments.size());
                if (usedTemplates != null && !usedTemplates.isEmpty()) {
                    viewPager.setCurrentItem(0);
                } else {
                    viewPager.setCurrentItem(1);
                }
                MyCommonNavigator commonNavigator = new MyCommonNavigator(requireContext());
                commonNavigator.setSkimOver(true);
                NavigatorPagerAdapter navigatorAdapter = new TemplateTitleAdapter();
                navigatorAdapter.setViewPager(viewPager);
                navigatorAdapter.setTitleList(categoryTitles);
                commonNavigator.setAdapter(navigatorAdapter);
                magicIndicator.setNavigator(commonNavigator);
                // The indicator must be told the same start page as the ViewPager, or the
                // highlighted tab and the shown page disagree until the first swipe.
                if (usedTemplates != null && !usedTemplates.isEmpty()) {
                    magicIndicator.onPageSelected(0);
                } else {
                    magicIndicator.onPageSelected(1);
                }
                ViewPagerHelper.bind(magicIndicator, viewPager);
            }

            @Override
            public void onFailed(String callback) {
            }

            @Override
            public void onFailed(String responseCode, String responseMessage) {
            }
        });
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_select_template, null);
        bindViews(fragmentView);
        // onCreateView can run several times per instance, but unregistering happens only in
        // onDestroy. The flag keeps RxBus from registering this object twice.
        if (!rxBusRegistered) {
            RxBus.get().register(this);
            rxBusRegistered = true;
        }
        initArguments();
        // Restoring state after initArguments is fine because the category load is asynchronous
        // and cannot have replaced selectedTemplate yet.
        if (savedInstanceState != null) {
            quotaCode = savedInstanceState.getString("ppt.quota.code");
            quotaMessage = savedInstanceState.getString("ppt.quota.message");
            String templateJson = savedInstanceState.getString(SELECTED_TEMPLATE_KEY);
            if (templateJson != null) {
                selectedTemplate = GsonUtils.buildGson().fromJson(templateJson, ListPptTemplateItemBean.class);
            }
        }
        return fragmentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rxBusRegistered) {
            RxBus.get().unregister(this);
            rxBusRegistered = false;
        }
    }

    @Override
    public void onDestroyView() {
        // Bumping submitSeq makes every callback still in flight fail isCurrentSubmit, so none of
        // them touches submitView after it is nulled below.
        submitSeq++;
        submitting = false;
        EventSource request = pendingRequest;
        if (request != null) {
            request.cancel();
            pendingRequest = null;
        }
        dismissProgressDialog();
        submitView = null;
        CategoryLoader previous = templateRequest;
        if (previous != null) {
            previous.cancel();
            templateRequest = null;
        }
        super.onDestroyView();
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refreshEvent) {
        // While a submission is running or after a task exists, the selection is frozen and later
        // refresh events are ignored.
        if (refreshEvent.type.equals("refresh_template") && !submitting && !taskCreated) {
            selectedTemplate = refreshEvent.getTemplate();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("ppt.quota.code", quotaCode);
        outState.putString("ppt.quota.message", quotaMessage);
        // The selection is stored as JSON and is restored in onCreateView under the same key.
        if (selectedTemplate != null) {
            outState.putString(SELECTED_TEMPLATE_KEY, GsonUtils.beanToJson(selectedTemplate));
        }
        super.onSaveInstanceState(outState);
    }
}
