package com.zenlenia.wenshu.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import com.zenlenia.wenshu.ui.dialog.ConfirmDialog;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.EditText;
import app.callback.ErrorResultCallback;
import com.google.gson.Gson;
import com.tencent.vasdolly.helper.ChannelReaderUtil;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.utils.DeviceConfig;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.AppConstants2;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.ChatApiRequests;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.text.ParseException;
import java.util.List;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.AppEnvironment;
import com.zenlenia.wenshu.network.requests.bean.BaseInfo;
import com.zenlenia.wenshu.network.requests.bean.HistoryFileInfoBean;
import com.zenlenia.wenshu.network.requests.bean.OfficialDocumentTempBean;
import java.util.ArrayList;
import androidx.annotation.NonNull;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import com.zenlenia.wenshu.manager.BindParams;
import com.zenlenia.wenshu.xzui.activity.personal.UserInfoStore;
import java.io.IOException;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import com.zenlenia.wenshu.manager.LoginManager;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.xzui.activity.mine.LoginActivity;
import com.zenlenia.wenshu.xzui.activity.mine.PreLoginActivity;
import com.zenlenia.wenshu.xzui.activity.permission.PermissionActivity;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.text.InputFilter;
import android.widget.Toast;
import androidx.appcompat.content.res.AppCompatResources;
import cn.gravity.android.aop.GravityEngineAutoTrackHelper;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.hwangjr.rxbus.RxBus;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.network.requests.bean.EarnInfo;
import com.zenlenia.wenshu.network.requests.bean.ListPptTemplateItemBean;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import action.ToastAction;
import app.callback.AgreementListener;
import app.callback.ItemClickListener;
import logging.Logger2;
import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.UUID;
import com.airbnb.lottie.LottieAnimationView;
import app.callback.ResultCodeListener;

/**
 * Holds JSON templates as string literals. The fields are public, static and not final, so any
 * code can replace them at runtime, and every later reader sees the replacement.
 */
// Static helpers for initialisation, image sizing, directory creation, text and number handling,
// and login checks.
/**
 * Process-wide static state plus fixed JSON template strings. Values outlive any single screen and
 * are shared by all callers with no locking. Each template is a JSON object with id, title, desc,
 * paramList, subTitles and subKeyWords. In every template, paramList is five rows of three
 * strings. sLdjh writes inner quotes as \\\" in Java so the JSON text holds \", and edits must
 * keep that escaping or the JSON no longer parses.
 */
public class Utils {
    /**
     * Not final, so this default holds only until code in this class reassigns it.
     */
    private static String APP_CHANNEL = "umeng";
    /**
     * Fixed at two slots, both 0 until written, so a reader that runs first gets zeros rather than
     * real sizes.
     */
    private static int[] deviceWidthHeight = new int[2];
    /**
     * Shared by every caller, so a tap on one button can make a tap on another button count as a
     * double click.
     */
    public static long lastClickTime;
    /**
     * Held weakly so this static field never keeps a finished Activity alive. get() returns null
     * at the start and again once the Activity is collected, so every read must null-check.
     */
    private static WeakReference<Activity> lastLoginActivity = new WeakReference<>(null);
    /**
     * Starting at -800 lets the first call pass the 800 ms throttle: elapsedRealtime is never
     * negative, so now - (-800) is at least 800.
     */
    private static long lastLoginTime = -800; // 进页面先开放一次拉起登录

    /**
     * Shared, unsynchronized maps that live for the whole process. get() on a missing key returns
     * null, and unboxing that into an int throws NullPointerException, so use containsKey or
     * getOrDefault.
     */
    public static HashMap<String,Integer> mCreateSortMap=new HashMap<>();
    public static HashMap<String,Integer> mWorkSortMap=new HashMap<>();


    private static ConfirmDialog confirmDialog;
    /**
     * Cached on the first call to getScreenSize and never refreshed, so the metrics come from the
     * first Context passed in and stay fixed after rotation or display changes.
     */
    public static DisplayMetrics dm;

    //规划计划的模版
    public static String  ghjh="{\n" +
            "    \"id\": 312,\n" +
            "    \"title\": \"规划计划\",\n" +
            "    \"desc\": \"行动或工作计划\",\n" +
            "    \"subTitles\": [\n" +
            "        {\n" +
            "            \"id\": \"922\",\n" +
            "            \"dictName\": \"工业振兴三年行动计划\",\n" +
            "            \"dictNameApp\": \"工业振兴三年行动计划\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"923\",\n" +
            "            \"dictName\": \"“十四五”推进农业农村现代化规划\",\n" +
            "            \"dictNameApp\": \"“十四五”推进农业农村现代化规划\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"924\",\n" +
            "            \"dictName\": \"直播电商助力乡村振兴行动计划\",\n" +
            "            \"dictNameApp\": \"直播电商助力乡村振兴行动计划\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"925\",\n" +
            "            \"dictName\": \"关于全县安全生产行政执法工作计划\",\n" +
            "            \"dictNameApp\": \"关于全县安全生产行政执法工作计划\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"926\",\n" +
            "            \"dictName\": \"关于进一步改善医疗服务行动的实施计划\",\n" +
            "            \"dictNameApp\": \"关于进一步改善医疗服务行动的实施计划\"\n" +
            "        }\n" +
            "    ],\n" +
            "    \"subKeyWords\": [\n" +
            "        {\n" +
            "            \"id\": \"1058\",\n" +
            "            \"dictName\": \"工业振兴\",\n" +
            "            \"dictNameApp\": \"工业振兴\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"1101\",\n" +
            "            \"dictName\": \"医疗服务\",\n" +
            "            \"dictNameApp\": \"医疗服务\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"1059\",\n" +
            "            \"dictName\": \"三农问题\",\n" +
            "            \"dictNameApp\": \"三农问题\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"1060\",\n" +
            "            \"dictName\": \"安全生成\",\n" +
            "            \"dictNameApp\": \"安全生成\"\n" +
            "        }\n" +
            "    ],\n" +
            "    \"paramList\": [\n" +
            "        [\n" +
            "            \"工业振兴三年行动计划\",\n" +
            "            \"“十四五”推进农业农村现代化规划\",\n" +
            "            \"直播电商助力乡村振兴行动计划\"\n" +
            "        ],\n" +
            "        [\n" +
            "            \"2026年—2028年\",\n" +
            "            \"2021年—2025年\",\n" +
            "            \"2026年下半年至2027年全年\"\n" +
            "        ],\n" +
            "        [\n" +
            "            \"壮大主导产业规模，培育优质工业企业，提升园区承载能力，稳步提高工业产值与产业竞争力\",\n" +
            "            \"保障粮食安全，提升乡村产业水平，改善人居环境，健全乡村治理，缩小城乡差距\",\n" +
            "            \"培育本土涉农直播队伍，拓宽农产品线上销路，带动村民增收，打造乡村电商特色产业\"\n" +
            "        ],\n" +
            "        [\n" +
            "            \"推进技改升级、精准招商引资、完善产业配套、强化企业纾困帮扶\",\n" +
            "            \"夯实耕地与种业基础，发展特色种养与乡村产业，推进乡村建设，深化农村改革，促进城乡融合\",\n" +
            "            \"开展农户直播技能培训，搭建乡村直播基地，对接电商平台推介农特产品，打造地域农产品网销品牌\"\n" +
            "        ],\n" +
            "        [\n" +
            "            \"组建专项工作专班，落实产业扶持资金，建立季度督导考核机制\",\n" +
            "            \"强化资金、人才、土地要素支撑，压实属地责任，完善考核督导机制\",\n" +
            "            \"安排专项扶持资金，联动电商、农业部门协同推进，配备专人做好运营服务指导\"\n" +
            "        ]\n" +
            "    ]\n" +
            "}";

    //讲话主文
    public static String sLdjh="{\n" +
            "\t\"id\": 288,\n" +
            "\t\"title\": \"领导讲话\",\n" +
            "\t\"desc\": \"生成领导讲话的文章\",\n" +
            "\t\"paramList\": [\n" +
            "\t\t[\"庆祝县5311工程项目科研鉴定会，交流学术成果。\", \"全市档案工作的重要性与发展策略。\", \"大学生志愿者社会实践活动的汇报与感谢。\"],\n" +
            "\t\t[\"县5311工程项目科研鉴定会\", \"全市档案工作会\", \"大学生志愿者赴解放路社区社会实践小分队汇报表演\"],\n" +
            "\t\t[\"市内专家教授、同仁及医院全体干部职工\", \"档案工作者、各级党委、政府领导\", \"参与社会实践的大学生、社区领导、工作人员、居民\"],\n" +
            "\t\t[\"欢迎与感谢专家领导，强调学习交流的重要性。\", \"传达省档案工作会议精神，部署新一年档案工作。\", \"表达对支持社会实践活动的感谢，鼓励学生全面发展。\"],\n" +
            "\t\t[\"我院是一所综合性国家二级甲等医院和国家爱婴医院，是全县医疗、教学、科研康复保健中心。医院编制床位400张，年住院病人3.5万人次，年门急诊量20万余人次。\", \"强调档案工作重要性，提出提升档案服务水平、加强档案信息化建设、推进规范化管理、强化档案干部队伍建设等要求。\", \"社会实践活动的主题是\\\"高举旗帜跟党走，奋力实现中国梦\\\"，包括文化支教、理论宣讲和社区调研等。\"]\n" +
            "\t],\n" +
            "\t\"subTitles\": [],\n" +
            "\t\"subKeyWords\": []\n" +
            "}";

    //报告的模版
    public static String sZlfx="{\n" +
            "\t\"id\": 326,\n" +
            "\t\"title\": \"资料分析\",\n" +
            "\t\"desc\": \"数据资料分析研判\",\n" +
            "\t\"paramList\": [\n" +
            "\t\t[\n" +
            "\t\t\t\"新时代文明实践调研报告\",\n" +
            "\t\t\t\"百强企业发展情况调研报告\",\n" +
            "\t\t\t\"关于聚焦“四个全面”高质量发展的调研报告\"\n" +
            "\t\t],\n" +
            "\t\t[\n" +
            "\t\t\t\"县域新时代文明实践中心、各所站、基层志愿服务队伍及辖区群众\",\n" +
            "\t\t\t\"辖区内年度综合百强工业、商贸企业\",\n" +
            "\t\t\t\"本地经济社会发展各领域、基层治理单位、市场经营主体\"\n" +
            "\t\t],\n" +
            "\t\t[\n" +
            "\t\t\t\"阵地运行频次、志愿活动开展数量、群众参与度、宣传覆盖成效、资源统筹力度\",\n" +
            "\t\t\t\"营收规模、利税贡献、用工规模、项目投资、市场拓展、政策享受情况\",\n" +
            "\t\t\t\"经济增长质效、民生保障水平、法治建设成效、从严治党落实情况\"\n" +
            "\t\t],\n" +
            "\t\t[\n" +
            "\t\t\t\"活动形式单一，群众参与积极性不高；阵地资源整合不足，志愿队伍力量薄弱。\",\n" +
            "\t\t\t\"部分企业创新投入不足，中小百强配套产业链不完善，企业融资存在压力\",\n" +
            "\t\t\t\"产业转型升级速度偏慢，城乡公共服务供给不均衡，基层治理精细化程度不足，干部创新干事能力有待提升\"\n" +
            "\t\t],\n" +
            "\t\t[\n" +
            "\t\t\t\"丰富特色实践活动，统筹各类阵地资源，常态化培育稳定志愿服务队伍。\",\n" +
            "\t\t\t\"加大科创扶持，完善上下游产业配套，常态化开展银企对接纾困\",\n" +
            "\t\t\t\"做强特色主导产业，统筹城乡资源均衡配置，完善基层综合治理体系，常态化开展干部能力提升培训\"\n" +
            "\t\t]\n" +
            "\t],\n" +
            "\t\"subTitles\": [],\n" +
            "\t\"subKeyWords\": []\n" +
            "}";


    /**
     * paramList holds five rows of three entries each. Adding or removing a sample means editing
     * every row at the same index so the columns stay aligned. subTitles and subKeyWords are empty
     * arrays rather than absent keys, so a reader gets an empty list, not a missing field.
     */
    public static String sXgyj = "{\n" +
            "\t\"id\": 327,\n" +
            "\t\"title\": \"修改意见\",\n" +
            "\t\"desc\": \"公文修改意见建议\",\n" +
            "\t\"paramList\": [\n" +
            "\t\t[\n" +
            "\t\t\t\"关于征求《计划报告》修改意见的函\",\n" +
            "\t\t\t\"关于审计项目计划征求意见的函\",\n" +
            "\t\t\t\"关于征求《林长制改革工作要点》修改意见的函\"\n" +
            "\t\t],\n" +
            "\t\t[\n" +
            "\t\t\t\"报告发展目标、产业举措、民生保障、项目规划全部章节内容\",\n" +
            "\t\t\t\"函件正文项目设置、征求意见要求、反馈时限相关表述\",\n" +
            "\t\t\t\"森林管护、生态修复、考核督查、基层林长履职相关条款内容\"\n" +
            "\t\t],\n" +
            "\t\t[\n" +
            "\t\t\t\"部分发展指标表述笼统，产业落地举措缺乏细化，民生配套项目安排不够具体\",\n" +
            "\t\t\t\"请各单位随意提出想法，尽快把意见交过来\",\n" +
            "\t\t\t\"林长巡山检查频次要求模糊，未明确林区隐患处置闭环流程\"\n" +
            "\t\t],\n" +
            "\t\t[\n" +
            "\t\t\t\"量化各项年度发展指标，补充产业落地实施细则，完善民生项目时序与资金配套说明\",\n" +
            "\t\t\t\"调整为规范公文表述：请各单位结合工作实际认真研究，于X月X日前书面反馈修改意见\",\n" +
            "\t\t\t\"细化各级林长月度、季度巡护次数，新增隐患上报、整改、复核全流程管理条款\"\n" +
            "\t\t],\n" +
            "\t\t[\n" +
            "\t\t\t\"让报告数据清晰、举措务实、内容可落地，提升文件指导性与实操性\",\n" +
            "\t\t\t\"规范公文用语，明确反馈要求与时限，符合机关行文标准\",\n" +
            "\t\t\t\"明晰林长履职标准，完善林区问题处置机制，压实森林资源管护责任\"\n" +
            "\t\t]\n" +
            "\t],\n" +
            "\t\"subTitles\": [],\n" +
            "\t\"subKeyWords\": []\n" +
            "}";

