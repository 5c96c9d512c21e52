/*
 * All fields are public and there are no methods, so readers take values straight from the fields;
 * the class nests itself through examples.
 */
package com.zenlenia.wenshu.network.requests.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A sample answer for one form row of a writing category: type 1 is a choice (infoIndex), other
 * types a text (content). A whole sample is the list of its rows in examples.
 */
public class ExampleBean implements Serializable {
    public int promptIndex;
    public int type;
    public int infoIndex;
    public String content;
    public List<ExampleBean> examples;
}
