package com.zenlenia.wenshu.network.requests.bean;

/**
 * Element type of Data.results, pairing each word with a float score.
 */
public class CompareInfos {
    public String word;
    public float score;
}