    /**
     * Same layout as sXgyj: five parallel rows of three entries, with empty subTitles and
     * subKeyWords. The tab indentation here and the space indentation elsewhere parse the same.
     */
    public static String sXdth = "{\n" +
            "\t\"id\": 289,\n" +
            "\t\"title\": \"心得体会\",\n" +
            "\t\"desc\": \"AI编写工作心得\",\n" +
            "\t\"paramList\": [\n" +
            "\t\t[\"青年干部能力提升培训\", \"“下乡护士”\", \"机关党支党员党史学习会议\"],\n" +
            "\t\t[\"理论授课、实地研学、交流研讨等环节。\", \"作为新华医院的护士，被下派到XX分院，参与医疗服务提升。\", \"作为党员教师，参与党史学习教育，感受党的光辉历程。\"],\n" +
            "\t\t[\"1、成长过程中要铭记初心使命。2、青年干部需要不断用新知识武装头脑。3、青年干部要自觉巩固共同思想政治基础，加强团结。\", \"社区护理工作复杂，需具备专业技术和独立解决问题能力。\", \"深受党史启发，认识到党的伟大，坚定跟党走的决心。\"],\n" +
            "\t\t[\"1、日常学习生活中努力提高个人业务水平，还要不断加强理论学习。2、加强各单位的交流交往。\", \"提高沟通能力，优化患者转运流程，提升服务质量。\", \"通过学习党史，提升自身素质，用党的理论指导工作，推动教育事业发展。\"],\n" +
            "\t\t[\"青年干部\", \"三甲医院护士，担任分院护士长，致力于基层医疗服务。\", \"党员教师，参与党史学习，致力于教育事业，培养爱党爱国人才。\"]\n" +
            "\t],\n" +
            "\t\"subTitles\": [],\n" +
            "\t\"subKeyWords\": []\n" +
            "}";


    /**
     * The paramList rows are parallel: entry i of each of the five rows together makes one sample,
     * so all rows must keep the same length (three here). The first row's three titles match the
     * first three subTitles, but subTitles lists five, so the last two have no sample. The
     * subTitles and subKeyWords ids are JSON strings, unlike the numeric top-level id.
     */
    public static String sWork = "{\n" +
            "        \"id\": 305,\n" +
            "        \"title\": \"工作汇报\",\n" +
            "        \"desc\": \"阶段性工作总结汇报\",\n" +
            "        \"subTitles\": [\n" +
            "            {\n" +
            "                \"id\": \"900\",\n" +
            "                \"dictName\": \"关于我县优化营商环境工作汇报\",\n" +
            "                \"dictNameApp\": \"关于我县优化营商环境工作汇报\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"id\": \"901\",\n" +
            "                \"dictName\": \"全市商务工作上半年工作汇报\",\n" +
            "                \"dictNameApp\": \"全市商务工作上半年工作汇报\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"id\": \"902\",\n" +
            "                \"dictName\": \"关于人社局“放管服”改革工作汇报\",\n" +
            "                \"dictNameApp\": \"关于人社局“放管服”改革工作汇报\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"id\": \"903\",\n" +
            "                \"dictName\": \"抓党建促基层能力提升专项行动工作汇报\",\n" +
            "                \"dictNameApp\": \"抓党建促基层能力提升专项行动工作汇报\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"id\": \"904\",\n" +
            "                \"dictName\": \"“党建+大数据+社区服务”夯实基层治理工作汇报\",\n" +
            "                \"dictNameApp\": \"“党建+大数据+社区服务”夯实基层治理工作汇报\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"subKeyWords\": [\n" +
            "            {\n" +
            "                \"id\": \"1038\",\n" +
            "                \"dictName\": \"放管服\",\n" +
            "                \"dictNameApp\": \"放管服\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"id\": \"1039\",\n" +
            "                \"dictName\": \"基层建设\",\n" +
            "                \"dictNameApp\": \"基层建设\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"id\": \"1040\",\n" +
            "                \"dictName\": \"商务工作\",\n" +
            "                \"dictNameApp\": \"商务工作\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"id\": \"1041\",\n" +
            "                \"dictName\": \"营商环境\",\n" +
            "                \"dictNameApp\": \"营商环境\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"paramList\": [\n" +
            "            [\n" +
            "                \"关于我县优化营商环境工作汇报\",\n" +
            "                \"全市商务工作上半年工作汇报\",\n" +
            "                \"关于人社局“放管服”改革工作汇报\"\n" +
            "            ],\n" +
            "            [\n" +
            "                \"2026年上半年\",\n" +
            "                \"2026年上半年（1-6月）\",\n" +
            "                \"2026年上半年\"\n" +
            "            ],\n" +
            "            [\n" +
            "                \"推行企业开办一窗通办，兑现各类惠企补贴，搭建线上政企诉求平台，落地多个产业项目。\",\n" +
            "                \"稳外贸拓内需，落地招商项目，开展促消费活动，畅通企业服务渠道。\",\n" +
            "                \"简化社保、人事业务办理流程，拓展线上办事渠道，推行便民延时服务。\"\n" +
            "            ],\n" +
            "            [\n" +
            "                \"政策宣传覆盖不全，跨部门审批效率有待提升，小微企业融资存在压力。\",\n" +
            "                \"外贸增长后劲不足，优质招商资源偏少，县域消费活力偏弱。\",\n" +
            "                \"部分业务线上办理普及率低，跨科室业务衔接效率不足。\"\n" +
            "            ],\n" +
            "            [\n" +
            "                \"加大政策宣讲力度，优化并联审批流程，常态化开展银企对接帮扶企业。\",\n" +
            "                \"攻坚外贸订单，精准招商引资，丰富县域消费场景，强化企业帮扶。\",\n" +
            "                \"加大线上服务推广，梳理联办事项，持续精简办事材料。\"\n" +
            "            ]\n" +
            "        ]\n" +
            "    }";

    /**
     * HD has no paramList key and writes its id as the string "321", while sXgyj, sXdth and sWork
     * use a numeric id. Code that reads these templates has to accept both the missing key and
     * either id type. Every option starts with isSelected false, so no keyword or subtitle is
     * preselected. Its keys come in a different order from the others, which JSON parsing ignores.
     */
    public static String HD = "{\n" +
            "    \"desc\": \"生成贺电类文章\",\n" +
            "    \"id\": \"321\",\n" +
            "    \"subKeyWords\": [\n" +
            "        {\n" +
            "            \"dictName\": \"科技工作\",\n" +
            "            \"dictNameApp\": \"科技工作\",\n" +
            "            \"id\": \"1081\",\n" +
            "            \"isSelected\": false\n" +
            "        },\n" +
            "        {\n" +
            "            \"dictName\": \"新闻工作\",\n" +
            "            \"dictNameApp\": \"新闻工作\",\n" +
            "            \"id\": \"1082\",\n" +
            "            \"isSelected\": false\n" +
            "        },\n" +
            "        {\n" +
            "            \"dictName\": \"卫生工作\",\n" +
            "            \"dictNameApp\": \"卫生工作\",\n" +
            "            \"id\": \"1083\",\n" +
            "            \"isSelected\": false\n" +
            "        },\n" +
            "        {\n" +
            "            \"dictName\": \"运动健儿\",\n" +
            "            \"dictNameApp\": \"运动健儿\",\n" +
            "            \"id\": \"1084\",\n" +
            "            \"isSelected\": false\n" +
            "        }\n" +
            "    ],\n" +
            "    \"subTitles\": [\n" +
            "        {\n" +
            "            \"dictName\": \"向参加全国运动会的本省体育健儿致贺电\",\n" +
            "            \"dictNameApp\": \"向参加全国运动会的本省体育健儿致贺电\",\n" +
            "            \"id\": \"952\",\n" +
            "            \"isSelected\": false\n" +
            "        },\n" +
            "        {\n" +
            "            \"dictName\": \"市委市政府向物质科学研究院致贺电\",\n" +
            "            \"dictNameApp\": \"市委市政府向物质科学研究院致贺电\",\n" +
            "            \"id\": \"953\",\n" +
            "            \"isSelected\": false\n" +
            "        },\n" +
            "        {\n" +
            "            \"dictName\": \"致协会成立20周年的贺电\",\n" +
            "            \"dictNameApp\": \"致协会成立20周年的贺电\",\n" +
            "            \"id\": \"954\",\n" +
            "            \"isSelected\": false\n" +
            "        }\n" +
            "    ],\n" +
            "    \"title\": \"贺电\"\n" +
            "}";

    public static String s0 = "{\n        \"id\": 315,\n        \"title\": \"\u884c\u653f\u8bb8\u53ef\",\n        \"desc\": \"\u884c\u653f\u51b3\u5b9a\u516c\u544a\u901a\u77e5\",\n        \"subTitles\": [\n            {\n                \"id\": \"907\",\n                \"dictName\": \"\u5173\u4e8e\u53d6\u6d88\u548c\u4e0b\u653e\u4e00\u6279\u884c\u653f\u8bb8\u53ef\u4e8b\u9879\u7684\u51b3\u5b9a\",\n                \"dictNameApp\": \"\u5173\u4e8e\u53d6\u6d88\u548c\u4e0b\u653e\u4e00\u6279\u884c\u653f\u8bb8\u53ef\u4e8b\u9879\u7684\u51b3\u5b9a\"\n            },\n            {\n                \"id\": \"908\",\n                \"dictName\": \"\u5173\u4e8e\u516c\u5e03\u5df2\u53d6\u6d88\u7a0e\u52a1\u884c\u653f\u8bb8\u53ef\u4e8b\u9879\u7684\u516c\u544a\",\n                \"dictNameApp\": \"\u5173\u4e8e\u516c\u5e03\u5df2\u53d6\u6d88\u7a0e\u52a1\u884c\u653f\u8bb8\u53ef\u4e8b\u9879\u7684\u516c\u544a\"\n            },\n            {\n                \"id\": \"909\",\n                \"dictName\": \"\u5173\u4e8e\u5370\u53d1\u300a\u94c1\u8def\u4e13\u7528\u8bbe\u5907\u884c\u653f\u8bb8\u53ef\u4f01\u4e1a\u76d1\u7763\u68c0\u67e5\u8ba1\u5212\u300b\u7684\u901a\u77e5\",\n                \"dictNameApp\": \"\u5173\u4e8e\u5370\u53d1\u300a\u94c1\u8def\u4e13\u7528\u8bbe\u5907\u884c\u653f\u8bb8\u53ef\u4f01\u4e1a\u76d1\u7763\u68c0\u67e5\u8ba1\u5212\u300b\u7684\u901a\u77e5\"\n            },\n            {\n                \"id\": \"910\",\n                \"dictName\": \"\u5173\u4e8e\u5370\u53d1\u300a\u519c\u4e1a\u519c\u6751\u9886\u57df\u884c\u653f\u8bb8\u53ef\u4e8b\u9879\u76d1\u7ba1\u89c4\u5219\u548c\u6807\u51c6\u300b\u7684\u901a\u77e5\",\n                \"dictNameApp\": \"\u5173\u4e8e\u5370\u53d1\u300a\u519c\u4e1a\u519c\u6751\u9886\u57df\u884c\u653f\u8bb8\u53ef\u4e8b\u9879\u76d1\u7ba1\u89c4\u5219\u548c\u6807\u51c6\u300b\u7684\u901a\u77e5\"\n            },\n            {\n                \"id\": \"911\",\n                \"dictName\": \"\u5173\u4e8e\u6211\u53bf\u5168\u9762\u5b9e\u884c\u884c\u653f\u8bb8\u53ef\u4e8b\u9879\u6e05\u5355\u7ba1\u7406\u4e8b\u9879\u529e\u6cd5\u7684\u901a\u77e5\",\n                \"dictNameApp\": \"\u5173\u4e8e\u6211\u53bf\u5168\u9762\u5b9e\u884c\u884c\u653f\u8bb8\u53ef\u4e8b\u9879\u6e05\u5355\u7ba1\u7406\u4e8b\u9879\u529e\u6cd5\u7684\u901a\u77e5\"\n            }\n        ],\n        \"subKeyWords\": [\n            {\n                \"id\": \"1046\",\n                \"dictName\": \"\u884c\u653f\u6279\u51c6\",\n                \"dictNameApp\": \"\u884c\u653f\u6279\u51c6\"\n            },\n            {\n                \"id\": \"1047\",\n                \"dictName\": \"\u884c\u653f\u516c\u544a\",\n                \"dictNameApp\": \"\u884c\u653f\u516c\u544a\"\n            },\n            {\n                \"id\": \"1048\",\n                \"dictName\": \"\u6e05\u5355\u7ba1\u7406\",\n                \"dictNameApp\": \"\u6e05\u5355\u7ba1\u7406\"\n            },\n            {\n                \"id\": \"1049\",\n                \"dictName\": \"\u76d1\u7763\u7ba1\u7406\",\n                \"dictNameApp\": \"\u76d1\u7763\u7ba1\u7406\"\n            }\n        ]\n    }";

    public static String s1 = "{\n        \"id\": 301,\n        \"title\": \"\u610f\u89c1\u534f\u5546\",\n        \"desc\": \"\u534f\u5546\u610f\u89c1\u6216\u5efa\u8bae\u5177\u4f53\u95ee\u9898\u5904\u7406\u65b9\u5f0f\",\n        \"subTitles\": [\n            {\n                \"id\": \"860\",\n                \"dictName\": \"\u5173\u4e8e\u4e0a\u8c03\u6cb9\u4ef7\u7684\u5efa\u8bae\",\n                \"dictNameApp\": \"\u5173\u4e8e\u4e0a\u8c03\u6cb9\u4ef7\u7684\u5efa\u8bae\"\n            },\n            {\n                \"id\": \"861\",\n                \"dictName\": \"\u5173\u4e8e\u8bf7\u6c42\u652f\u6301\u65b0\u533a\u53d1\u5c55\u7684\u5efa\u8bae\",\n                \"dictNameApp\": \"\u5173\u4e8e\u8bf7\u6c42\u652f\u6301\u65b0\u533a\u53d1\u5c55\u7684\u5efa\u8bae\"\n            },\n            {\n                \"id\": \"862\",\n                \"dictName\": \"\u5173\u4e8e\u57ce\u4e61\u878d\u5408\u53d1\u5c55\u5efa\u8bbe\u7684\u5efa\u8bae\",\n                \"dictNameApp\": \"\u5173\u4e8e\u57ce\u4e61\u878d\u5408\u53d1\u5c55\u5efa\u8bbe\u7684\u5efa\u8bae\"\n            },\n            {\n                \"id\": \"863\",\n                \"dictName\": \"\u5173\u4e8e\u7740\u529b\u9632\u8303\u5316\u89e3\u91cd\u5927\u98ce\u9669\u5bf9\u7b56\u7684\u5efa\u8bae\",\n                \"dictNameApp\": \"\u5173\u4e8e\u7740\u529b\u9632\u8303\u5316\u89e3\u91cd\u5927\u98ce\u9669\u5bf9\u7b56\u7684\u5efa\u8bae\"\n            },\n            {\n                \"id\": \"864\",\n                \"dictName\": \"\u5173\u4e8e\u7701\u7ea7\u5236\u9020\u4e1a\u521b\u65b0\u4e2d\u5fc3\u91cd\u70b9\u5efa\u8bbe\u9886\u57df\u7684\u5efa\u8bae\",\n                \"dictNameApp\": \"\u5173\u4e8e\u7701\u7ea7\u5236\u9020\u4e1a\u521b\u65b0\u4e2d\u5fc3\u91cd\u70b9\u5efa\u8bbe\u9886\u57df\u7684\u5efa\u8bae\"\n            }\n        ],\n        \"subKeyWords\": [\n            {\n                \"id\": \"1007\",\n                \"dictName\": \"\u57ce\u4e61\u53d1\u5c55\",\n                \"dictNameApp\": \"\u57ce\u4e61\u53d1\u5c55\"\n            },\n            {\n                \"id\": \"1008\",\n                \"dictName\": \"\u878d\u5408\",\n                \"dictNameApp\": \"\u878d\u5408\"\n            },\n            {\n                \"id\": \"1009\",\n                \"dictName\": \"\u5236\u9020\u4e1a\",\n                \"dictNameApp\": \"\u5236\u9020\u4e1a\"\n            },\n            {\n                \"id\": \"1010\",\n                \"dictName\": \"\u91cd\u70b9\u5efa\u8bbe\",\n                \"dictNameApp\": \"\u91cd\u70b9\u5efa\u8bbe\"\n            }\n        ]\n    }";

