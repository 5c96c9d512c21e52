package com.zenlenia.wenshu.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PreviewActivity;
import com.dmcbig.mediapicker.TakePhotoActivity;
import com.dmcbig.mediapicker.view.PreviewFragment;
import com.zenlenia.ocr.ui.camera.CameraActivity;
import com.zenlenia.wenshu.wxapi.WXEntryActivity;
import com.zenlenia.wenshu.wxapi.WXPayEntryActivity;
import com.zenlenia.wenshu.xzui.FlowResultShowActivity;
import com.zenlenia.wenshu.xzui.FlowResultShowActivityV2;
import com.zenlenia.wenshu.xzui.activity.AggregateSearchActivity;
import com.zenlenia.wenshu.xzui.activity.CropActivity;
import com.zenlenia.wenshu.xzui.activity.FavoriteRecordsActivity;
import com.zenlenia.wenshu.xzui.activity.HistoryRecordsActivity;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.MyCaptureActivity;
import com.zenlenia.wenshu.xzui.activity.PCActivity;
import com.zenlenia.wenshu.xzui.activity.ShowHistoryRecordsActivity;
import com.zenlenia.wenshu.xzui.activity.SplashActivity;
import com.zenlenia.wenshu.xzui.activity.StatementActivity;
import com.zenlenia.wenshu.xzui.activity.YearEndTopicActivity;
import com.zenlenia.wenshu.xzui.activity.creater.ChatActivity;
import com.zenlenia.wenshu.xzui.activity.creater.CreaterActivity;
import com.zenlenia.wenshu.xzui.activity.home.AddMediaActivity;
import com.zenlenia.wenshu.xzui.activity.home.ArticleImitationActivity;
import com.zenlenia.wenshu.xzui.activity.home.AudioBaseActivity;
import com.zenlenia.wenshu.xzui.activity.home.ChatAgentListActivity;
import com.zenlenia.wenshu.xzui.activity.home.ChatNewActivity;
import com.zenlenia.wenshu.xzui.activity.home.DocCopyWritingActivity;
import com.zenlenia.wenshu.xzui.activity.home.OfficialDocumentGoldenSentencesActivity;
import com.zenlenia.wenshu.xzui.activity.home.PPTMainActivity;
import com.zenlenia.wenshu.xzui.activity.home.PPTOutlineStreamActivity;
import com.zenlenia.wenshu.xzui.activity.home.PPTPreviewActivity;
import com.zenlenia.wenshu.xzui.activity.home.PPTTemplateActivity;
import com.zenlenia.wenshu.xzui.activity.home.PPTWorksActivity;
import com.zenlenia.wenshu.xzui.activity.home.RecordToTxtActivity;
import com.zenlenia.wenshu.xzui.activity.home.ReplaceTemplateActivity;
import com.zenlenia.wenshu.xzui.activity.home.TemplateActivity;
import com.zenlenia.wenshu.xzui.activity.home.TextWordActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.CollectRecordActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.DocumentPreviewActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.DocumentRewriteActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.DocumentWritingActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.GwResultNewActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.OffDocuSampleActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.OffDocuTempActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.OfficialDocFormatActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.OfficialDocFormatResultActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.PdfPreviewActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.StepWriteActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.TopicWordListActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.WordDetailActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.WordDetailListActivity;
import com.zenlenia.wenshu.xzui.activity.mine.AboutActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ActivityPc;
import com.zenlenia.wenshu.xzui.activity.mine.BillsActivity;
import com.zenlenia.wenshu.xzui.activity.mine.BindMobileActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ContactActivity;
import com.zenlenia.wenshu.xzui.activity.mine.EvaActivity;
import com.zenlenia.wenshu.xzui.activity.mine.FeedBackActivity;
import com.zenlenia.wenshu.xzui.activity.mine.FeedBackActivity2;
import com.zenlenia.wenshu.xzui.activity.mine.FeedBackResultActivity;
import com.zenlenia.wenshu.xzui.activity.mine.FeedBackTypeActivity;
import com.zenlenia.wenshu.xzui.activity.mine.HelpActivity;
import com.zenlenia.wenshu.xzui.activity.mine.LoginActivity;
import com.zenlenia.wenshu.xzui.activity.mine.MemberServiceActivity;
import com.zenlenia.wenshu.xzui.activity.mine.MobileLoginActivity;
import com.zenlenia.wenshu.xzui.activity.mine.PreLoginActivity;
import com.zenlenia.wenshu.xzui.activity.mine.QuitSubscribeActivity;
import com.zenlenia.wenshu.xzui.activity.mine.SetActivity;
import com.zenlenia.wenshu.xzui.activity.mine.SubscribeRecordActivity;
import com.zenlenia.wenshu.xzui.activity.mine.UnregisterActivity;
import com.zenlenia.wenshu.xzui.activity.mine.UserInfoActivity;
import com.zenlenia.wenshu.xzui.activity.mine.VisitorBindActivity;
import com.zenlenia.wenshu.xzui.activity.mine.WeChatServiceActivity;
import com.zenlenia.wenshu.xzui.activity.mine.WithDrawLoginActivity;
import com.zenlenia.wenshu.xzui.activity.permission.PermissionActivity;
import com.zenlenia.wenshu.xzui.activity.personal.AlgorithmActivity;
import com.zenlenia.wenshu.xzui.activity.personal.HistoryActivity;
import com.zenlenia.wenshu.xzui.activity.personal.Personal2Activity;
import com.zenlenia.wenshu.xzui.activity.personal.PersonalActivity;
import com.zenlenia.wenshu.xzui.activity.tools.CameraActivity2;
import com.zenlenia.wenshu.xzui.activity.tools.ExampleListFragment;
import com.zenlenia.wenshu.xzui.activity.tools.ExampleListFragmentV2;
import com.zenlenia.wenshu.xzui.activity.tools.ExtractCopyActivity;
import com.zenlenia.wenshu.xzui.activity.tools.ExtractCopyAudioFragment;
import com.zenlenia.wenshu.xzui.activity.tools.ExtractCopyLinkFragment;
import com.zenlenia.wenshu.xzui.activity.tools.ExtractCopyVideoFragment;
import com.zenlenia.wenshu.xzui.activity.tools.ExtractResultActivity;
import com.zenlenia.wenshu.xzui.activity.tools.ExtractWordActivity;
import com.zenlenia.wenshu.xzui.activity.tools.FormatConversionActivity;
import com.zenlenia.wenshu.xzui.activity.tools.FormatConversionResultActivity;
import com.zenlenia.wenshu.xzui.activity.tools.FullTextPolishingActivity;
import com.zenlenia.wenshu.xzui.activity.tools.OCRFragment;
import com.zenlenia.wenshu.xzui.activity.tools.VideoFormatActivity;
import com.zenlenia.wenshu.ui.dialog.BottomViewPagerDialogFragment;
import com.zenlenia.wenshu.xzui.fragment.AudioFragment;
import com.zenlenia.wenshu.xzui.fragment.BeCommonTemplateSubFragment;
import com.zenlenia.wenshu.xzui.fragment.ChatFragment;
import com.zenlenia.wenshu.xzui.fragment.ChatFragmentNew;
import com.zenlenia.wenshu.xzui.fragment.CreaterFragment;
import com.zenlenia.wenshu.xzui.fragment.DocumentSentenceParagraphSummaryFragment;
import com.zenlenia.wenshu.xzui.fragment.DocumentSentenceStyleImitationFragment;
import com.zenlenia.wenshu.xzui.fragment.DocumentSentenceThemeGenerationFragment;
import com.zenlenia.wenshu.xzui.fragment.DocumentSubFragment;
import com.zenlenia.wenshu.xzui.fragment.HomeFragment;
import com.zenlenia.wenshu.xzui.fragment.MaterialDocumentFragment;
import com.zenlenia.wenshu.xzui.fragment.MaterialResourceFragment;
import com.zenlenia.wenshu.xzui.fragment.MaterialTemplateFragment;
import com.zenlenia.wenshu.xzui.fragment.MineNewFragment;
import com.zenlenia.wenshu.xzui.fragment.PPTMainTemplateSubFragment;
import com.zenlenia.wenshu.xzui.fragment.PPTWebViewFragment;
import com.zenlenia.wenshu.xzui.fragment.PPTWebViewFragmentNew;
import com.zenlenia.wenshu.xzui.fragment.SelectTemplateFragment;
import com.zenlenia.wenshu.xzui.fragment.SortFragment;
import com.zenlenia.wenshu.xzui.fragment.StepWriteFormFragment;
import com.zenlenia.wenshu.xzui.fragment.TabChatFragment;
import com.zenlenia.wenshu.xzui.fragment.TemplateFragment;
import com.zenlenia.wenshu.xzui.fragment.ToolsFragment;
import com.zenlenia.wenshu.xzui.fragment.WorkPlaceFragment;
import com.zenlenia.wenshu.xzui.fragment.WritingCollectFragment;
import com.zenlenia.wenshu.xzui.fragment.WritingFragment;
import com.zenlenia.wenshu.xzui.fragment.WritingHotFragment;
import com.zenlenia.wenshu.xzui.fragment.YearEndSortFragment;
import com.zenlenia.wenshu.xzui.fragment.homedocument.OfficialDocumentSampleFragment;
import com.zenlenia.wenshu.xzui.fragment.homedocument.documenttemplatefragment.StatutoryDocumentTemplateFragment;
import com.zenlenia.wenshu.xzui.fragment.stepwritefragment.ContentFragment;
import com.zenlenia.wenshu.xzui.fragment.stepwritefragment.OutlineFragment;
import com.zenlenia.wenshu.xzui.fragment.stepwritefragment.SummaryFragment;
import com.zenlenia.wenshu.xzui.fragment.stepwritefragment.TypeFragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps page classes (activities, fragments and dialogs) to the title and mode used for them. The
 * map is built once when the class is first loaded and cannot change afterwards, so adding a page
 * means adding a register call in createPages.
 */
