package com.zenlenia.wenshu.xzui.activity.tools

import app.ui.binding.ExtractCopyBinding
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zenlenia.wenshu.ui.adapter.ExtractTitleAdapter
import com.zenlenia.wenshu.ui.adapter.PagerAdapter
import com.zenlenia.wenshu.utils.Utils
import com.zenlenia.wenshu.utils.widget.MyCommonNavigator
import com.zenlenia.wenshu.xzui.BaseVBActivity
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
@description:文案提取主页
 */
class ExtractCopyActivity : BaseVBActivity<ExtractCopyBinding>() {

    private val pagerAdapter by lazy { PagerAdapter(supportFragmentManager, 1) }
    private val navigator by lazy { MyCommonNavigator(this) }
    private val titleAdapter by lazy { ExtractTitleAdapter() }

    override fun initView() {
        setPageTitle("文案提取")
        setSystemBarStyle(true, true, false)
        initTabs()
    }

    private fun initTabs() {
        val fragments = arrayListOf<Fragment>()
        // Titles must stay in the same order as the fragments added below, since tab i selects
        // page i.
        val titles = listOf("短视频链接", "音频提取", "本地视频")
        fragments.add(ExtractCopyLinkFragment())
        fragments.add(ExtractCopyAudioFragment())
        fragments.add(ExtractCopyVideoFragment())
        pagerAdapter.setFragments(fragments)
        binding.run {
            viewPager.adapter = pagerAdapter
            // Keeps all three pages alive, so text entered on one tab survives switching to
            // another.
            viewPager.offscreenPageLimit = fragments.size
            viewPager.currentItem = 0
            titleAdapter.setViewPager(viewPager)
            titleAdapter.setTitleList(titles)
            navigator.isAdjustMode = true
            navigator.adapter = titleAdapter
            tabIndicator.navigator = navigator
            // Marks the first tab as selected up front, because the page listener is not called
            // for the initial item.
            tabIndicator.onPageSelected(0)
            navigator.isSkimOver = true
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Switching pages closes any keyboard left open by the previous page's input
                    // field.
                    Utils.hideSoftKeyboard(this@ExtractCopyActivity)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // Binds last, after the navigator and adapter are in place, so indicator scrolling
            // follows the pager.
            ViewPagerHelper.bind(tabIndicator, viewPager)
        }
    }
}