    public static String s2 = "{\n        \"id\": 300,\n        \"title\": \"\u610f\u89c1\u7b54\u590d\",\n        \"desc\": \"\u7b54\u590d\u5bf9\u65b9\u5f81\u6c42\u610f\u89c1\u6216\u5efa\u8bae\",\n        \"subTitles\": [\n            {\n                \"id\": \"855\",\n                \"dictName\": \"\u5173\u4e8e\u300a\u8ba1\u5212\u62a5\u544a\u300b\u4fee\u6539\u610f\u89c1\u7684\u7b54\u590d\",\n                \"dictNameApp\": \"\u5173\u4e8e\u300a\u8ba1\u5212\u62a5\u544a\u300b\u4fee\u6539\u610f\u89c1\u7684\u7b54\u590d\"\n            },\n            {\n                \"id\": \"856\",\n                \"dictName\": \"\u5173\u4e8e\u533a\u653f\u5e9c\u89c6\u5bdf\u6751\u7ea7\u793e\u533a\u536b\u751f\u670d\u52a1\u7ad9\u5efa\u8bbe\u5de5\u4f5c\u610f\u89c1\u7684\u7b54\u590d\",\n                \"dictNameApp\": \"\u5173\u4e8e\u533a\u653f\u5e9c\u89c6\u5bdf\u6751\u7ea7\u793e\u533a\u536b\u751f\u670d\u52a1\u7ad9\u5efa\u8bbe\u5de5\u4f5c\u610f\u89c1\u7684\u7b54\u590d\"\n            },\n            {\n                \"id\": \"857\",\n                \"dictName\": \"\u5173\u4e8e\u9547\u7ecf\u6d4e\u4e0e\u793e\u4f1a\u53d1\u5c55\u201c\u5341\u56db\u4e94\u201d\u89c4\u5212\u610f\u89c1\u7684\u7b54\u590d\",\n                \"dictNameApp\": \"\u5173\u4e8e\u9547\u7ecf\u6d4e\u4e0e\u793e\u4f1a\u53d1\u5c55\u201c\u5341\u56db\u4e94\u201d\u89c4\u5212\u610f\u89c1\u7684\u7b54\u590d\"\n            },\n            {\n                \"id\": \"858\",\n                \"dictName\": \"\u5173\u4e8e\u7b54\u590d\u5efa\u8bbe\u8de8\u5883\u6570\u636e\u81ea\u7531\u4fe1\u606f\u6e2f\u5ba1\u67e5\u6709\u5173\u95ee\u9898\u7684\u51fd\",\n                \"dictNameApp\": \"\u5173\u4e8e\u7b54\u590d\u5efa\u8bbe\u8de8\u5883\u6570\u636e\u81ea\u7531\u4fe1\u606f\u6e2f\u5ba1\u67e5\u6709\u5173\u95ee\u9898\u7684\u51fd\"\n            },\n            {\n                \"id\": \"859\",\n                \"dictName\": \"\u5173\u4e8e\u52a0\u5f3a\u6751\u7ea7\u533b\u7597\u536b\u751f\u670d\u52a1\u80fd\u529b\u7684\u5efa\u8bae\u7684\u7b54\u590d\",\n                \"dictNameApp\": \"\u5173\u4e8e\u52a0\u5f3a\u6751\u7ea7\u533b\u7597\u536b\u751f\u670d\u52a1\u80fd\u529b\u7684\u5efa\u8bae\u7684\u7b54\u590d\"\n            }\n        ],\n        \"subKeyWords\": [\n            {\n                \"id\": \"1003\",\n                \"dictName\": \"\u536b\u751f\u670d\u52a1\",\n                \"dictNameApp\": \"\u536b\u751f\u670d\u52a1\"\n            },\n            {\n                \"id\": \"1004\",\n                \"dictName\": \"\u8de8\u5883\u6570\u636e\",\n                \"dictNameApp\": \"\u8de8\u5883\u6570\u636e\"\n            },\n            {\n                \"id\": \"1005\",\n                \"dictName\": \"\u4e61\u6751\u533b\u7597\",\n                \"dictNameApp\": \"\u4e61\u6751\u533b\u7597\"\n            },\n            {\n                \"id\": \"1006\",\n                \"dictName\": \"\u793e\u533a\u670d\u52a1\",\n                \"dictNameApp\": \"\u793e\u533a\u670d\u52a1\"\n            }\n        ]\n    }";

    public static void UMInit(Context context) {
        if (!UMConfigure.isInit) {
            UMConfigure.submitPolicyGrantResult(context, true);
            UMConfigure.enableIccidCollection(false);
            UMConfigure.enableImsiCollection(false);
            UMConfigure.enableImeiCollection(false);
            UMConfigure.init(context, "", getAppChannel(), 1, "");
            // 微信 appid appsecret
            PlatformConfig.setWeixin("", "");
            PlatformConfig.setWXFileProvider("com.zenlenia.wenshu.fileprovider");
            UMConfigure.setLogEnabled(true);
        }
    }


    public interface OnGwmbReady {
        void onReady(List<TextBean> gwmbList);
    }