final class GravityPageTitleRegistry {

    /**
     * How a page's title is treated. Pages registered without an explicit mode get FIXED; every
     * other value is set by name in createPages for only the page or pages listed there.
     */
    enum Mode {
        FIXED,
        FORMAT,
        COPY,
        REWRITE,
        STEP_WRITE,
        CREATE,
        WEB,
        CHAT,
        LINK,
        STEP_TYPE,
        STEP_FORM,
        STEP_SUMMARY,
        STEP_OUTLINE,
        STEP_CONTENT
    }

    /**
     * Built during static initialization, which the JVM runs once and finishes before any other
     * thread can call find or findScreen. Readers therefore always see the complete map, even
     * though it is backed by a plain HashMap. An exception thrown while building the map surfaces
     * as ExceptionInInitializerError on first use, and the class cannot be used after that.
     */
    private static final Map<String, Page> PAGES = createPages();

    private GravityPageTitleRegistry() {
    }

    @NonNull
    private static Map<String, Page> createPages() {
        // Each class literal below must resolve at runtime, including the ones from the media
        // picker and OCR libraries. Keys are full canonical names, so pages that share a simple
        // name in different packages do not collide. Registering the same class twice keeps the
        // later entry, because put overwrites. Distinct classes may share a title, as several
        // "创作结果" pages do.
        HashMap<String, Page> pages = new HashMap<>();
        register(pages, WXEntryActivity.class, "微信登录回调");
        register(pages, WXPayEntryActivity.class, "微信支付结果");
        register(pages, AggregateSearchActivity.class, "搜索功能");
        register(pages, ChatActivity.class, "AI对话");
        register(pages, CreaterActivity.class, "AI创作", Mode.CREATE);
        register(pages, CropActivity.class, "图片裁剪");
        register(pages, FavoriteRecordsActivity.class, "收藏记录");
        register(pages, HistoryRecordsActivity.class, "历史记录");
        register(pages, AddMediaActivity.class, "导入音频");
        register(pages, ArticleImitationActivity.class, "文章仿写");
        register(pages, AudioBaseActivity.class, "音频播放");
        register(pages, ChatAgentListActivity.class, "智能体");
        register(pages, ChatNewActivity.class, "智能体对话");
        register(pages, DocCopyWritingActivity.class, "以稿写稿", Mode.COPY);
        register(pages, CollectRecordActivity.class, "写作收藏");
        register(pages, DocumentPreviewActivity.class, "文档预览");
        register(pages, DocumentRewriteActivity.class, "公文润色", Mode.REWRITE);
        register(pages, DocumentWritingActivity.class, "公文写作");
        register(pages, GwResultNewActivity.class, "创作结果");
        register(pages, OffDocuSampleActivity.class, "公文范文");
        register(pages, OffDocuTempActivity.class, "公文模板");
        register(pages, OfficialDocFormatActivity.class, "AI公文排版");
        register(pages, OfficialDocFormatResultActivity.class, "创作结果");
        register(pages, PdfPreviewActivity.class, "范文预览");
        register(pages, StepWriteActivity.class, "分步写作", Mode.STEP_WRITE);
        register(pages, TopicWordListActivity.class, "素材资源");
        register(pages, WordDetailActivity.class, "素材详情");
        register(pages, WordDetailListActivity.class, "素材列表");
        register(pages, OfficialDocumentGoldenSentencesActivity.class, "公文金句");
        register(pages, PPTMainActivity.class, "AI PPT");
        register(pages, PPTOutlineStreamActivity.class, "PPT大纲生成");
        register(pages, PPTPreviewActivity.class, "PPT预览");
        register(pages, PPTTemplateActivity.class, "PPT模板");
        register(pages, PPTWorksActivity.class, "PPT作品");
        register(pages, RecordToTxtActivity.class, "录音转文字");
        register(pages, ReplaceTemplateActivity.class, "更换PPT模板");
        register(pages, TemplateActivity.class, "选择PPT模板");
        register(pages, TextWordActivity.class, "导入文本");
        register(pages, HomeActivity.class, "应用主页");
        register(pages, AboutActivity.class, "关于");
        register(pages, ActivityPc.class, "电脑版");
        register(pages, BillsActivity.class, "消费记录");
        register(pages, BindMobileActivity.class, "手机绑定");
        register(pages, ChargeActivity.class, "会员中心");
        register(pages, ContactActivity.class, "联系我们");
        register(pages, EvaActivity.class, "满意度测评");
        register(pages, FeedBackActivity.class, "反馈举报");
        register(pages, FeedBackActivity2.class, "我要投诉");
        register(pages, FeedBackResultActivity.class, "投诉结果");
        register(pages, FeedBackTypeActivity.class, "投诉类型");
        register(pages, HelpActivity.class, "网页浏览", Mode.WEB);
        register(pages, LoginActivity.class, "登录");
        register(pages, MemberServiceActivity.class, "会员服务协议");
        register(pages, MobileLoginActivity.class, "手机号登录");
        register(pages, PreLoginActivity.class, "登录方式");
        register(pages, QuitSubscribeActivity.class, "自动续费设置");
        register(pages, SetActivity.class, "设置");
        register(pages, SubscribeRecordActivity.class, "订阅记录");
        register(pages, UnregisterActivity.class, "注销账号");
        register(pages, UserInfoActivity.class, "用户资料");
        register(pages, VisitorBindActivity.class, "账号绑定");
        register(pages, WeChatServiceActivity.class, "联系我们");
        register(pages, WithDrawLoginActivity.class, "提现登录");
        register(pages, MyCaptureActivity.class, "二维码扫描");
        register(pages, PCActivity.class, "电脑版");
        register(pages, PermissionActivity.class, "权限管理");
        register(pages, AlgorithmActivity.class, "算法备案公示");
        register(pages, HistoryActivity.class, "历史信息收集清单");
        register(pages, Personal2Activity.class, "个人信息收集清单");
        register(pages, PersonalActivity.class, "个人信息收集清单");
        register(pages, ShowHistoryRecordsActivity.class, "历史记录详情");
        register(pages, SplashActivity.class, "启动页");
        register(pages, StatementActivity.class, "隐私授权说明");
        register(pages, CameraActivity2.class, "拍照识别");
        register(pages, ExampleListFragment.class, "金句摘录");
        register(pages, ExampleListFragmentV2.class, "金句仿写");
        register(pages, ExtractCopyActivity.class, "文案提取");
        register(pages, ExtractCopyAudioFragment.class, "音频文案提取");
        register(pages, ExtractCopyLinkFragment.class, "链接文案提取", Mode.LINK);
        register(pages, ExtractCopyVideoFragment.class, "视频文案提取");
        register(pages, ExtractResultActivity.class, "提取结果");
        register(pages, ExtractWordActivity.class, "关键词提取");
        register(pages, FormatConversionActivity.class, "格式转换", Mode.FORMAT);
        register(pages, FormatConversionResultActivity.class, "格式转换结果");
        register(pages, FullTextPolishingActivity.class, "全文修饰");
        register(pages, OCRFragment.class, "图片文字识别");
        register(pages, VideoFormatActivity.class, "视频格式转换");
        register(pages, YearEndTopicActivity.class, "年终专题");
        register(pages, BottomViewPagerDialogFragment.class, "素材内容预览");
        register(pages, FlowResultShowActivity.class, "创作结果");
        register(pages, FlowResultShowActivityV2.class, "创作结果");
        register(pages, AudioFragment.class, "音频转文字");
        register(pages, BeCommonTemplateSubFragment.class, "常用PPT模板");
        register(pages, ChatFragment.class, "AI对话");
        register(pages, ChatFragmentNew.class, "智能体对话", Mode.CHAT);
        register(pages, CreaterFragment.class, "创作分类");
        register(pages, DocumentSentenceParagraphSummaryFragment.class, "金句摘录");
        register(pages, DocumentSentenceStyleImitationFragment.class, "金句仿写");
        register(pages, DocumentSentenceThemeGenerationFragment.class, "金句主题生成");
        register(pages, DocumentSubFragment.class, "公文写作分类");
        register(pages, StatutoryDocumentTemplateFragment.class, "法定公文模板");
        register(pages, OfficialDocumentSampleFragment.class, "公文范文");
        register(pages, HomeFragment.class, "首页");
        register(pages, MaterialDocumentFragment.class, "素材范文");
        register(pages, MaterialResourceFragment.class, "素材资源包");
        register(pages, MaterialTemplateFragment.class, "素材模板");
        register(pages, MineNewFragment.class, "我的");
        register(pages, PPTMainTemplateSubFragment.class, "PPT模板分类");
        register(pages, PPTWebViewFragment.class, "PPT编辑");
        register(pages, PPTWebViewFragmentNew.class, "PPT编辑");
        register(pages, SelectTemplateFragment.class, "选择PPT模板");
        register(pages, SortFragment.class, "创作模板分类");
        register(pages, StepWriteFormFragment.class, "写作类型", Mode.STEP_FORM);
        register(pages, ContentFragment.class, "写作正文", Mode.STEP_CONTENT);
        register(pages, OutlineFragment.class, "写作大纲", Mode.STEP_OUTLINE);
        register(pages, SummaryFragment.class, "写作摘要", Mode.STEP_SUMMARY);
        register(pages, TypeFragment.class, "写作类型", Mode.STEP_TYPE);
        register(pages, TabChatFragment.class, "AI对话");
        register(pages, TemplateFragment.class, "素材");
        register(pages, ToolsFragment.class, "工具");
        register(pages, WorkPlaceFragment.class, "职场写作");
        register(pages, WritingCollectFragment.class, "写作收藏");
        register(pages, WritingFragment.class, "写作");
        register(pages, WritingHotFragment.class, "热门写作");
        register(pages, YearEndSortFragment.class, "年终写作分类");
        register(pages, PickerActivity.class, "媒体选择");
        register(pages, PreviewActivity.class, "媒体预览");
        register(pages, TakePhotoActivity.class, "拍照");
        register(pages, PreviewFragment.class, "媒体预览");
        register(pages, CameraActivity.class, "文字识别拍摄");
        // The wrapper rejects later writes with UnsupportedOperationException. Only this wrapper
        // is published, so the HashMap above is never changed after this point.
        return Collections.unmodifiableMap(pages);
    }

