package com.zenlenia.wenshu.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import com.zenlenia.wenshu.ui.dialog.ConfirmDialog;
import java.lang.ref.WeakReference;
import java.util.HashMap;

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
     * Starts at 0 and is public, so any caller can read or overwrite it.
     */
    public static long lastClickTime;
    /**
     * Held weakly so this static field never keeps a finished Activity alive. get() returns null
     * at the start and again once the Activity is collected, so every read must null-check.
     */
    private static WeakReference<Activity> lastLoginActivity = new WeakReference<>(null);
    private static long lastLoginTime = -800;

    /**
     * Shared, unsynchronized maps that live for the whole process. get() on a missing key returns
     * null, and unboxing that into an int throws NullPointerException, so use containsKey or
     * getOrDefault.
     */
    public static HashMap<String,Integer> mCreateSortMap=new HashMap<>();
    public static HashMap<String,Integer> mWorkSortMap=new HashMap<>();


    private static ConfirmDialog confirmDialog;
    /**
     * Has no initializer, so it is null until some caller assigns it.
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

}
