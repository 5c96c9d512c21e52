package com.zenlenia.wenshu.network.requests.bean;

import java.util.List;

public class ScoreResult {

    private int code;
    private String message;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private int totalScore;
        private String suggest;
        private String evaluate;
        private List<ScoreBean> scoreInfo;

        public int getTotalScore() {
            return totalScore;
        }

        public String getSuggest() {
            return suggest;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public List<ScoreBean> getScoreInfo() {
            return scoreInfo;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public void setSuggest(String suggest) {
            this.suggest = suggest;
        }

        public void setEvaluate(String evaluate) {
            this.evaluate = evaluate;
        }

        public void setScoreInfo(List<ScoreBean> scoreInfo) {
            this.scoreInfo = scoreInfo;
        }

        /**
         * Maps totalScore to a band, with inclusive lower bounds: 75 and up gives 1, 50 to 74
         * gives 2, 25 to 49 gives 3, and anything below 25, negatives included, gives 4. A higher
         * score yields a lower number; 74 gives 2.
         */
        public int getTotalScoreType() {
            if (75 <= totalScore) {
                return 1;
            } else if (50 <= totalScore) {
                return 2;
            } else if (25 <= totalScore) {
                return 3;
            } else {
                return 4;
            }
        }


    }
}
