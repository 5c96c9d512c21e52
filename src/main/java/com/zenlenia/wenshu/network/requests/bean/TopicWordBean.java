package com.zenlenia.wenshu.network.requests.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Fields are package-private and carry no annotations, so the JSON keys must equal the field
 * names.
 */
public class TopicWordBean {
    String status;
    String descinfo;
    List<Articles> articles;

    public TopicWordBean(String status, String descinfo, List<Articles> articles) {
        this.status = status;
        this.descinfo = descinfo;
        this.articles = articles;
    }

    public List<Articles> getArticles() {
        return articles;
    }

    public String getDescinfo() {
        return descinfo;
    }

    public String getStatus() {
        return status;
    }

    public void setArticles(List<Articles> articles) {
        this.articles = articles;
    }

    public void setDescinfo(String descinfo) {
        this.descinfo = descinfo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // articles is printed through the list's toString, which calls Articles.toString for each
        // entry.
        return "TopicWordBean{" +
                "status='" + status + '\'' +
                ", descinfo='" + descinfo + '\'' +
                ", articles=" + articles +
                '}';
    }

    /**
     * Non-static inner class: creating one with new requires an enclosing TopicWordBean instance.
     */
    public class Articles{
        String id;
        String title;
        String html;

        /**
         * Filled from either "text_name" or "txt_name".
         */
        @SerializedName(value = "text_name",alternate = {"txt_name"})
        String text_name;
        String type_id;

        /**
         * Accepts three spellings of the key. If more than one appears, the last one read wins.
         */
        @SerializedName(value = "pdfurl", alternate = {"pdf_url", "pdfUrl"})
        String pdfurl;
        public Articles() {
        }

        public String getHtml() {
            return html;
        }

        public String getId() {
            return id;
        }

        public String getPdfurl() {
            return pdfurl;
        }

        public String getText_name() {
            return text_name;
        }

        public String getTitle() {
            return title;
        }

        public String getType_id() {
            return type_id;
        }

        public void setHtml(String html) {
            this.html = html;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPdfurl(String pdfurl) {
            this.pdfurl = pdfurl;
        }

        public void setText_name(String text_name) {
            this.text_name = text_name;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        @Override
        public String toString() {
            // pdfurl is left out of this output.
            return "Articles{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", html='" + html + '\'' +
                    ", text_name='" + text_name + '\'' +
                    ", type_id='" + type_id + '\'' +
                    '}';
        }

        /**
         * pdfurl is not set here and stays null.
         */
        public Articles(String id, String title, String html, String text_name, String type_id) {
            this.id = id;
            this.title = title;
            this.html = html;
            this.text_name = text_name;
            this.type_id = type_id;
        }
    }
    public TopicWordBean() {
    }
}
