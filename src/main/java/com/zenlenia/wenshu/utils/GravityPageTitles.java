package com.zenlenia.wenshu.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.gravity.android.GravityEngineSDK;

import com.zenlenia.wenshu.network.requests.bean.DocumentInfoBean;
import com.zenlenia.wenshu.network.requests.bean.SortInfo;
import com.zenlenia.wenshu.network.requests.bean.WriteConfigBean;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按页面类解析统计标题。mode 决定提取器,标题文本统一来自页面标题表。
 */
public final class GravityPageTitles {

    private static final String PROPERTY_TITLE = "$title";

    private GravityPageTitles() {
    }

    private static String defaultTitle(Class<?> pageClass) {
        GravityPageTitleRegistry.Page page = GravityPageTitleRegistry.find(pageClass);
        return page == null ? null : page.title;
    }

    private static String formatTitle(int key) {
        switch (key) {
            case 0:
                return "PDF转Excel";
            case 1:
                return "PDF转PPT";
            case 2:
                return "PDF转图片";
            case 3:
                return "PDF转Word";
            case 5:
                return "PPT转PDF";
            case 6:
                return "PPT转图片";
            case 7:
                return "图片转PDF";
            case 8:
                return "PPT转Word";
            case 9:
                return "Word转PPT";
            case 10:
                return "Word转PDF";
            default:
                return "格式转换";
        }
    }