    /**
     * Matches the exact class only; a subclass of a registered page is not found through its
     * parent. A null argument returns null instead of throwing.
     */
    @Nullable
    static Page find(@Nullable Class<?> pageClass) {
        // getCanonicalName returns null for anonymous and local classes. PAGES.get(null) is then a
        // plain lookup that finds nothing here, so such classes also yield null. Nested classes
        // are keyed with '.', as in "Outer.Inner", not the binary "Outer$Inner" form.
        return pageClass == null ? null : PAGES.get(pageClass.getCanonicalName());
    }

    /**
     * Looks a page up from a screen string such as "anything|com.example.FooActivity". The part
     * after the last '|' must equal a canonical class name exactly, so a '$' for a nested class or
     * extra whitespace will not match.
     */
    @Nullable
    static Page findScreen(@Nullable String screen) {
        if (screen == null) {
            return null;
        }
        // The page class name follows the last '|' in the screen name.
        int separator = screen.lastIndexOf('|');
        // With no '|' present, lastIndexOf returns -1 and substring(0) uses the whole string as
        // the key, so a bare class name also works. A trailing '|' produces an empty key, which
        // matches nothing registered here and returns null.
        return PAGES.get(screen.substring(separator + 1));
    }

    /**
     * Shorthand for pages whose title needs no special handling; they are stored with Mode.FIXED.
     */
    private static void register(@NonNull Map<String, Page> pages, @NonNull Class<?> pageClass,
                                 @NonNull String title) {
        register(pages, pageClass, title, Mode.FIXED);
    }

    private static void register(@NonNull Map<String, Page> pages, @NonNull Class<?> pageClass,
                                 @NonNull String title, @NonNull Mode mode) {
        // The key is computed the same way find computes it, so lookups by Class and by
        // registration always agree for the classes listed in createPages.
        pages.put(pageClass.getCanonicalName(), new Page(title, mode));
    }

    /**
     * Immutable value held in the registry; title and mode are set once and are expected to be
     * non-null. Instances are shared by every lookup for the same class, so nothing should try to
     * hold per-screen state here.
     */
    static final class Page {
        final String title;
        final Mode mode;

        Page(@NonNull String title, @NonNull Mode mode) {
            this.title = title;
            this.mode = mode;
        }
    }
}
