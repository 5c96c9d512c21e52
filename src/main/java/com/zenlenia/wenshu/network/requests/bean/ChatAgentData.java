package com.zenlenia.wenshu.network.requests.bean;

import com.zenlenia.wenshu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Hard-coded agent catalogue. Nothing here is loaded from the network, so adding an agent means
 * editing both methods below.
 */
public class ChatAgentData {

    public static class AgentCategory {
        public String name;
        public String id;
        public List<TextBean> agents;
        
        /**
         * This constructor leaves id null. getCategories only uses this one, so none of its
         * categories carry an id.
         */
        public AgentCategory(String name, List<TextBean> agents) {
            this.name = name;
            this.agents = agents;
        }

        public AgentCategory(String id, String name, List<TextBean> agents) {
            this.id = id;
            this.name = name;
            this.agents = agents;
        }
    }

    /**
     * Each call builds new TextBean objects and a new list, so callers may change the result
     * without touching other callers. List order is the order agents are added, and every agent is
     * created with 0 as the third argument.
     */
    public static List<TextBean> getAllAgents() {
        List<TextBean> agents = new ArrayList<>();
        
        TextBean bean1 = new TextBean("公文写作助手", "全能公文写作辅助工具，适配各类党政文稿起草、优化、排版，高效产出规范、合规的公文材料。", 0, R.mipmap.icon_dhxz_gwxzzs);
        bean1.firstContent = "我是您的智能公文写作助手，可辅助完成公文起草、润色优化与格式规范，支持工作总结、讲话稿、通知请示等多种文体。";
        List<String> q1 = new ArrayList<>();
        q1.add("帮我起草一份年终工作总结");
        q1.add("将这段话润色成规范的公文用语");
        q1.add("写一份关于安全生产的工作汇报");
        bean1.questionList = q1;
        agents.add(bean1);

        TextBean bean2 = new TextBean("政绩观文稿", "紧扣正确政绩观导向，立足工作实际撰稿，立意端正、内容深刻，适配干部思想建设与工作汇报。", 0, R.mipmap.icon_dhxz_zjgwg);
        bean2.firstContent = "我是政绩观文稿助手，可围绕正确政绩观为您起草学习心得、研讨发言与工作汇报等文稿。";
        List<String> q2 = new ArrayList<>();
        q2.add("围绕'树牢正确政绩观'写一份研讨发言材料");
        q2.add("起草一篇践行正确政绩观的学习心得体会");
        bean2.questionList = q2;
        agents.add(bean2);

        TextBean bean3 = new TextBean("活动新闻稿", "聚焦活动场景撰写新闻稿件，结构清晰、要点突出，快速产出可直接发布的新闻稿。", 0, R.mipmap.icon_dh_agent_doc);
        bean3.firstContent = "我是活动新闻稿助手，可帮您快速撰写、润色活动类新闻稿，突出活动亮点与关键信息。";
        List<String> q3 = new ArrayList<>();
        q3.add("为一场主题党日活动写一篇新闻稿");
        q3.add("帮我把这段活动描述润色成正式新闻稿");
        bean3.questionList = q3;
        agents.add(bean3);

        TextBean bean4 = new TextBean("领导讲话稿", "贴合领导讲话风格与场合要求起草讲稿，立意高远、措辞得体，适配会议、调研、致辞等场景。", 0, R.mipmap.icon_dh_agent_edit);
        bean4.firstContent = "我是领导讲话稿助手，可结合场合与风格为您起草、润色各类领导讲话材料。";
        List<String> q4 = new ArrayList<>();
        q4.add("起草一份年度工作会议上的领导讲话稿");
        q4.add("写一段安全生产工作推进会上的强调讲话");
        bean4.questionList = q4;
        agents.add(bean4);

        TextBean bean5 = new TextBean("会议纪要", "规范梳理会议议题、讨论要点与议定事项，条理清晰、重点明确，可直接归档使用。", 0, R.mipmap.icon_dh_agent_book);
        bean5.firstContent = "我是会议纪要助手，可把会议讨论内容整理成条理清晰、可直接归档的会议纪要。";
        List<String> q5 = new ArrayList<>();
        q5.add("把这段会议讨论整理成正式会议纪要");
        q5.add("写一份项目推进会会议纪要模板");
        bean5.questionList = q5;
        agents.add(bean5);

        TextBean bean6 = new TextBean("党课会议记录", "规范梳理党课全程内容，提炼学习要点、参会情况与研讨内容，记录详实、可直接归档使用。", 0, R.mipmap.icon_dhxz_dkhyjy);
        bean6.firstContent = "我是党课会议记录助手，可把党课学习、研讨过程整理成条理清晰、可直接归档的会议记录。";
        List<String> q6 = new ArrayList<>();
        q6.add("整理一份支部党课学习的会议记录");
        q6.add("把这次主题党日研讨内容整理成会议记录");
        bean6.questionList = q6;
        agents.add(bean6);

        return agents;
    }

    /**
     * Always returns three categories. The first holds every agent and the other two are filled
     * from the same bean objects, so a change to a bean shows in both places.
     */
    public static List<AgentCategory> getCategories() {
        List<AgentCategory> categories = new ArrayList<>();
        List<TextBean> allAgents = getAllAgents();
        
        // 全部
        categories.add(new AgentCategory("全部", allAgents));

        // 对话写作
        List<TextBean> dialogueAgents = new ArrayList<>();
        // 会议记录
        List<TextBean> meetingAgents = new ArrayList<>();
        
        for (TextBean agent : allAgents) {
            // Agents are matched by exact title text. Renaming a title in getAllAgents silently
            // drops it from its category, though it stays under "全部". An agent matching neither
            // branch appears only under "全部".
            if ("公文写作助手".equals(agent.title) || 
                "政绩观文稿".equals(agent.title) || 
                "活动新闻稿".equals(agent.title) || 
                "领导讲话稿".equals(agent.title) || 
                "会议纪要".equals(agent.title)) {
                dialogueAgents.add(agent);
            } else if ("党课会议记录".equals(agent.title)) {
                meetingAgents.add(agent);
            }
        }
        
        categories.add(new AgentCategory("对话写作", dialogueAgents));
        categories.add(new AgentCategory("会议记录", meetingAgents));

        return categories;
    }
}
