package com.zenlenia.wenshu.manager;

/**
 * Plain public holder for third-party binding fields, with no validation.
 */
public class BindParams {
    public String authType;
    public String authName;
    public String authPassword;
    public String name;
    public String sex;
    public String photo;
    public String authUnionId;
    public String openId;
}