    // 计算压缩图的大小
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight){
        // 取出图片的原始宽高
        int origianlHeight = options.outHeight;
        int originalWidth = options.outWidth;
        int inSampleSize = 1;
        // 判断是否进行缩放
        if(origianlHeight > reqHeight || originalWidth > reqWidth){
            int halfHeight = origianlHeight / 2;
            int halfwidth = originalWidth / 2;
            inSampleSize = 2;
            while(halfHeight / inSampleSize > reqHeight && halfwidth / inSampleSize > reqWidth){
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /*
     * 检查EditText是否可以竖直滑动 true:可以 false:
     * */
    public static boolean canVerticalScroll(EditText editText){
        //滚动的距离
        int scrollY=editText.getScrollY();
        //控件内容的总高度
        int scrollRange=editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent=editText.getHeight()-editText.getCompoundPaddingTop()-editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference=scrollRange-scrollExtent;

        if(scrollDifference==0){
            return false;
        }

        return (scrollY>0)||(scrollY<scrollDifference-1);
    }

    // 按照特定尺寸压缩图片
    public static Bitmap compressImage(String pathName, int reqWidth, int reqHeight){
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // 调用该方法不会返回图片对象,而只是将图片的一些参数存放到options
        BitmapFactory.decodeFile(pathName, options);
        // 获取压缩比例
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(pathName, options);
    }

    public static void clearSortMap() {
        mCreateSortMap.clear();
    }

    public static float div(String bdNum1, String dBumb2, int scale) {
        if(scale<0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }

        BigDecimal b1= new BigDecimal(bdNum1);
        BigDecimal b2=new BigDecimal(dBumb2);
        float res=b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).floatValue();
        return res;
    }

    /**
     * 把时间转换为时间戳
     *
     * @param time
     */
    public static String convertTime(String time,String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {

            long l = sdf.parse(time).getTime();
            String ll = String.valueOf(l);
            ll = ll.substring(0,ll.length()-3);
            return ll;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static boolean hasGotToken = false;

    static int initTokenNums = 0;

    public static boolean checkTokenStatus() {
        // 检查当前 accesstoken 是否可用
        if (!hasGotToken) {
            ToastUtils.showToast(WsdApplication.getInstance(), "");
        }

        return hasGotToken;
    }

    public static String getAppChannel() {
        if ("umeng".equals(APP_CHANNEL) && TextUtils.isEmpty(APP_CHANNEL = ChannelReaderUtil.getChannel(WsdApplication.getInstance()))) {
            try {
                APP_CHANNEL = WsdApplication.getInstance().getPackageManager().getApplicationInfo(WsdApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return APP_CHANNEL;

    }

    public static boolean ensureLogin(Activity context) {
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return false;
        }
        if (UserProfile.getInstance().isLoggedIn()) return true;

        goLogin(context);
        return false;
    }


    public static String getAndroidId() {
        if (StringUtil.isEmpty(AppConstants2.androidId)) {
            AppConstants2.androidId = DeviceConfig.getAndroidID(WsdApplication.getInstance());
        }
        return AppConstants2.androidId;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static void createCacheDirectory() {
        File cache_log = new File(CommonConfig.getLogPath());
        if (!cache_log.exists())
            cache_log.mkdirs();
        File cache_excel_out = new File(CommonConfig.getTmpPath2());
        if (!cache_excel_out.exists())
            cache_excel_out.mkdirs();
        File cache_crop = new File(CommonConfig.getCropPath()).getParentFile();
        if (!cache_crop.exists())
            cache_crop.mkdirs();
        File cache_image = new File(CommonConfig.getImagePath());
        if (!cache_image.exists())
            cache_image.mkdirs();
    }

    public static void createDirectory() {
        CommonConfig.initRootPath();
        File root_voice_data = new File(CommonConfig.getVoiceDataPath());
        if (!root_voice_data.exists())
            root_voice_data.mkdirs();
        File music = new File(CommonConfig.getMusicPath());
        if (!music.exists())
            music.mkdirs();
        File conf = new File(CommonConfig.getConfPath());
        if (!conf.exists())
            conf.mkdirs();
        File cache_log = new File(CommonConfig.getLogPath());
        if (!cache_log.exists())
            cache_log.mkdirs();
        File cache_excel_out = new File(CommonConfig.getTmpPath());
        if (!cache_excel_out.exists())
            cache_excel_out.mkdirs();
        File works = new File(CommonConfig.getWorksPath());
        if (!works.exists())
            works.mkdirs();
        File image = new File(CommonConfig.getImagePath());
        if (!image.exists())
            image.mkdirs();
        File signature = new File(CommonConfig.getSignPath());
        if (!signature.exists())
            signature.mkdirs();
        File delay_dir = new File(CommonConfig.getDelayPath());
        if (!delay_dir.exists())
            delay_dir.mkdirs();
    }

    /**
     * create
     *
     * @param descDirName String
     * @return int 创建成功返回0 0：创建文件夹成功 1：文件夹已存在 -1：创建文件夹失败
     */

    public static int createDir(String descDirName) {
        File dir = new File(descDirName);
        if (dir.exists()) {
            /* return 1 file exist */
            return 1;
        } else {
            if (descDirName.endsWith(File.separator)) {
                descDirName = descDirName.substring(0, descDirName.length() - 1);
            }
            if (dir.mkdirs()) {
                /* return 0, create directory succeed */
                return 0;
            } else {
                // create directory failed
                return -1;
            }
        }
    }


    public static String cut(String num1, String num2, int scale) {
        BigDecimal decimal1 = new BigDecimal(num1);
        BigDecimal decimal2 = new BigDecimal(num2);

        return decimal1.subtract(decimal2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }


    public static void ensureHomeGwmbData(Context context, OnGwmbReady onReady) {
        if (TextUtils.isEmpty(DailyCacheHelper.read("off_docu_template")) || DailyCacheHelper.shouldRequestToday("off_docu_template", "off_docu_template_date")) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("type", "");
            ChatApiRequests.fetchResource(context, "11213", new Gson().toJson(data), new ErrorResultCallback() {
                @Override
                public void onSuccess(String result) {
                    DailyCacheHelper.saveToday("off_docu_template", "off_docu_template_date", result);
                    if (onReady != null) onReady.onReady(getHomeGwmbData());
                }

                @Override
                public void onFailed(String val) {
                    if (onReady != null) onReady.onReady(getHomeGwmbData());
                }
            });
        } else {
            if (onReady != null) onReady.onReady(getHomeGwmbData());
        }
    }

    public static String filter(String oriStr) {
        if (oriStr == null || oriStr.length() <= 0) {
            return "";
        }
        char[] str = oriStr.toCharArray();
        for (int i = 0; i < str.length; i++) {
            char c = str[i];
            if (c < 32 || c == 127)
                str[i] = ' ';
        }
        return new String(str);
    }

    public static String getAutoCostUrl() {
        return "https://app.example/newapp/default/#/pages/autoCost/andord?app=文书岛&abb=ExampleCo&c=Example Company Ltd.&type=xz&appid=" + "YOUR_APP_ID";
    }

    @NonNull
    public static BaseInfo getBaseInfo() {
        // 获取设备id
        String deviceId = UserProfile.getInstance().deviceId;

        // A stored id of "1" is treated the same as an empty one and triggers the full device id
        // lookup.
        if (StringUtil.isEmpty(deviceId) || deviceId.equals("1")) {
            deviceId = Utils.getDeviceId(WsdApplication.getInstance());
        }
        BaseInfo baseInfo = new BaseInfo();
        baseInfo.sha1 = "YOUR_SHA1";
        baseInfo.sign = "YOUR_SIGN";
        baseInfo.userid = UserProfile.getInstance().userId;
        baseInfo.deviceid = deviceId;
        baseInfo.sid = "";
        baseInfo.osid = "android";
        baseInfo.lg = "zh_hans";
        baseInfo.df = Utils.getAppChannel();
        baseInfo.version = "1.0";
        // "1" is sent as ua when no device info is available.
        baseInfo.ua = StringUtil.isEmpty(AppEnvironment.getInstance().deviceInfo) ? "1" : AppEnvironment.getInstance().deviceInfo;
        baseInfo.ap = "wifi";
        baseInfo.apiVersion = "4";
        baseInfo.appId = "YOUR_APP_ID";
        // The token comes from the "access_token" preference and is an empty string when none is
        // stored.
        baseInfo.token = (String) SPUtils.get("access_token", "");
        return baseInfo;
    }

    public static String getBaseInfoStr() {
        BaseInfo baseInfo = getBaseInfo();
        Gson gson = new Gson();
        return gson.toJson(baseInfo);
    }

    /**
     * Builds the same fields as getBaseInfo, but uses the caller's deviceId as given, with no
     * fallback for empty or "1", and leaves the token unset. Field changes made in one method need
     * the same change in the other.
     */
    public static String getBaseInfos2(String deviceId) {
        BaseInfo baseInfo = new BaseInfo();
        baseInfo.sha1 = "YOUR_SHA1";
        baseInfo.sign = "YOUR_SIGN";
        baseInfo.userid = UserProfile.getInstance().userId;
        baseInfo.deviceid = deviceId;
        baseInfo.sid = "";
        baseInfo.osid = "android";
        baseInfo.lg = "zh_hans";
        baseInfo.df = Utils.getAppChannel();
        baseInfo.version = "1.0";
        baseInfo.ua = StringUtil.isEmpty(AppEnvironment.getInstance().deviceInfo) ? "1" : AppEnvironment.getInstance().deviceInfo;
        baseInfo.ap = "wifi";
        baseInfo.apiVersion = "4";
        baseInfo.appId = "YOUR_APP_ID";
        Gson gson = new Gson();
        return gson.toJson(baseInfo);
    }

    public static HashMap<String, Integer> getCreateSortMap() {
        // The map is filled only while it is empty, so any entry left in it stops the fill. The
        // public static field itself is returned, so caller changes to it persist for later calls.
        if (mCreateSortMap.size() == 0) {
            mCreateSortMap.put("-1", R.mipmap.ic_create_znhh);
            mCreateSortMap.put("-2", R.mipmap.ic_create_tsw);
            mCreateSortMap.put("213", R.mipmap.ic_create_mtwacz);
            mCreateSortMap.put("214", R.mipmap.ic_create_ttcz);
            mCreateSortMap.put("56", R.mipmap.ic_create_kxzs);
            mCreateSortMap.put("71", R.mipmap.ic_create_qwxz);
            mCreateSortMap.put("119", R.mipmap.ic_create_dspjb);
            mCreateSortMap.put("78", R.mipmap.ic_create_xmtxz);
            mCreateSortMap.put("108", R.mipmap.ic_create_xszz);
            mCreateSortMap.put("121", R.mipmap.ic_create_wzxcwa);
            mCreateSortMap.put("126", R.mipmap.ic_create_sphpwa);
            mCreateSortMap.put("33", R.mipmap.ic_create_sgqs);
            mCreateSortMap.put("122", R.mipmap.ic_create_ggcydr);
            mCreateSortMap.put("97", R.mipmap.ic_create_yjg);
            mCreateSortMap.put("120", R.mipmap.ic_create_htmb);
            mCreateSortMap.put("84", R.mipmap.ic_create_cptxms);
            mCreateSortMap.put("95", R.mipmap.ic_create_dspbkwa);
            mCreateSortMap.put("103", R.mipmap.ic_create_wzsy_seo_yh);
            mCreateSortMap.put("117", R.mipmap.ic_create_kytm);
            mCreateSortMap.put("124", R.mipmap.ic_create_yjzx);
            mCreateSortMap.put("47", R.mipmap.ic_create_wzyy);
            mCreateSortMap.put("59", R.mipmap.ic_create_splg);
            mCreateSortMap.put("66", R.mipmap.ic_create_spbt);
            mCreateSortMap.put("87", R.mipmap.ic_create_sw);
            mCreateSortMap.put("100", R.mipmap.ic_create_hdch);
            mCreateSortMap.put("102", R.mipmap.ic_create_gsqmds);
            mCreateSortMap.put("73", R.mipmap.ic_create_ysdzw);
            mCreateSortMap.put("49", R.mipmap.ic_create_jqbj);
            mCreateSortMap.put("98", R.mipmap.ic_create_gscyzs);
            mCreateSortMap.put("104", R.mipmap.ic_create_btxdr);
            mCreateSortMap.put("51", R.mipmap.ic_create_cphxyd);
            mCreateSortMap.put("40", R.mipmap.ic_create_ggms);
            mCreateSortMap.put("43", R.mipmap.ic_create_ggby);
            mCreateSortMap.put("60", R.mipmap.ic_create_spjs);
            mCreateSortMap.put("57", R.mipmap.ic_create_hhmsc);
        }
        return mCreateSortMap;
    }

    /**
     * 获取设备的设备号
     */
    public static String getDeviceId(Context context) {
        // Lookup order is application id, then the "device_id" preference, then the device file,
        // then a new random id. The first source that is not empty wins.
        String deviceId = WsdApplication.getInstance().getOaidDigest();
        if (StringUtil.isEmpty(deviceId)) {
            String Id = (String) SPUtils.get("device_id", "");
            if (!StringUtil.isEmpty(Id)) {
                return Id;
            }
            if (FileUtil.isExist(CommonConfig.getDevicePath2())) {
                Id = FileUtil.readFileData(CommonConfig.getDevicePath2());
                SPUtils.put("device_id", Id);
                return Id;
            }
            // A generated id is written only to the device file. The next call finds the file,
            // reads it and copies the value into the "device_id" preference, so the id stays the
            // same across calls.
            String randomDeviceId = randomDeviceId();
            FileUtil.saveFile(CommonConfig.getDevicePath2(), randomDeviceId, false);
            return randomDeviceId;
        } else {
            // Whenever the application holds an id, it overwrites the stored preference so both
            // stay the same.
            SPUtils.put("device_id", deviceId);
            return deviceId;
        }
    }

    public static int[] getDeviceInfo(Context context) {
        // The size is measured only while both entries are 0, so later calls, including after
        // rotation, return the first reading. The context must be an Activity, or the cast throws
        // ClassCastException.
        if (deviceWidthHeight[0] == 0 && deviceWidthHeight[1] == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            deviceWidthHeight[0] = dm.widthPixels;//宽度
            deviceWidthHeight[1] = dm.heightPixels;//高度
        }
        // This is the shared static array, not a copy, so a caller that writes into it changes the
        // value every later caller sees.
        return deviceWidthHeight;
    }

    /**
     * A new list is built on each call, so callers can change it without affecting later calls.
     */
    public static List<TextBean> getDocumentList() {
        List<TextBean> mContentStrings = new ArrayList<>();
        mContentStrings.add(new TextBean("公文写作"));
        mContentStrings.add(new TextBean("发言系列"));
        mContentStrings.add(new TextBean("工作汇报"));
        mContentStrings.add(new TextBean("廉政工作"));
        mContentStrings.add(new TextBean("开工致辞"));
        mContentStrings.add(new TextBean("心得体会"));
        mContentStrings.add(new TextBean("教育整顿"));
        mContentStrings.add(new TextBean("入党申请书"));
        mContentStrings.add(new TextBean("推进会"));
        mContentStrings.add(new TextBean("专题系列"));
        mContentStrings.add(new TextBean("主题党课"));
        mContentStrings.add(new TextBean("主题教育"));
        mContentStrings.add(new TextBean("先进事迹"));
        mContentStrings.add(new TextBean("党史专题"));
        mContentStrings.add(new TextBean("文汇系列"));
        mContentStrings.add(new TextBean("汇编系列"));
        mContentStrings.add(new TextBean("研讨发言"));
        mContentStrings.add(new TextBean("纲举目张"));
        mContentStrings.add(new TextBean("综合研判"));
        mContentStrings.add(new TextBean("致辞讲话"));
        mContentStrings.add(new TextBean("词组专项"));
        mContentStrings.add(new TextBean("调研相关"));
        mContentStrings.add(new TextBean("谈心谈话"));
        mContentStrings.add(new TextBean("金句专项"));
        mContentStrings.add(new TextBean("指导组工作"));
        mContentStrings.add(new TextBean("排比句专项"));
        mContentStrings.add(new TextBean("检察院报告"));
        mContentStrings.add(new TextBean("法院报告省级"));
        mContentStrings.add(new TextBean("个人检查检讨"));
        mContentStrings.add(new TextBean("公务往来公文"));
        mContentStrings.add(new TextBean("公文写作之函"));
        mContentStrings.add(new TextBean("公文写作公告"));
        mContentStrings.add(new TextBean("公文写作公报"));
        mContentStrings.add(new TextBean("公文写作决定"));
        mContentStrings.add(new TextBean("公文写作意见"));
        mContentStrings.add(new TextBean("公文写作报告"));
        mContentStrings.add(new TextBean("公文写作议案"));
        mContentStrings.add(new TextBean("公文模板范例"));
        mContentStrings.add(new TextBean("医改工作讲话"));
        mContentStrings.add(new TextBean("固定资产投资"));
        mContentStrings.add(new TextBean("学习考察讲话"));
        mContentStrings.add(new TextBean("安全生产汇报"));
        mContentStrings.add(new TextBean("标题过渡结尾"));
        mContentStrings.add(new TextBean("法院报告县级"));
        mContentStrings.add(new TextBean("法院报告市级"));
        mContentStrings.add(new TextBean("版式细则范例"));
        mContentStrings.add(new TextBean("督查检查通知"));
        mContentStrings.add(new TextBean("礼仪公文模板"));
        mContentStrings.add(new TextBean("经济运行分析"));
        mContentStrings.add(new TextBean("考察调研发言"));
        mContentStrings.add(new TextBean("融资座谈工作"));
        mContentStrings.add(new TextBean("重点工作调度"));
        mContentStrings.add(new TextBean("金融创新讲话"));
        mContentStrings.add(new TextBean("防汛工作讲话"));
        mContentStrings.add(new TextBean("项目会议讲话"));
        mContentStrings.add(new TextBean("对口帮扶讲话"));
        mContentStrings.add(new TextBean("工作汇报乡镇"));
        mContentStrings.add(new TextBean("工作汇报市级"));
        mContentStrings.add(new TextBean("年轻干部座谈"));
        mContentStrings.add(new TextBean("引经据典专项"));
        mContentStrings.add(new TextBean("政府工作讲话"));
        return mContentStrings;
    }

    public static List<HistoryFileInfoBean> getHistoryFileList() {
        List<HistoryFileInfoBean> historyFileInfoBeans = new ArrayList<>();
        String list = (String) SPUtils.get("HistoryFileList", "[]");
        Gson gson = new Gson();
        // The "[]" default turns a missing history into an empty list. A stored value that is
        // malformed JSON or not an array throws from the parser and nothing is returned.
        for (JsonElement json : new JsonParser().parse(list).getAsJsonArray()) {
            HistoryFileInfoBean userBean = gson.fromJson(json, HistoryFileInfoBean.class);
            historyFileInfoBeans.add(userBean);
        }
        return historyFileInfoBeans;
    }

    public static List<TextBean> getHomeGdgwmbDataAll() {
        List<TextBean> dateSource = new ArrayList<>();
        String read = DailyCacheHelper.read("off_docu_template");
        // A missing or empty cache entry gives an empty list instead of a parse attempt.
        if (read == null || read.length() == 0) {
            return dateSource;
        }
        OfficialDocumentTempBean classificationBean = GsonUtils.jsonToBean(read, OfficialDocumentTempBean.class);
        List<OfficialDocumentTempBean.Data> data;
        // A bean that fails to parse, or one without data, also gives an empty list. Null items
        // inside the data are skipped one by one.
        if (classificationBean == null || (data = classificationBean.getData()) == null) {
            return dateSource;
        }
        for (OfficialDocumentTempBean.Data datum : data) {
            if (datum == null) {
                continue;
            }
            // Integer.parseInt throws NumberFormatException on an id that is not a whole decimal
            // number, and that aborts the whole list rather than skipping the item.
            dateSource.add(new TextBean(datum.getTitle(), Integer.parseInt(datum.getId()), datum.getIcon(), datum.getSample(), datum.getImgs()));
        }
        return dateSource;
    }

    /**
     * Ids run 1 to 13 in list order, and each id n uses icon material_gf_template_n.
     */
    public static List<TextBean> getHomeGfgwmbDataAll() {
        List<TextBean> dataSource = new ArrayList<>();
        dataSource.add(new TextBean("条例", "", 1, R.mipmap.material_gf_template_1));
        dataSource.add(new TextBean("规定", "", 2, R.mipmap.material_gf_template_2));
        dataSource.add(new TextBean("办法", "", 3, R.mipmap.material_gf_template_3));
        dataSource.add(new TextBean("章程", "", 4, R.mipmap.material_gf_template_4));
        dataSource.add(new TextBean("守则", "", 5, R.mipmap.material_gf_template_5));
        dataSource.add(new TextBean("细则", "", 6, R.mipmap.material_gf_template_6));
        dataSource.add(new TextBean("启事", "", 7, R.mipmap.material_gf_template_7));
        dataSource.add(new TextBean("声明", "", 8, R.mipmap.material_gf_template_8));
        dataSource.add(new TextBean("公示", "", 9, R.mipmap.material_gf_template_9));
        dataSource.add(new TextBean("安排", "", 10, R.mipmap.material_gf_template_10));
        dataSource.add(new TextBean("规划", "", 11, R.mipmap.material_gf_template_11));
        dataSource.add(new TextBean("计划", "", 12, R.mipmap.material_gf_template_12));
        dataSource.add(new TextBean("总结", "", 13, R.mipmap.material_gf_template_13));
        return dataSource;
    }

    /**
     * Ids here run from 10 to 17 and reuse the first four icons. The same titles carry ids 1 to 8
     * and their own icons in getHomeGwdwDataAll, so an id from one list does not name the same
     * entry in the other.
     */
    public static List<TextBean> getHomeGwdwData() {
        List<TextBean> dateSource = new ArrayList<>();
        dateSource.add(new TextBean("承诺书", "", 10, R.mipmap.material_doc_1));
        dateSource.add(new TextBean("材料解读", "", 11, R.mipmap.material_doc_2));
        dateSource.add(new TextBean("调研报告", "", 12, R.mipmap.material_doc_3));
        dateSource.add(new TextBean("领导讲话", "", 13, R.mipmap.material_doc_4));
        dateSource.add(new TextBean("自荐信", "", 14, R.mipmap.material_doc_2));
        dateSource.add(new TextBean("请示", "", 15, R.mipmap.material_doc_1));
        dateSource.add(new TextBean("公告", "", 16, R.mipmap.material_doc_2));
        dateSource.add(new TextBean("公报", "", 17, R.mipmap.material_doc_1));
        return dateSource;
    }

    /**
     * Ids run 1 to 26 in list order, and each id n uses icon material_doc_n.
     */
    public static List<TextBean> getHomeGwdwDataAll() {
        List<TextBean> dateSource = new ArrayList<>();
        dateSource.add(new TextBean("承诺书", "", 1, R.mipmap.material_doc_1));
        dateSource.add(new TextBean("材料解读", "", 2, R.mipmap.material_doc_2));
        dateSource.add(new TextBean("调研报告", "", 3, R.mipmap.material_doc_3));
        dateSource.add(new TextBean("领导讲话", "", 4, R.mipmap.material_doc_4));
        dateSource.add(new TextBean("自荐信", "", 5, R.mipmap.material_doc_5));
        dateSource.add(new TextBean("请示", "", 6, R.mipmap.material_doc_6));
        dateSource.add(new TextBean("公告", "", 7, R.mipmap.material_doc_7));
        dateSource.add(new TextBean("公报", "", 8, R.mipmap.material_doc_8));
        dateSource.add(new TextBean("感谢信", "", 9, R.mipmap.material_doc_9));
        dateSource.add(new TextBean("责任书", "", 10, R.mipmap.material_doc_10));
        dateSource.add(new TextBean("工作汇报", "", 11, R.mipmap.material_doc_11));
        dateSource.add(new TextBean("事迹材料", "", 12, R.mipmap.material_doc_12));
        dateSource.add(new TextBean("总结报告", "", 13, R.mipmap.material_doc_13));
        dateSource.add(new TextBean("工作计划", "", 14, R.mipmap.material_doc_14));
        dateSource.add(new TextBean("思想汇报", "", 15, R.mipmap.material_doc_15));
        dateSource.add(new TextBean("竞聘材料", "", 16, R.mipmap.material_doc_16));
        dateSource.add(new TextBean("演讲稿", "", 17, R.mipmap.material_doc_17));
        dateSource.add(new TextBean("述职报告", "", 18, R.mipmap.material_doc_18));
        dateSource.add(new TextBean("致辞", "", 19, R.mipmap.material_doc_19));
        dateSource.add(new TextBean("批复", "", 20, R.mipmap.material_doc_20));
        dateSource.add(new TextBean("报告", "", 21, R.mipmap.material_doc_21));
        dateSource.add(new TextBean("通报", "", 22, R.mipmap.material_doc_22));
        dateSource.add(new TextBean("纪要", "", 23, R.mipmap.material_doc_23));
        dateSource.add(new TextBean("观后感", "", 24, R.mipmap.material_doc_24));
        dateSource.add(new TextBean("工作方案", "", 25, R.mipmap.material_doc_25));
        dateSource.add(new TextBean("发言稿", "", 26, R.mipmap.material_doc_26));
        return dateSource;
    }

    /**
     * Returns the screen height in pixels, and records one entry in the keyScreenDisplay list each
     * time it is called.
     */
    public static int getScreenH(Context context) {
        // Must run before dm is read below, because getScreenSize is what fills dm on the first
        // call.
        int screenSizeH = getScreenSize(context, false);
        List<BindParams> listScreenDisplay = UserInfoStore.getInstance().loadList(UserInfoStore.keyScreenDisplay);
        BindParams bindParams = new BindParams();
        bindParams.authType = com.zenlenia.baseutils.utils.TimeUtils.formatTimestamp(System.currentTimeMillis() / 1000 + "", "yyyy年MM月dd日  HH:mm:ss");
        // Stored as "height*width", the reverse of the order getScreenW uses.
        bindParams.authPassword = dm.heightPixels + "*" + dm.widthPixels;
        bindParams.name = System.currentTimeMillis() + "";
        // Each call appends one more entry and saves the whole list, so the stored list grows by
        // one per call.
        listScreenDisplay.add(bindParams);
        UserInfoStore.getInstance().saveList(UserInfoStore.keyScreenDisplay, listScreenDisplay);
        return screenSizeH;
    }

    /**
     * 获取屏幕尺寸
     *
     * @param context 上下文
     * @param isWidth true:宽  false:高
     */
    private static int getScreenSize(Context context, boolean isWidth) {
        // Only the first caller's Context reaches the WindowManager; later calls return the cached
        // values.
        if (dm == null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return isWidth ? dm.widthPixels : dm.heightPixels;
    }

    /**
     * Same as getScreenH, but returns the width and records the size as "width*height".
     */
    public static int getScreenW(Context context) {
        // Must come before dm is read, for the same reason as in getScreenH.
        int screenSizeW = getScreenSize(context, true);
        List<BindParams> listScreenDisplay = UserInfoStore.getInstance().loadList(UserInfoStore.keyScreenDisplay);
        BindParams bindParams = new BindParams();
        bindParams.authType = com.zenlenia.baseutils.utils.TimeUtils.formatTimestamp(System.currentTimeMillis() / 1000 + "", "yyyy年MM月dd日  HH:mm:ss");
        bindParams.authPassword = dm.widthPixels + "*" + dm.heightPixels;
        bindParams.name = System.currentTimeMillis() + "";
        listScreenDisplay.add(bindParams);
        UserInfoStore.getInstance().saveList(UserInfoStore.keyScreenDisplay, listScreenDisplay);

        return screenSizeW;
    }

    public static String getUserStatementUrl() {
        return "https://www.privacy-pages.example/newapp/default/#/?app=文书岛&abb=ExampleCo&c=Example Company Ltd&type=xz&appid=YOUR_APP_ID";
    }

    public static String getPricacyUrl() {
        return "https://www.privacy-pages.example/newapp/default/#/pages/privacy/xz/privacy?app=文书岛&abb=ExampleCo&c=Example Company Ltd&type=xz&appid=YOUR_APP_ID";
    }

    /**
     * 版本名
     */
    public static String getVersionName() {
        return "1.2.4";
    }

    /**
     * 版本号
     */
    public static int getVersionCode() {
        return 124;
    }


    /**
     * 获取视频的ContentValues
     *
     * @param context  上下文
     * @param videoFile 视频文件
     * @param takeTime 拍摄、修改、添加时间
     * @return ContentValues
     */
    public static ContentValues getVideoContentValues(Context context, File videoFile, long takeTime,long dur) {
        // takeTime is written to all three date columns unchanged, so the caller has to pass it in
        // the unit those columns expect.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, videoFile.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATE_TAKEN, takeTime);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, takeTime);
        values.put(MediaStore.Video.Media.DATE_ADDED, takeTime);
        values.put(MediaStore.Video.Media.DATA, videoFile.getAbsolutePath());
        // Read from the file at call time. The file should already be fully written, or the
        // recorded size will not match its final length.
        values.put(MediaStore.Video.Media.SIZE, videoFile.length());
        values.put(MediaStore.Video.Media.DURATION, dur);//毫秒
        return values;
    }



    /**
     * 计算视频或音频循环次数
     */
    public static int getLoopTimes(long dur,long musicDur,float mPlayDelay,float mLoopIntvl,float mBgmMoreDur) throws IOException {
        // Zero is taken as one second, so a zero extra background-music tail still reserves one
        // second.
        if(mBgmMoreDur==0f){
            mBgmMoreDur=1;
        }
        int loopTimes = 1;
        // If the music is shorter than one clip, the result is one loop.
        if (musicDur < dur) {
            loopTimes = 1;
        } else {
            // The durations are in milliseconds and the float arguments are in seconds, hence the
            // ×1000. For example, dur=10000, musicDur=60000, delay=1, interval=2 and more=0 become
            // 1 here, so (60000−1000−1000+2000)/(10000+2000) = 5. The cast truncates, and the
            // result can be 0 or negative when the delay and tail use up the music.
            loopTimes = (int) ((musicDur - mPlayDelay * 1000 - mBgmMoreDur * 1000 + mLoopIntvl * 1000) / (dur + mLoopIntvl * 1000));
        }
        return loopTimes;
    }

    /**
     * Copies the view's drawing cache into a separate bitmap. The view must be laid out with a
     * non-zero size, or getDrawingCache returns null.
     */
    public static Bitmap getViewBitmapNoBg(View view) {

        // 打开图像缓存
        view.setDrawingCacheEnabled(true);
        // 生成绘图缓存
        view.buildDrawingCache(true);
        // 重复使用图像缓存，并将位图保存到bitmap中
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        // 清除绘图缓存
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }


    public static List<TextBean> getHomeOfficialDocToolsData() {
        List<TextBean> listData = new ArrayList<>();
        listData.add(new TextBean("录音转文字","",1,R.mipmap.material_tool_1));
        listData.add(new TextBean("AI文本校对","",5,R.mipmap.material_tool_5));
        listData.add(new TextBean("PDF转Word","",6,R.mipmap.material_tool_6));
        listData.add(new TextBean("Word转PDF","",7,R.mipmap.material_tool_7));
        return listData;
    }

    public static List<TextBean> getHomeOfficialDocResourceData() {
        List<TextBean> listData = new ArrayList<>();
        listData.add(new TextBean("公文规范类","",1,R.mipmap.material_resource_1));
        listData.add(new TextBean("汇报报告类","",2,R.mipmap.material_resource_2));
        listData.add(new TextBean("会议发言类","",3,R.mipmap.material_resource_3));
        listData.add(new TextBean("专项教育类","",4,R.mipmap.material_resource_4));
        return listData;
    }


    /**
     * 首页公文模板，取缓存数据，最多8条
     */
    public static List<TextBean> getHomeGwmbData() {
        List<TextBean> listData = new ArrayList<>();
        // A missing or empty cache gives an empty list.
        String json = DailyCacheHelper.read("off_docu_template");
        if (json != null && json.length() != 0) {
            OfficialDocumentTempBean bean = GsonUtils.jsonToBean(json, OfficialDocumentTempBean.class);
            if (bean != null && bean.getData() != null) {
                for (OfficialDocumentTempBean.Data data : bean.getData()) {
                    // Null entries are skipped and do not count toward the limit of 8.
                    if (data == null) {
                        continue;
                    }
                    // The id must be a numeric string. Otherwise parseInt throws
                    // NumberFormatException, and that exception is not caught here.
                    listData.add(new TextBean(data.getTitle(), Integer.parseInt(data.getId()), data.getIcon(),
                            data.getSample(), data.getImgs()));
                    // Stops after 8 items, so the cache can hold more than this returns.
                    if (listData.size() >= 8) {
                        break;
                    }
                }
            }
        }
        return listData;
    }

    /**
     * 常用模版
     */
    public static List<TextBean> getHomeHotWritingData() {
        List<TextBean> listData = new ArrayList<>();
        // The list order is the item order. The third argument is an id that does not follow that
        // order, so reordering entries does not change their ids.
        listData.add(new TextBean("公文润色","",25, R.mipmap.icon_home_aigwrs));
        listData.add(new TextBean("心得体会",sXdth,26, R.mipmap.icon_home_aixdth));
        listData.add(new TextBean("工作汇报",sWork,0, R.mipmap.icon_home_hot_gzhb));
        listData.add(new TextBean("领导讲话",sLdjh,1, R.mipmap.icon_home_hot_ldjh));
        listData.add(new TextBean("公文排版","",27, R.mipmap.icon_home_hot_gwpb));
        listData.add(new TextBean("公文校对","",2, R.mipmap.icon_home_hot_gwxd));
        listData.add(new TextBean("通知","",3, R.mipmap.icon_home_hot_tz));
        listData.add(new TextBean("述职报告","",12, R.mipmap.icon_home_hot_szbg));
        listData.add(new TextBean("以稿写稿","",19, R.mipmap.icon_home_hot_wzgx));
        listData.add(new TextBean("请示","",8, R.mipmap.icon_home_hot_qs));
        listData.add(new TextBean("公文金句","",21, R.mipmap.icon_home_hot_gwjj));
        listData.add(new TextBean("公文改写","",5, R.mipmap.icon_home_hot_gwgx));
        listData.add(new TextBean("情况汇报","",9, R.mipmap.icon_home_hot_qkhb));
        listData.add(new TextBean("工作方案","",10, R.mipmap.icon_home_hot_gzfa));
        listData.add(new TextBean("资料分析","",22, R.mipmap.icon_home_hot_zlfx));
        listData.add(new TextBean("公示","",4, R.mipmap.icon_home_hot_gs));
        listData.add(new TextBean("年终总结","",13, R.mipmap.icon_home_hot_nzzj));
        listData.add(new TextBean("规划计划",ghjh,14, R.mipmap.icon_home_hot_ghjh));
        listData.add(new TextBean("宣传稿","",15, R.mipmap.icon_home_hot_xcg));
        listData.add(new TextBean("更多功能","",18, R.mipmap.icon_home_hot_more));
        return listData;
    }


    /**
     * 根据Text的长度来设置进度条的最大值
     */
    public static int getMaxProgress(int textlength) {
        // The upper bounds are exclusive. For example, 999 gives 70 and 1000 gives 80.
        if (textlength < 1000) {
            return 70;
        } else if (textlength < 5000) {
            return 80;
        } else if (textlength < 10000) {
            return 85;
        } else {
            return 90;
        }
    }

    /**
     * 根据Text的长度来设置输出短句的最多条数
     */
    public static int getMaxNums(int textlength) {
        // The upper bounds are exclusive. 999 gives 10, 1000 gives 20, 14999 gives 40, and 15000
        // or more gives 15.
        if (textlength < 1000) {
            return 10;
        } else if (textlength < 5000) {
            return 20;
        } else if (textlength < 10000) {
            return 30;
        } else if (textlength < 15000) {
            return 40;
        } else {
            return 15;
        }
    }

    public static List<TextBean> getMaterialResourceDataAll_1() {
        List<TextBean> listData = new ArrayList<>();
        // Every entry here has id 0 and icon 0, unlike the other groups, which number their ids
        // from 1.
        listData.add(new TextBean("公文模板范例","",0,0));
        listData.add(new TextBean("公文写作","",0,0));
        listData.add(new TextBean("公文写作报告","",0,0));
        listData.add(new TextBean("公文写作公报","",0,0));
        listData.add(new TextBean("公文写作公告","",0,0));
        listData.add(new TextBean("公文写作决定","",0,0));
        listData.add(new TextBean("公文写作议案","",0,0));
        listData.add(new TextBean("公文写作意见","",0,0));
        listData.add(new TextBean("公文写作之函","",0,0));
        listData.add(new TextBean("公务往来公文","",0,0));
        listData.add(new TextBean("礼仪公文模板","",0,0));

        return listData;
    }


    public static List<TextBean> getMaterialResourceDataAll_2() {
        List<TextBean> listData = new ArrayList<>();
        listData.add(new TextBean("安全生产汇报","",1,R.mipmap.material_gf_template_1));
        listData.add(new TextBean("工作汇报","",2,R.mipmap.material_gf_template_2));
        listData.add(new TextBean("工作汇报市级","",3,R.mipmap.material_gf_template_3));
        listData.add(new TextBean("工作汇报乡镇","",4,R.mipmap.material_gf_template_4));
        listData.add(new TextBean("法院报告市级","",5,R.mipmap.material_gf_template_5));
        listData.add(new TextBean("法院报告县级","",6,R.mipmap.material_gf_template_6));
        listData.add(new TextBean("检察院报告","",7,R.mipmap.material_gf_template_7));
        listData.add(new TextBean("经济运行分析","",8,R.mipmap.material_gf_template_8));
        listData.add(new TextBean("固定资产投资","",9,R.mipmap.material_gf_template_9));
        listData.add(new TextBean("综合研判","",10,R.mipmap.material_gf_template_10));
        listData.add(new TextBean("医改工作讲话","",11,R.mipmap.material_gf_template_11));

        return listData;
    }

    public static List<TextBean> getMaterialResourceDataAll_3() {
        List<TextBean> listData = new ArrayList<>();
        // Ids 11 to 14 all reuse the material_gf_template_11 icon.
        listData.add(new TextBean("开工致辞","",1,R.mipmap.material_gf_template_1));
        listData.add(new TextBean("致辞讲话","",2,R.mipmap.material_gf_template_2));
        listData.add(new TextBean("年轻干部座谈","",3,R.mipmap.material_gf_template_3));
        listData.add(new TextBean("融资座谈工作","",4,R.mipmap.material_gf_template_4));
        listData.add(new TextBean("考察调研发言","",5,R.mipmap.material_gf_template_5));
        listData.add(new TextBean("学习考察讲话","",6,R.mipmap.material_gf_template_6));
        listData.add(new TextBean("研讨发言","",7,R.mipmap.material_gf_template_7));
        listData.add(new TextBean("项目会议讲话","",8,R.mipmap.material_gf_template_8));
        listData.add(new TextBean("推进会","",9,R.mipmap.material_gf_template_9));
        listData.add(new TextBean("重点工作调度","",10,R.mipmap.material_gf_template_10));
        listData.add(new TextBean("防汛工作讲话","",11,R.mipmap.material_gf_template_11));
        listData.add(new TextBean("金融创新讲话","",12,R.mipmap.material_gf_template_11));
        listData.add(new TextBean("政府工作讲话","",13,R.mipmap.material_gf_template_11));
        listData.add(new TextBean("指导组工作","",14,R.mipmap.material_gf_template_11));
        return listData;
    }

    public static List<TextBean> getMaterialResourceDataAll_4() {
        List<TextBean> listData = new ArrayList<>();
        listData.add(new TextBean("党史专题","",1,R.mipmap.material_gf_template_1));
        listData.add(new TextBean("教育整顿","",2,R.mipmap.material_gf_template_2));
        listData.add(new TextBean("主题党课","",3,R.mipmap.material_gf_template_3));
        listData.add(new TextBean("主题教育","",4,R.mipmap.material_gf_template_4));
        listData.add(new TextBean("廉政工作","",5,R.mipmap.material_gf_template_5));
        listData.add(new TextBean("先进事迹","",6,R.mipmap.material_gf_template_6));
        listData.add(new TextBean("调研相关","",7,R.mipmap.material_gf_template_7));
        listData.add(new TextBean("督查检查通知","",8,R.mipmap.material_gf_template_8));
        listData.add(new TextBean("对口帮扶讲话","",9,R.mipmap.material_gf_template_9));
        return listData;
    }

    public static List<TextBean> getMaterialResourceDataAll_5() {
        List<TextBean> listData = new ArrayList<>();
        listData.add(new TextBean("标题过渡结尾","",1,R.mipmap.material_gf_template_1));
        listData.add(new TextBean("词组专项","",2,R.mipmap.material_gf_template_2));
        listData.add(new TextBean("金句专项","",3,R.mipmap.material_gf_template_3));
        listData.add(new TextBean("排比句专项","",4,R.mipmap.material_gf_template_4));
        listData.add(new TextBean("引经据典专项","",5,R.mipmap.material_gf_template_5));
        listData.add(new TextBean("纲举目张","",6,R.mipmap.material_gf_template_6));
        return listData;
    }

    public static List<TextBean> getMaterialResourceDataAll_6() {
        List<TextBean> listData = new ArrayList<>();
        listData.add(new TextBean("入党申请书","",1,R.mipmap.material_gf_template_1));
        listData.add(new TextBean("心得体会","",2,R.mipmap.material_gf_template_2));
        listData.add(new TextBean("个人检查检讨","",3,R.mipmap.material_gf_template_3));
        return listData;
    }

    public static List<TextBean> getMaterialResourceDataAll_7() {
        List<TextBean> listData = new ArrayList<>();
        listData.add(new TextBean("汇编系列","", 1, R.mipmap.material_gf_template_1));
        listData.add(new TextBean("文汇系列","",2, R.mipmap.material_gf_template_2));
        return listData;
    }

    public static List<TextBean> getWorkAssistantList() {
        // Each call builds a new list in this fixed order, so callers may reorder or edit it
        // without affecting other callers.
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean("行政通知", "标准的行政通知"));
        list.add(new TextBean("工作计划", "让老板刮目相看"));
        list.add(new TextBean("会议策划方案", "大会开展方案"));
        list.add(new TextBean("Excel公式表", "轻松玩转EXCEL"));
        list.add(new TextBean("工作汇报", "工作汇报不头疼"));
        list.add(new TextBean("ppt大纲", "条理清晰，PPT大纲构框架。"));
        list.add(new TextBean("通知", "官方信息传达指令"));
        list.add(new TextBean("公示", "公开信息发布声明"));
        list.add(new TextBean("请示", "行政请求审批指示"));
        list.add(new TextBean("公文金句", "高效传达核心信息、启发思考"));
        list.add(new TextBean("合同模板", "任何合同模板一键生成"));
        list.add(new TextBean("大会心得", "大会心得"));
        list.add(new TextBean("学习总结", "学习重点总结"));
        list.add(new TextBean("演讲稿", "拯救社恐人群"));
        list.add(new TextBean("招标书", "招标启事通告广告"));
        list.add(new TextBean("简历制作", "找工作更方便"));
        list.add(new TextBean("整改方案", "整顿改善的方法"));
        list.add(new TextBean("考核总结", "标准的考核总结"));
        list.add(new TextBean("整改报告", "对问题的纠正措施"));
        list.add(new TextBean("转正总结", "恭喜转正"));
        list.add(new TextBean("自查报告", "自我审查报告"));
        list.add(new TextBean("考察报告", "深入全面的反馈"));

        list.add(new TextBean("搜集资料", "AI帮您搜集信息"));
        list.add(new TextBean("倡议书","AI帮您写倡议书"));

        list.add(new TextBean("管理制度", "公正符合的制度"));
        list.add(new TextBean("邮件撰写", "写邮件太轻松"));
        list.add(new TextBean("申请报告", "向领导提出申请"));
        list.add(new TextBean("感谢信", "适合场景的感谢信"));
        list.add(new TextBean("工作感想", "工作后的体会感想"));
        list.add(new TextBean("职称总结", "评职称工作报告"));
        list.add(new TextBean("润色会议纪要", "会议要点润色输出"));
        list.add(new TextBean("应急预案", "紧急事件应对方案"));
        list.add(new TextBean("先进事迹", "宣传英雄事迹"));
        list.add(new TextBean("启事文书", "引起公众的关注"));
        list.add(new TextBean("主要事迹", "重点要点记录"));
        list.add(new TextBean("入职报告", "职员入职报告"));
        list.add(new TextBean("岗位事迹", "工作中的卓越表现"));
        list.add(new TextBean("心得体会", "感悟生活，心得体会显真知。"));
        list.add(new TextBean("工作总结", "我知道你需要这个"));
        list.add(new TextBean("分析报告", "提供专业的见解"));
        list.add(new TextBean("活动方案", "快速规划活动内容"));
        list.add(new TextBean("检讨书", "对过错进行反思"));
        list.add(new TextBean("述职报告", "述职报告神器"));
        list.add(new TextBean("培训总结", "任何培训总结到位"));
        list.add(new TextBean("思想感悟", "感悟推动自我改变"));
        list.add(new TextBean("通知撰写", "AI帮您秒写通知"));

        list.add(new TextBean("月度总结", "总结本月工作成果"));
        list.add(new TextBean("讲话心得", "最好的讲话心得"));
        list.add(new TextBean("活动策划", "创意无限，活动策划显匠心。"));

        list.add(new TextBean("年度致辞", "激励大家在新的征程中鼓足干劲"));
        list.add(new TextBean("年终总结", "告别繁琐，轻松为一年的工作画上圆满句号"));
        list.add(new TextBean("年终评语", "记录成长，肯定成就，回顾一年的精彩瞬间"));
        list.add(new TextBean("年会策划方案", "为您的团队打造一个有趣又有意义的年度盛会"));
        list.add(new TextBean("情况汇报", "实时掌握工作动态"));
        list.add(new TextBean("工作方案", "高效管理轻松执行"));
        list.add(new TextBean("政策落实总结", "政策落实全掌握"));
        list.add(new TextBean("政策实施效果分析", "洞察政策，剖析实效"));
        list.add(new TextBean("实践总结报告", "实践成果一键总结"));
        list.add(new TextBean("读后感", "读有所思，感有所得"));
        list.add(new TextBean("观后感", "观有所悟，感由心生"));
        list.add(new TextBean("主题征文", "挥洒创意展现才华"));
        list.add(new TextBean("公开信", "畅达民意民心"));
        list.add(new TextBean("宣传稿", "传播权威资讯"));
        list.add(new TextBean("项目计划书", "项目计划，精准规划"));
        list.add(new TextBean("项目风险评估报告", "评估风险项目更安心"));

        return list;
    }

    public static HashMap<String, Integer> getWorkSortMap() {
        // The map fills only while it is empty. If any entry was put into this public map before
        // the first call, the whole default set is skipped.
        if (mWorkSortMap.size() == 0) {
            mWorkSortMap.put("-1", R.mipmap.ic_create_znhh);
            mWorkSortMap.put("-2", R.mipmap.ic_create_tsw);
            mWorkSortMap.put("-3", R.mipmap.ic_work_msg);
            mWorkSortMap.put("207", R.mipmap.ic_work_ggwa);
            mWorkSortMap.put("70", R.mipmap.ic_work_xscz);
            mWorkSortMap.put("209", R.mipmap.ic_work_kcsj);
            mWorkSortMap.put("99", R.mipmap.ic_work_mtzw);
            mWorkSortMap.put("160", R.mipmap.ic_work_xxzj);
            mWorkSortMap.put("157", R.mipmap.ic_work_ppt_dgzs);
            mWorkSortMap.put("155", R.mipmap.ic_work_excel_gs);
            mWorkSortMap.put("147", R.mipmap.ic_work_zwjs);
            mWorkSortMap.put("206", R.mipmap.ic_work_yxch);
            mWorkSortMap.put("210", R.mipmap.ic_work_hjs);
            mWorkSortMap.put("211", R.mipmap.ic_work_tzgw);
            mWorkSortMap.put("212", R.mipmap.ic_work_rszg);
            mWorkSortMap.put("213", R.mipmap.ic_work_cpjl);

            mWorkSortMap.put("205", R.mipmap.ic_work_bjcz);
            mWorkSortMap.put("188", R.mipmap.ic_work_hdch);

            mWorkSortMap.put("204", R.mipmap.ic_work_bls);
            mWorkSortMap.put("196", R.mipmap.ic_work_nzzj);
            mWorkSortMap.put("203", R.mipmap.ic_work_xmzs);
            mWorkSortMap.put("202", R.mipmap.ic_work_cszs);
            mWorkSortMap.put("200", R.mipmap.ic_work_qzx);
            mWorkSortMap.put("163", R.mipmap.ic_work_jlzx);

            mWorkSortMap.put("186", R.mipmap.ic_work_gzgw);
            mWorkSortMap.put("123", R.mipmap.ic_work_hflb);
            mWorkSortMap.put("190", R.mipmap.ic_work_xzbg);
            mWorkSortMap.put("178", R.mipmap.ic_work_hyjy);
            mWorkSortMap.put("173", R.mipmap.ic_work_yjzx);
            mWorkSortMap.put("97", R.mipmap.ic_work_fyg);
            mWorkSortMap.put("201", R.mipmap.ic_work_xwg);
            mWorkSortMap.put("76", R.mipmap.ic_work_yxwa);
            mWorkSortMap.put("171", R.mipmap.ic_work_cys);
            mWorkSortMap.put("199", R.mipmap.ic_work_fycl);
            mWorkSortMap.put("177", R.mipmap.ic_work_zcgw);
            mWorkSortMap.put("192", R.mipmap.ic_work_sxgw);
            mWorkSortMap.put("180", R.mipmap.ic_work_xjsj);
            mWorkSortMap.put("198", R.mipmap.ic_work_jysj);
            mWorkSortMap.put("159", R.mipmap.ic_work_dhxd);
            mWorkSortMap.put("168", R.mipmap.ic_work_zcbg);
            mWorkSortMap.put("166", R.mipmap.ic_work_zgbg);
            mWorkSortMap.put("197", R.mipmap.ic_work_fzxc);

            mWorkSortMap.put("128", R.mipmap.ic_work_jasj);

            mWorkSortMap.put("208", R.mipmap.ic_work_nrzj);

            mWorkSortMap.put("93", R.mipmap.ic_work_rbzb);
            mWorkSortMap.put("94", R.mipmap.ic_work_rcjh);

            mWorkSortMap.put("151", R.mipmap.ic_work_gwzs);

            mWorkSortMap.put("214", R.mipmap.ic_work_ai_bc);
        }
        return mWorkSortMap;
    }


    /**
     * 去购买
     */
    public static void goCharge(Activity activity) {
        // The charge page opens only when ensureLogin returns true. Otherwise the call does
        // nothing more here.
        if (!ensureLogin(activity)) return;
        activity.startActivity(new Intent(activity, ChargeActivity.class));
    }

    public static void goLogin(final Activity activity) {
        // A null, finishing or destroyed Activity cannot host a new page, so the call is dropped
        // silently.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        // Off the main thread, the call re-enters itself on the UI thread. The finishing and
        // destroyed checks then run again before anything starts.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity.runOnUiThread(() -> goLogin(activity));
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // 同一页面 800ms 内不重复拉起登录
        if (lastLoginActivity.get() == activity && now - lastLoginTime < 800) return;
        // The throttle state changes only when a login page is actually launched. Calls dropped by
        // the throttle do not extend the window.
        lastLoginActivity = new WeakReference<>(activity);
        lastLoginTime = now;
        // If the flag is absent, the default false sends the user to LoginActivity rather than
        // PreLoginActivity.
        boolean isInstall = (boolean) SPUtils.get("isWeixinInstalled", false);

        if (isInstall) {
            PreLoginActivity.start(activity);
        } else {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * 去登录界面不返回
     */
    public static void goLoginNoReturn(final Activity activity) {
        // 临时游客不弹绑定，只有会员且处于临时游客状态时才拉出绑定页
        if(VipStatusChecker.getInstance().isVip() && UserProfile.getInstance().isGuestLogin()){
            // Only a VIP who is logged in as a guest reaches the bind page. For everyone else this
            // method does nothing.
            LoginManager.getInstance().openBindIfGuest(activity, true);
        }
    }

    /**
     * 去权限
     */
    public static void goPermission(Context context, ArrayList<String> tips,
                                    ArrayList<String> permissions) {
        // PermissionActivity receives the two lists under the extras "tips" and "permissions".
        // context should be an Activity, because starting an activity from another Context without
        // FLAG_ACTIVITY_NEW_TASK can fail.
        Intent intent = new Intent();
        intent.setClass(context, PermissionActivity.class);
        intent.putStringArrayListExtra("tips", tips);
        intent.putStringArrayListExtra("permissions", permissions);
        context.startActivity(intent);
    }

    /**
     * 隐藏键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS does not hide a keyboard that was shown with SHOW_FORCED.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 输入框高亮
     */
    public static void illegalMessageCode(List<String> illegalMessageCode, TextView et, String value) {
        // A null or empty list returns early and leaves the view's text and caret untouched.
        if (illegalMessageCode == null || illegalMessageCode.isEmpty()) {
            return;
        }

        // value must be non-null, because both the builder and the indexOf calls use it.
        final SpannableStringBuilder stringBuilder = new SpannableStringBuilder(value);
        final ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FF3661"));

        int size = illegalMessageCode.size();
        int start = 0;
        for (int i = 0; i < size; i++) {
            String code = illegalMessageCode.get(i);
            // indexOf finds only the first occurrence of each code. An empty code matches at 0 and
            // gives a zero-length span.
            int found = value.indexOf(code);
            if (found < 0) {
                continue;
            }
            // After the loop, start is where the last code found in list order begins, or 0 when
            // none is found.
            start = found;
            stringBuilder.setSpan(new ForegroundColorSpan(redSpan.getForegroundColor()), start, start + code.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Only an EditText has a caret, so a plain TextView gets just the colored text.
        if (et instanceof EditText) {
            ((EditText) et).setSelection(start);
        }

        et.setMovementMethod(LinkMovementMethod.getInstance());
        et.setText(stringBuilder);

    }

    /**
     * 输入框高亮
     */
    public static void illegalMessageCodeV2(List<String> illegalMessageCode, TextView et, String value) {
        // A null or empty list returns early and leaves the view's text and caret untouched.
        if (illegalMessageCode == null || illegalMessageCode.isEmpty()) {
            return;
        }

        final SpannableStringBuilder stringBuilder = new SpannableStringBuilder(value);
        final ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FF3661"));

        int start = 0;
        for (String code : illegalMessageCode) {
            int i = value.indexOf(code);
            if (i >= 0) {
                stringBuilder.setSpan(new ForegroundColorSpan(redSpan.getForegroundColor()), i, i + code.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The caret target is the end of the last code found in list order. For value
                // "abcXYZ" with code "XYZ", the target is 6.
                start = i + code.length();
            }
        }

        if (et instanceof EditText) {
            ((EditText) et).setSelection(Math.min(start, value.length()));
        }

        et.setMovementMethod(LinkMovementMethod.getInstance());
        et.setText(stringBuilder);
    }

	public static void initAccessToken() {
		// Once a token has been received, later calls do nothing.
		if (hasGotToken) {
			return;
		}
		OCR.getInstance(WsdApplication.getInstance()).initAccessToken(new OnResultListener<AccessToken>() {
			@Override
			public void onError(OCRError error) {
				error.printStackTrace();
				// The counter is shared across every attempt in the process and nothing here
				// resets it. After 10 failures, callbacks stop retrying, but a later call still
				// makes one attempt.
				initTokenNums  ++;
				if(initTokenNums < 10 && WsdApplication.getInstance() != null){
					initAccessToken();
				}
			}

			@Override
			public void onResult(AccessToken result) {
				hasGotToken = true;
			}
		}, WsdApplication.getInstance());

	}

    /**
     * Appends five fixed entries without clearing the list, so calling it twice gives ten.
     */
    public static void initEarns(List<EarnInfo> listDatas) {
        EarnInfo data1 = new EarnInfo();
        data1.name = "键盘王";
        data1.notice = "成功提现佣金230元，已到账。";
        data1.head = R.mipmap.ic_comment_1;
        data1.time = "2023-07-05";
        listDatas.add(data1);

        EarnInfo data2 = new EarnInfo();
        data2.name = "海上马车夫";
        data2.notice = "成功提现佣金560元，已到账。";
        data2.head = R.mipmap.ic_comment_2;
        data2.time = "2023-07-04";
        listDatas.add(data2);

        EarnInfo data3 = new EarnInfo();
        data3.name = "小潘潘";
        data3.notice = "成功提现佣金450元，已到账。";
        data3.head = R.mipmap.ic_comment_3;
        data3.time = "2023-07-03";
        listDatas.add(data3);

        EarnInfo data4 = new EarnInfo();
        data4.name = "老虎粑粑";
        data4.notice = "成功提现佣金680元，已到账。";
        data4.head = R.mipmap.ic_comment_4;
        data4.time = "2023-07-05";
        listDatas.add(data4);

        EarnInfo data5 = new EarnInfo();
        data5.name = "泡沫之夏";
        data5.notice = "成功提现佣金120元，已到账。";
        data5.head = R.mipmap.ic_comment_1;
        data5.time = "2023-07-06";
        listDatas.add(data5);

    }

    // 初始sd卡信息
    public static void initSDCard() {
        // Both events go out on the "refresh" tag, and subscribers tell them apart by the event
        // name.
        RxBus.get().post("refresh", new RefreshEvent("init_sdcard"));

        RxBus.get().post("refresh", new RefreshEvent("userinfo"));
    }
    // 设置按钮延时点击标记
    public static boolean isFastDoubleClick(int invalidTime) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // The timestamp is updated on every call, including rejected ones, so a run of quick taps
        // keeps being rejected as long as each gap stays under invalidTime. With 500 ms, taps at
        // 0, 300 and 600 ms reject the second and third. A gap of 0 ms counts as not fast.
        lastClickTime = time;
        return 0 < timeD && timeD < invalidTime;
    }

    /**
     * 判断网络是否可用
     */
    public static boolean isHasNet(Context cx) {
        ConnectivityManager connectivityManager = (ConnectivityManager) cx
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager
                .getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
            return true;
        }
        return false;
    }

    public static boolean isJsonObject(String str) {
        // Input that is not valid JSON makes the parser throw instead of returning false.
        return JsonParser.parseString(str).isJsonObject();
    }

    public static void limitNumber(EditText et1, int i) {
        // The candidate value is the existing text followed by the new input, whatever the cursor
        // position. With a limit of 100 and text "9", typing "9" gives 99 and is kept. Typing
        // another "9" gives 999, so the text becomes "100" and that key is dropped. Input that
        // does not parse as an int is let through.
        final InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            // source: 输入的内容
            // start: 输入内容的起始位置
            // end: 输入内容的结束位置
            // dest: 输入框中原先已有的内容
            try {
                // 检查输入后的内容是否符合你的要求
                int result = Integer.parseInt(dest.toString() + source.toString());
                if (result > i) {
                    // 内容不符合要求，拒绝此次输入
                    et1.setText(i+"");
                    // An empty result cancels this edit. The setText above has already replaced
                    // the whole text with the limit.
                    return "";
                }
            } catch (NumberFormatException e) {
                // 输入的内容不是有效的数字，不做限制
            }

            // 允许此次输入
            return null;
        };
        // This replaces any filters already set on the field, including a length limit.
        et1.setFilters(new InputFilter[]{filter});
    }

    public static boolean limitToRemoveCopyExtraction(ToastAction toastAction) {
        // A missing count is treated as 0. True means the daily limit is reached and the user has
        // been told.
        Integer userType = (Integer) SPUtils.get("RemoveCopyExtraction", 0);
        if ((userType != null ? userType : 0) >= AppConfigManager.getInstance().getExtractCopyNum()) {
            toastAction.showToast("已达到每日文案提取最大次数!");
            return true;
        }
        return false;
    }

    public static String maximumResolutionOfOneSideOfAnImage(String imgPath) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);
        int oldW = options.outWidth;
        int oldH = options.outHeight;
        int MAX_PHOTO_SIZE = 2000;
        int inSampleSize = calculateInSampleSize(options, MAX_PHOTO_SIZE, MAX_PHOTO_SIZE);
        Logger2.debug("inSampleSize = " + inSampleSize);
        options.inJustDecodeBounds = false;
        Bitmap smallBitmap = BitmapFactory.decodeFile(imgPath, options);
        // The size is divided by the sample factor. If the factor is 2, a 4000×3000 image becomes
        // 2000×1500.
        smallBitmap = Bitmap.createScaledBitmap(smallBitmap, oldW / inSampleSize, oldH / inSampleSize, true);
        String imgPathAIDraw = CommonConfig.getTmpPathAIDraw();
        try {
            FileOutputStream fosSmallPath = new FileOutputStream(imgPathAIDraw);
            // Each call overwrites the same temporary file. The path is returned even when opening
            // the file failed.
            smallBitmap.compress(Bitmap.CompressFormat.PNG, 100, fosSmallPath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return CommonConfig.getTmpPathAIDraw();
    }

    /**
     * BigDecimal built from strings avoids binary rounding. For example, "19.90" × "0.85" =
     * 16.915, which gives "16.92" with accuracy 2. A non-numeric string throws
     * NumberFormatException.
     */
    public static String multiply(String price, String zhekou, int accuracy) {
        return new BigDecimal(price).multiply(new BigDecimal(zhekou)).
                setScale(accuracy, BigDecimal.ROUND_HALF_UP).toString();
    }


    // 保存view为图片，然后保存到SD卡上
    public static void onSaveBitmap(final Bitmap mBitmap, Activity activity, final ItemClickListener onCallBackListener) {
        File file = new File(Environment.getExternalStorageDirectory(), "andwsd/img/");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The name has one-second resolution, so two saves within the same second write to the
        // same file.
        String fileName = "invite_" + System.currentTimeMillis() / 1000 + ".jpg"; // 图片名字
        File f = new File(file, fileName);
        // 保存图片
        boolean saved = false;
        try {
            FileOutputStream fos = new FileOutputStream(f);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            saved = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The success toast, gallery insert, scan broadcast and callback with 0 run only when
        // writing the file succeeded.
        if (!saved) {
            Toast.makeText(activity, "保存图片失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(activity, "保存图片成功", Toast.LENGTH_SHORT).show();
        try {
            // 第二参数就是需要保存的文件，第三个是文件的名字，第四个是文件的描述
            MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                    f.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 创建intent
        Intent scanBackup = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + f));
        // 发送广播，通知系统相册更新图片的
        activity.sendBroadcast(scanBackup);
        onCallBackListener.onItemsClick(0);
    }

    /**
     * null, empty and unparsable strings all give 0. For example, "abc" gives 0.0f and "1.5" gives
     * 1.5f.
     */
    public static float parseFloat(String string_value){
        if(TextUtils.isEmpty(string_value)){
            return 0.0f;
        } else {
            float value = 0.0f;
            try {
                value = Float.parseFloat(string_value);
            } catch (NumberFormatException e) {
            }
            return value;
        }
    }

    /**
     * px和dp转换
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest dp. At density 3.0,
        // 100 px gives 33.83, which becomes 33.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * pixel转sp
     *
     * @param spValue    要转的px值
     * @return 转换后的sp值
     */
    public static float px2sp(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return spValue / fontScale + 0.5f;
    }

    /**
     * An ID already saved in the device file is reused. Otherwise a new one is "my" plus a UUID
     * without dashes, 34 characters in all. Either way it is also stored under device_id.
     */
    private static String randomDeviceId() {
        String deviceId;
        if(FileUtil.isExist(CommonConfig.getDevicePath2())){
            deviceId = FileUtil.readFileData(CommonConfig.getDevicePath2());
        }else{
            deviceId = "my" + UUID.randomUUID().toString();
            deviceId  = deviceId.replace("-","");
        }
        SPUtils.put("device_id",deviceId);
        return deviceId;
    }

    // 保存图片到指定目录下
    public static void saveBitmapFile(Bitmap bitmap, String filePath) {
        // The parent directory must already exist. Write errors are only printed.
        File file = new File(filePath);// 将要保存图片的路径
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //保存最近新使用的模板
    public static void saveUsedTemp(String id, String cover, String fileName) {
        List<ListPptTemplateItemBean> readList = GsonUtils.jsonToList((String) SPUtils.get("USED_TEMP_LIST", "[]"),ListPptTemplateItemBean.class);
        ListPptTemplateItemBean model = new ListPptTemplateItemBean();
        model.setId(id);
        model.setCover(cover);
        model.setFileName(fileName);
        // contains and remove rely on ListPptTemplateItemBean.equals to find an earlier use of the
        // same template. A match is moved to the front, so the list holds most recent first.
        if (readList.contains(model)) {
            readList.remove(model);
            readList.add(0, model);
        } else {
            readList.add(0, model);
        }

        //保留10个记录，如果超过10个移除最后退出的那个
        if (readList.size() > 10) {
            readList.remove(readList.size() - 1);
        }

        SPUtils.put("USED_TEMP_LIST", GsonUtils.beanToJson(readList));
    }

    public static String setFormat(String format, String juli) {
        DecimalFormat df = new DecimalFormat(format);
        // HALF_UP replaces DecimalFormat's default half-even rounding. With format "0", "2.5"
        // gives "3" instead of "2". A juli that is not a number throws NumberFormatException.
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(Double.parseDouble(juli));
    }

    public static void setHistoryFileList(List<HistoryFileInfoBean> data) {
        SPUtils.put("HistoryFileList", new Gson().toJson(data));
    }


    public static boolean setLeftDrawable(Context context, TextView tv, int drawableId,int drawWidth, int drawHeight) {
        if(tv == null)return  false;
        Drawable mDrawable = AppCompatResources.getDrawable(context, drawableId);
        if (mDrawable !=null) {
            // -1 means use the drawable's intrinsic size for that side.
            int w = drawWidth == -1 ? mDrawable.getIntrinsicWidth(): drawWidth;
            int h = drawHeight == -1 ? mDrawable.getIntrinsicHeight(): drawHeight;
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set
            // first.
            mDrawable.setBounds(0, 0, w, h);
            tv.setCompoundDrawables(mDrawable, null, null, null);
            return true;
        }
        return false;
    }


    /**
     * These creators are static, so they apply to every SmartRefreshLayout that uses the default
     * header and footer.
     */
    public static void setRefreshHeaderAndFooter() {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.backgroud,R.color.txt_refresh_color);//全局设置主题颜色
                return new MaterialHeader(context).setShowBezierWave(false);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                layout.setPrimaryColorsId(R.color.backgroud,R.color.txt_refresh_color);
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
    }

    // 设置drawableTop
    public static boolean setTopDrawable(Context context, TextView tv, int drawableId,int drawWidth, int drawHeight) {
        if(tv == null)return  false;
        Drawable mDrawable = AppCompatResources.getDrawable(context, drawableId);
        if (mDrawable !=null) {
            int w = drawWidth == -1 ? mDrawable.getIntrinsicWidth(): drawWidth;
            int h = drawHeight == -1 ? mDrawable.getIntrinsicHeight(): drawHeight;
            mDrawable.setBounds(0, 0, w, h);
            tv.setCompoundDrawables(null, mDrawable, null, null);
            return true;
        }
        return false;
    }

    /**
     * type 1 asks for WeChat Pay consent, any other value asks for Alipay. Consent is remembered,
     * so once agreed the callback gets 1 at once. Otherwise it gets 1 on agreement and 0 on
     * refusal.
     */
    static public void showPayTip(final Activity activity, final int type, final ItemClickListener onCallBackListener){
        if(type ==1){//微信支付
            Boolean wx_pay = (Boolean) SPUtils.get( "wechat_pay_tip", false);
            if(wx_pay){
                onCallBackListener.onItemsClick(1);
                return ;
            }
            String content ="为实现让用户在"+activity.getString(R.string.app_name)+"应用中使用微信支付功能，微信会收集用户发起支付时"+activity.getString(R.string.app_name)+"应用生成的微信支付订单标识并向微信APP传输，并在用户进行支付操作后向"+activity.getString(R.string.app_name)+"应用传输本次支付是否成功的状态信息。请注意，微信支付功能由财付通支付科技有限公司（下称“财付通公司”）提供服务。如需进一步了解微信支付功能的隐私政策，请在浏览器打开以下链接进行查看：\n" +
                    " https://posts.tenpay.com/posts/18ed0968618e3db204d4931651708953.html ";
            showTip(activity, content, "不同意" , "同意", new ItemClickListener() {
                @Override
                public void onItemsClick(int position) {
                    if(position == 1){
                        SPUtils.put( "wechat_pay_tip", true);
                        onCallBackListener.onItemsClick(1);
                    }else{
                        onCallBackListener.onItemsClick( 0);
                    }
                }
            });
        }else{//支付宝
            Boolean alipay = (Boolean) SPUtils.get( "alipay_pay_tip", false);
            if(alipay){
                onCallBackListener.onItemsClick( 1);
                return ;
            }
            String content = activity.getString(R.string.app_name)+"应用中使用支付宝支付功能，为了保障您的账户和资金安全以及支付服务的安全稳定运行，同时为了履行反洗钱、反恐怖融资、反电信网络诈骗等法定义务，支付宝需要收集和使用您的下列个人信息：不可变更设备唯一标识、可变更设备唯一标识、基本设备信息、软件安装列表以及网络信息。为实现网络链路的选择和优化，以提升用户体验，支付宝需要收集和使用网络信息。如需进一步了解支付宝支付功能的隐私政策，请在浏览器打开以下链接进行查看：\n" +
                    " https://opendocs.alipay.com/common/02kiq3";
            showTip(activity, content, "不同意" , "同意", new ItemClickListener() {
                @Override
                public void onItemsClick(int position) {
                    if(position == 1){
                        SPUtils.put( "alipay_pay_tip", true);
                        onCallBackListener.onItemsClick( 1);
                    }else{
                        onCallBackListener.onItemsClick( 0);
                    }
                }
            });
        }
    }

    /**
     * 提示拍摄权限
     *
     */
    static public void showRequestCameraPermission(final Context context,final AgreementListener onCallBackListener ) {
        // The flag is set as soon as the prompt is shown, whichever button is then pressed.
        SPUtils.put("refuse_camera",true);
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setTitleText("使用提示");
        dialog.setMessage("相机权限用于打开相机进行拍照");
        dialog.setNegativeButton("不同意", v -> {
            SPUtils.put("refuse_camera",true);
            GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
        });
        dialog.setPositiveButton("同意", 0, 0, v -> {
            onCallBackListener.onConfirm();
            GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
        });
        dialog.show();
    }

    public static void showRequestPermission(Context context, String s, String refusePhoto, AgreementListener listener) {
        ConfirmDialog permissionDialog = new ConfirmDialog(context);
        permissionDialog.setTitleText("使用提示");
        permissionDialog.setMessage(s);
        permissionDialog.setNegativeButton("不同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // refusePhoto is the preferences key. Only declining writes it; agreeing leaves it
                // as it was.
                SPUtils.put(refusePhoto, true);
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        permissionDialog.setPositiveButton("同意", 0, 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        permissionDialog.show();
    }

    public static void showRequestPermission2(Context context, AgreementListener listener) {
        // The refusal flag is stored as soon as the prompt is shown, so it is true whichever
        // button is pressed. The negative handler writes it again.
        SPUtils.put("refuse_old_sdcard", true);
        ConfirmDialog permissionDialog = new ConfirmDialog(context);
        permissionDialog.setTitleText("使用提示");
        permissionDialog.setMessage("存储权限用于获取SD卡音频文件,保存用户信息");
        permissionDialog.setNegativeButton("不同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put("refuse_old_sdcard", true);
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        permissionDialog.setPositiveButton("同意", 0, 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        permissionDialog.show();
    }

    public static void showRequestRecordPermission(Context context, AgreementListener listener) {
        // The flag is set before the prompt appears, as in showRequestPermission2.
        SPUtils.put("refuse_record", true);
        ConfirmDialog permissionDialog = new ConfirmDialog(context);
        permissionDialog.setTitleText("使用提示");
        permissionDialog.setMessage("录音权限用于记录声音,生成您的作品");
        permissionDialog.setNegativeButton("不同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put("refuse_record", true);
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        permissionDialog.setPositiveButton("同意", 0, 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        permissionDialog.show();
    }

    public static void showRequestPermission(Context context, AgreementListener listener) {
        // The flag is set before the prompt appears, as in showRequestPermission2.
        SPUtils.put("refuse_sdcard", true);
        ConfirmDialog permissionDialog = new ConfirmDialog(context);
        permissionDialog.setTitleText("使用提示");
        permissionDialog.setMessage("读写权限用于读取、保存用户信息等数据，请同意授予权限!");
        permissionDialog.setNegativeButton("不同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put("refuse_sdcard", true);
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        permissionDialog.setPositiveButton("同意", 0, 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        permissionDialog.show();
    }

    public static void showTip(Context context, String caption, String cancel, String agree, ItemClickListener lis) {
        // The context must be an Activity or the cast throws. Nothing is shown for a finishing
        // Activity, whose window can no longer host a dialog.
        if (((Activity) context).isFinishing()) {
            return;
        }

        // Only one tip is kept in the shared field, so a new tip closes the previous one first.
        // The button handlers dismiss whatever the field holds at click time.
        if (null != confirmDialog) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        confirmDialog = new ConfirmDialog(context);
        confirmDialog.setTitleText("温馨提示");
        confirmDialog.setMessage(caption);
        confirmDialog.setNegativeButton(cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lis != null) {
                    // The listener gets 0 for the negative button and 1 for the positive one.
                    lis.onItemsClick(0);
                }
                confirmDialog.dismiss();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        confirmDialog.setPositiveButton(agree, R.drawable.bg_tip_left, R.color.white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lis != null) {
                    lis.onItemsClick(1);
                }
                confirmDialog.dismiss();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        confirmDialog.show();
    }

    public static void showTip2(Context context, String caption, String tip, String agree, int stringId, int string_color, ItemClickListener lis) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        if (null != confirmDialog) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        confirmDialog = new ConfirmDialog(context);
        confirmDialog.setTitleText(caption);
        confirmDialog.setMessage(tip);
        // No negative callback is set, so the listener only ever receives 1.
        confirmDialog.setNegativeButton(null, null);
        confirmDialog.setPositiveButton(agree, stringId, string_color
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (lis != null) {
                            lis.onItemsClick(1);
                        }
                        confirmDialog.dismiss();
                        GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
                    }
                });
        confirmDialog.show();
    }

    public static void showUpTip(Context context) {
        // Dismissal runs before the null and finishing checks, so the previous tip closes even
        // when no new one is shown. This is the only tip method that accepts a null context.
        if (null != confirmDialog) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }

        if (context != null && !((Activity) context).isFinishing()) {
            confirmDialog = new ConfirmDialog(context);
            confirmDialog.setTitleText("温馨提示");
            confirmDialog.setMessage("请升级版本");
            confirmDialog.setPositiveButton("当前版本不可用,请升级版本", R.drawable.bg_tip, R.color.white, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                    GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
                }
            });
            confirmDialog.show();
        }
    }

    public static void showTip(Context context, String msg, String cancel, String agree, boolean isCanCancel, ItemClickListener lis) {
        if (((Activity) context).isFinishing()) {
            return;
        }

        if (null != confirmDialog) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        confirmDialog = new ConfirmDialog(context);
        confirmDialog.setTitleText("温馨提示");
        // When cancelable, closing by back or an outside touch calls no listener method.
        confirmDialog.setCancelable(isCanCancel);
        confirmDialog.setMessage(msg);
        confirmDialog.setNegativeButton(cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lis != null) {
                    lis.onItemsClick(0);
                }
                confirmDialog.dismiss();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        confirmDialog.setPositiveButton(agree, R.drawable.bg_tip_left, R.color.white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lis != null) {
                    lis.onItemsClick(1);
                }
                confirmDialog.dismiss();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        confirmDialog.show();

    }

    public static void showTip(Context context, String caption, String tip, String cancel, String agree, ItemClickListener lis) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        if (null != confirmDialog) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        confirmDialog = new ConfirmDialog(context);
        confirmDialog.setTitleText(caption);
        confirmDialog.setMessage(tip);
        confirmDialog.setNegativeButton(cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lis != null) {
                    lis.onItemsClick(0);
                }
                confirmDialog.dismiss();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        confirmDialog.setPositiveButton(agree, R.drawable.bg_tip_left, R.color.white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lis != null) {
                    lis.onItemsClick(1);
                }
                confirmDialog.dismiss();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        confirmDialog.show();

    }

    public static float sp2px(Context context, float fSpValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // The 0.5 is a rounding bias for callers that truncate to int. 14sp at scaledDensity 3.0
        // gives 42.5, which truncates to 42. A product of 41.9 becomes 42.4, so it also truncates
        // to 42 rather than 41.
        return fSpValue * fontScale + 0.5f;
    }

    public static void startAnima(LottieAnimationView mLoadingView) {
        if (mLoadingView != null && mLoadingView.getVisibility() == View.VISIBLE
                && !mLoadingView.isAnimating()) {
            // Rewinds to the start before the call on the next line. A null or hidden view is left
            // alone.
            mLoadingView.setProgress(0f);
            mLoadingView.playAnimation();
        }
    }

    //结束动画
    public static void stopAnima(LottieAnimationView mLoadingView) {
        if (mLoadingView != null && mLoadingView.getVisibility() == View.VISIBLE) {
            if (mLoadingView.isAnimating()) {
                mLoadingView.cancelAnimation();
            }
            // The view is hidden after the check above. A view that is not VISIBLE is left as it
            // is.
            mLoadingView.setVisibility(View.GONE);
        }
    }

    public static int string2Int(String s) {
        // A failed parse and the text "0" both give 0.
        return string2Int(s, 0);
    }

    /**
     * Any parse failure returns def: null, non-digits, surrounding spaces, or a value outside int
     * range such as "3000000000".
     */
    public static int string2Int(String s, int def) {
        int result = 0;
        try {
            result = Integer.parseInt(s);
        } catch (Exception e) {
            return def;
        }

        return result;
    }

    /**
     * Returns -1 when ensureLogin reports no login, 0 when a use is allowed, 1 when a non-VIP user
     * has reached the trial limit (a toast is shown and the charge page opened), and 2 when the
     * daily limit is reached. One stored counter is checked against both limits. With a trial
     * limit of 3 and a daily limit of 20, a count of 2 gives 0 for anyone, 5 gives 1 for a non-VIP
     * and 0 for a VIP, and 20 gives 2 for a VIP.
     */
    public static int toolUsedLimit(Activity activity) {
        if (!ensureLogin(activity)) return -1;
        // The stored value must be an Integer for this cast; the default 0 keeps it working when
        // the key is absent.
        int time = (int) SPUtils.get("TOOLS_RESTRICT", 0);
        int max = AppConfigManager.getInstance().getTryToolLimit();
        if (time < max) {
            return 0;
        }
        if (!VipStatusChecker.getInstance().isVip()) {
            com.hjq.toast.ToastUtils.show(R.string.trial_procedure);
            goCharge(activity);
            return 1;
        }
        max = AppConfigManager.getInstance().getDailyToolLimit();
        if (time >= max) {
            return 2;
        }
        return 0;
    }

    /**
     * Only counts up, and toolUsedLimit reads the result, so call this only after a use succeeds.
     */
    public static void toolUsedSuccessfully() {
        int time = (int) SPUtils.get("TOOLS_RESTRICT", 0);
        SPUtils.put("TOOLS_RESTRICT", time + 1);
    }

    public static void userTools(Activity activity, AgreementListener lis) {
        int code = toolUsedLimit(activity);
        // Only code 0 runs the listener; -1 and 1 add nothing here because toolUsedLimit handles
        // them.
        if (code == 2) {
            com.hjq.toast.ToastUtils.show("今日次数已用尽");
        } else if (code == 0 && lis != null) {
            lis.onConfirm();
        }
    }

    public static void writeRequestHelp(Context context, int strId, ResultCodeListener lis) {
        if (!UserProfile.getInstance().isLoggedIn()) {
            // A non-Activity context passes null to ensureLogin.
            ensureLogin(context instanceof Activity ? (Activity) context : null);
            return;
        }

        // Connectivity is checked through the application instance, not the given context.
        if (!Utils.isHasNet(WsdApplication.getInstance())) {
            com.hjq.toast.ToastUtils.show("请检查网络");
            return;
        }

        if (lis != null) {
            // The listener receives 1 only when the user is logged in and a network is present.
            lis.onSuccess(1);
        }
    }

    public static String setFormat(String strFromat, float value) {
        DecimalFormat df = new DecimalFormat(strFromat);// 格式化小数
        // HALF_UP replaces DecimalFormat's default HALF_EVEN: with "0", 2.5f formats as "3" rather
        // than "2". The pattern uses the default locale's symbols, so the decimal separator may be
        // a comma. An invalid pattern throws IllegalArgumentException.
        df.setRoundingMode(RoundingMode.HALF_UP);// 四舍五入
        return df.format(value);// 返回的是String类型的
    }
}