    /**
     * Resolves the title property for an Activity or Fragment.
     *
     * @param page Activity or Fragment.
     * @return properties consumed by Gravity Kit's Activity and Fragment PV tracking.
     */
    public static JSONObject getTrackProperties(Object page) {
        // Seeded from the registry before any extractor runs, so a RuntimeException thrown by
        // resolve still leaves the page's table title in place.
        String title = defaultTitle(page == null ? null : page.getClass());
        try {
            if (page instanceof Activity) {
                title = resolve((Activity) page);
            } else if (page instanceof Fragment) {
                title = resolve((Fragment) page);
            }
        } catch (RuntimeException ex) {
            log("resolve failed for " + (page == null ? "null" : page.getClass().getName()), ex);
        }
        // An unresolved or blank title yields an empty JSONObject, never null.
        return titleProperties(title);
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static void log(String message, Exception throwable) {
        // Logging is disabled. Title extraction degrades to defaults.
    }

    /**
     * Corrects the title of auto-tracked screen view events.
     *
     * @param eventType Gravity Kit auto-track event type.
     * @param event modifiable event payload.
     * @return title properties for known screens, otherwise null.
     */
    public static JSONObject onAutoTrackEvent(GravityEngineSDK.AutoTrackEventType eventType,
                                              JSONObject event) {
        // Only screen-view events are corrected. Any other event type, or a null payload, returns
        // null.
        if (eventType != GravityEngineSDK.AutoTrackEventType.APP_VIEW_SCREEN || event == null) {
            return null;
        }
        try {
            // optString returns "" for a missing key, so findScreen is given an empty string
            // rather than null.
            String screenName = event.optString("$screen_name");
            GravityPageTitleRegistry.Page page = GravityPageTitleRegistry.findScreen(screenName);
            if (page == null) {
                log("unmapped screen: " + screenName, null);
                return null;
            }
            String defaultTitle = page.title;
            String runtimeTitle = event.optString(PROPERTY_TITLE);
            boolean dynamic = page.mode != GravityPageTitleRegistry.Mode.FIXED;
            // FIXED pages always report the table title and ignore any runtime $title. Other modes
            // keep the runtime title only when it is non-blank.
            String finalTitle = dynamic && !isBlank(runtimeTitle) ? runtimeTitle : defaultTitle;
            return titleProperties(finalTitle);
        } catch (RuntimeException ex) {
            log("event title correction failed", ex);
            return null;
        }
    }

    /**
     * Returns null for a null activity or a class missing from the registry.
     */
    public static String resolve(Activity activity) {
        if (activity == null) {
            return null;
        }
        return resolveActivityTitle(activity.getClass(), activity.getIntent());
    }

    static String resolveActivityTitle(Class<?> pageClass, Intent intent) {
        GravityPageTitleRegistry.Page page = GravityPageTitleRegistry.find(pageClass);
        if (page == null) {
            return null;
        }
        // Without an intent, every mode reports the table title.
        if (intent == null) {
            return page.title;
        }
        switch (page.mode) {
            case FIXED:
                return page.title;
            case FORMAT:
                // A missing "key" extra defaults to 0, which reports "PDF转Excel". Unlisted keys
                // such as 4 report "格式转换".
                return formatTitle(intent.getIntExtra("key", 0));
            case WEB:
                return webTitle(intent);
            case COPY:
                return "fwfx".equals(intent.getStringExtra("tag")) ? "范文仿写" : page.title;
            case REWRITE:
                return "公文改写".equals(intent.getStringExtra("title")) ? "公文改写" : page.title;
            case STEP_WRITE:
                return writingTitle(intent.getStringExtra("from"),
                        intent.getSerializableExtra("bean"), page.title);
            case CREATE:
                // Both promptId and title must be non-blank, otherwise the table title is used.
                Serializable sort = intent.getSerializableExtra("sortInfo");
                if (sort instanceof SortInfo) {
                    SortInfo info = (SortInfo) sort;
                    if (!isBlank(info.promptId) && !isBlank(info.title)) {
                        return info.title;
                    }
                }
                return page.title;
            default:
                return page.title;
        }
    }

    static String resolveFragmentTitle(Class<?> pageClass, Bundle arguments) {
        GravityPageTitleRegistry.Page page = GravityPageTitleRegistry.find(pageClass);
        if (page == null) {
            return null;
        }
        if (arguments == null) {
            return page.title;
        }
        switch (page.mode) {
            case FIXED:
                return page.title;
            case CHAT:
                return "tab".equals(arguments.getString("EXTRA_MODE")) ? "AI对话" : page.title;
            case LINK:
                return "去水印-链接".equals(arguments.getString("key")) ? "链接去水印" : page.title;
            case STEP_TYPE:
                // The fallback is null here, so a base that resolves to nothing makes stepTitle
                // use the page title.
                String base = writingTitle(arguments.getString("from"),
                        arguments.getSerializable("bean"),
                        null);
                return stepTitle(base, "类型", page.title);
            case STEP_FORM:
                // No bean is passed, so only the configured title counts. The config bean's title
                // is used only when that is blank.
                String from = writingTitle(arguments.getString("from"), null, null);
                Serializable config = arguments.getSerializable("config");
                if (isBlank(from) && config instanceof WriteConfigBean) {
                    from = ((WriteConfigBean) config).title;
                }
                return stepTitle(from, "类型", page.title);
            case STEP_SUMMARY:
                return stepTitle(WriteConfigManager.getTitleByFrom(arguments.getString("param1")), "摘要", page.title);
            case STEP_OUTLINE:
                return stepTitle(WriteConfigManager.getTitleByFrom(arguments.getString("param1")), "大纲", page.title);
            case STEP_CONTENT:
                return stepTitle(WriteConfigManager.getTitleByFrom(arguments.getString("param1")), "正文", page.title);
            default:
                return page.title;
        }
    }

    /**
     * For example, title "工作汇报" with step "正文" gives "工作汇报·正文". A blank title gives the fallback
     * unchanged.
     */
    private static String stepTitle(String title, String step, String fallback) {
        return isBlank(title) ? fallback : title + "·" + step;
    }

    private static JSONObject titleProperties(String title) {
        JSONObject properties = new JSONObject();
        // Blank titles are left out rather than sent as an empty $title.
        if (!isBlank(title)) {
            try {
                properties.put(PROPERTY_TITLE, title);
            } catch (JSONException ex) {
                log("creating title properties failed", ex);
            }
        }
        return properties;
    }

    /**
     * Known URLs are matched exactly and take precedence over the "title" extra. Synonym titles
     * collapse to one name, so "隐私协议" reports as "隐私政策". Anything unmatched reports as "网页浏览".
     */
    private static String webTitle(Intent intent) {
        String url = intent.getStringExtra("key_url");
        if ("https://docs.example/newapp/default/#/pages/privacy/xz/privacy?app=SampleApp&abb=SampleOrg&c=SampleCompany&type=xz&appid=APP_ID".equals(url)) {
            return "隐私政策";
        }
        if ("https://docs.example/newapp/default/#/?app=SampleApp&abb=SampleOrg&c=SampleCompany&type=xz&appid=APP_ID".equals(url)) {
            return "用户协议";
        }
        if ("https://docs.example/newapp/default/#/pages/agreement/agreement?app=SampleApp&abb=SampleOrg&c=SampleCompany&type=xz&appid=APP_ID".equals(url)) {
            return "用户协议";
        }
        if ("https://docs.example/newapp/default/#/pages/autoCost/andord?app=SampleApp&abb=SampleOrg&c=SampleCompany&type=xz&appid=APP_ID".equals(url)) {
            return "订阅服务协议";
        }
        if ("http://support.example/kefu/".equals(url)) {
            return "联系客服";
        }
        if ("https://beian.miit.gov.cn/#".equals(url)) {
            return "ICP备案";
        }
        // A null title needs its own check because switching on a null String throws
        // NullPointerException.
        String webTitle = intent.getStringExtra("title");
        if (webTitle == null) {
            return "网页浏览";
        }
        switch (webTitle) {
            case "隐私政策":
            case "隐私协议":
                return "隐私政策";
            case "联系客服":
                return "联系客服";
            case "用户服务条款":
            case "用户协议":
                return "用户协议";
            case "帮助":
            case "帮助中心":
                return "帮助中心";
            case "订阅服务协议":
            case "续费说明":
                return "订阅服务协议";
            case "消费者权益保护法":
                return "消费者权益保护法";
            case "ICP备案":
                return "ICP备案";
            default:
                return "网页浏览";
        }
    }

    /**
     * Order of precedence is the configured title for "from", then the bean, then the fallback.
     * The desc check runs before the bean title, so a matching desc reports "工作汇报" even when the
     * bean has its own title.
     */
    private static String writingTitle(String from, Serializable bean, String fallback) {
        String configured = WriteConfigManager.getTitleByFrom(from);
        if (!isBlank(configured)) {
            return configured;
        }
        if (bean instanceof DocumentInfoBean) {
            DocumentInfoBean info = (DocumentInfoBean) bean;
            if ("阶段性工作总结汇报".equals(info.desc)) {
                return "工作汇报";
            }
            if (!isBlank(info.title)) {
                return info.title;
            }
        }
        return fallback;
    }

    /**
     * Returns null for a null fragment or a class missing from the registry.
     */
    public static String resolve(Fragment fragment) {
        if (fragment == null) {
            return null;
        }
        return resolveFragmentTitle(fragment.getClass(), fragment.getArguments());
    }
}
