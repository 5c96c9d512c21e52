package com.zenlenia.wenshu.network.requests.bean;

import java.util.List;

/**
 * totalFrames is a primitive int and reads 0 when its key is missing.
 */
public class SynInfos {

    public String taskId;
    public String rawMp3Url;
    public String ossMp3Url;
    public int totalFrames;

    public String intactRawUrl;
    public String intactOssUrl;
    public List<String> serverUri;

}
