package com.zenlenia.wenshu.network.requests.bean;

import java.util.List;

/**
 * The same class serves as both wrapper and payload. The top-level "Response" object is read into
 * the nested instance, where the capitalised fields are filled; on the outer instance they keep
 * their defaults. Field names must match the keys exactly, case included.
 */
public class TxCheckText {
    /**
     * {
     *     "Response": {
     *         "BizType": "0",
     *         "DataId": "test111",
     *         "Keywords": [...],
     *         "Label": "Illegal",
     *         "RequestId": "...",
     *         "Score": 100,
     *         "SubLabel": "ProhibitedImg",
     *         "Suggestion": "Block"
     *     }
     * }
     * */

    public TxCheckText Response;
    public String RequestId;
    public String DataId;
    public String Suggestion;
    public String Label;
    public String SubLabel;
    public String BizType;
    public List<String> Keywords;
    public int Score;

    public int retcode;
    public String retmsg;
}
