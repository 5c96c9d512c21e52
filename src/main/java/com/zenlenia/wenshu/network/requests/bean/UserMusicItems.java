package com.zenlenia.wenshu.network.requests.bean;

import java.util.ArrayList;

public class UserMusicItems extends BaseResult {
	private static final long serialVersionUID = 1L;
    /**
     * Starts as an empty list, so it is never null on a freshly built object. An explicit JSON
     * null still replaces it.
     */
    public ArrayList<BgMusicItem> items = new ArrayList<BgMusicItem>();
}
