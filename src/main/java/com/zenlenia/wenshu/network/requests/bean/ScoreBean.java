/*
 * Keeps every value as a string, so no numeric check happens; getScoreAndFullScore joins them by
 * plain concatenation, so a null fullScore with score "8" gives "8/null".
 */
package com.zenlenia.wenshu.network.requests.bean;

/**
 * One scored item of a text evaluation.
 */
public class ScoreBean {
    private String id;
    private String name;
    private String score;
    private String fullScore;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getScore() {
        return score;
    }

    public String getFullScore() {
        return fullScore;
    }

    /**
     * For example score "8" of "10" gives "8/10".
     */
    public String getScoreAndFullScore() {
        return score + "/" + fullScore;
    }
}
