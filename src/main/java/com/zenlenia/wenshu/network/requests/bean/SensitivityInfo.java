package com.zenlenia.wenshu.network.requests.bean;

import java.util.List;

/**
 * The same type is reused for each entry of data, hits and wordHitPositions.
 */
public class SensitivityInfo {

    public int error_code;
    public String error_msg;
    public int conclusionType;
    public String keyword;
    public List<SensitivityInfo> data;
    public List<SensitivityInfo> hits;
    public List<SensitivityInfo> wordHitPositions;

}
