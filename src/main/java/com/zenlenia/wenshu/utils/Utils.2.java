package com.zenlenia.wenshu.utils;

/**
 * Holds JSON templates as string literals. The fields are public, static and not final, so any
 * code can replace them at runtime, and every later reader sees the replacement.
 */
public class Utils {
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
}
