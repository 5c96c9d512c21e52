package com.zenlenia.wenshu.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.gravity.android.aop.FragmentTrackHelper;
import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.ExampleItem;
import com.zenlenia.wenshu.utils.widget.MyCommonNavigator;
import com.zenlenia.wenshu.xzui.activity.tools.ExampleListFragment;
import com.zenlenia.wenshu.xzui.activity.tools.ExampleListFragmentV2;
import com.zenlenia.wenshu.ui.adapter.ExtractTitleAdapter;
import com.zenlenia.wenshu.ui.adapter.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * Bottom-anchored dialog that shows caller-supplied pages in a ViewPager with a tab strip. Call
 * setPagerData before the view is created, because onViewCreated reads the lists once through
 * setupPager.
 */
public class BottomViewPagerDialogFragment extends DialogFragment {

    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    /**
     * The click lambdas read itemClickListener when a click happens, not when they are wired. So
     * setItemClickListener still takes effect if it is called after the pager is built.
     */
    private void setupPager(ViewPager vp_page, MagicIndicator magicIndicator) {
        // The child fragment manager ties the pages to this dialog's lifecycle. With this behavior
        // only the selected page reaches RESUMED; the others stop at STARTED.
        pagerAdapter = new PagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        for (int i = 0; i < fragments.size(); i++) {
            // Only pages of these two types forward item clicks. Any other Fragment is shown, but
            // its clicks never reach itemClickListener.
            if (fragments.get(i) instanceof ExampleListFragment) {
                ((ExampleListFragment) fragments.get(i)).setOnExampleSelectedListener((exampleItem, clickType) -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(exampleItem, clickType);
                    }
                });
            }
            if (fragments.get(i) instanceof ExampleListFragmentV2) {
                ((ExampleListFragmentV2) fragments.get(i)).setItemClickListener((exampleItem, clickType) -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(exampleItem, clickType);
                    }
                });
            }
        }


        pagerAdapter.setFragments(fragments);
        vp_page.setAdapter(pagerAdapter);
        // The limit equals the page count, so every page stays alive and switching tabs does not
        // recreate them. With an empty list the limit is 0, which ViewPager replaces with its
        // default of 1.
        vp_page.setOffscreenPageLimit(fragments.size());
        vp_page.setCurrentItem(0);

        MyCommonNavigator commonNavigator = new MyCommonNavigator(requireContext());
        ExtractTitleAdapter adapter = new ExtractTitleAdapter();
        adapter.setViewPager(vp_page);
        adapter.setTitleList(titles);
        commonNavigator.setAdapter(adapter);

        magicIndicator.setNavigator(commonNavigator);
        magicIndicator.onPageSelected(0);
        // Binding after setNavigator lets pager scroll and selection events drive the indicator.
        ViewPagerHelper.bind(magicIndicator, vp_page);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // DialogFragment puts the view returned by onCreateView into this dialog as its content.
        // So the views looked up in onViewCreated are that inflated copy, while this method only
        // sets the window style, gravity and animation.
        final Dialog bottomDialog = new Dialog(requireContext(), R.style.BottomDialog);
        //去掉标题栏
        bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //点击外部可关闭
        bottomDialog.setCanceledOnTouchOutside(true);
        //设置布局
        bottomDialog.setContentView(R.layout.dialog_example_dialog);
        Window window = bottomDialog.getWindow();
        if (window != null) {
            //展示在最底部
            window.setGravity(Gravity.BOTTOM);
            //设置对话框宽度为全屏
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置对话框透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //添加出现和消失动画
            window.setWindowAnimations(R.style.DialogAnimation);
        }
        return bottomDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_example_dialog, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        magicIndicator = (MagicIndicator) view.findViewById(R.id.m_slide_tab);
        viewPager = (ViewPager) view.findViewById(R.id.vpPage);
        View close = view.findViewById(R.id.ivClose);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        // This runs here because setupPager needs the two views found above and a context from
        // requireContext().
        setupPager(viewPager, magicIndicator);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public BottomViewPagerDialogFragment setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(ExampleItem item, int clickType);
    }

    /**
     * Keeps the caller's lists as given. A null fragments list makes setupPager throw on size().
     * Calling this after the view exists does not rebuild the pages.
     */
    public BottomViewPagerDialogFragment setPagerData(ArrayList<Fragment> fragments, List<String> titles) {
        this.fragments = fragments;
        this.titles = titles;
        return this;
    }
}
