package com.zenlenia.wenshu.network.requests.bean;

/**
 * Plain holder; until set, sendBottomPic is 0 and sendBottomTitle is null.
 */
public class SendBottomBean {

    private int sendBottomPic;
    private String sendBottomTitle;

    public int getSendBottomPic() {
        return sendBottomPic;
    }

    public String getSendBottomTitle() {
        return sendBottomTitle;
    }

    public void setSendBottomPic(int sendBottomPic) {
        this.sendBottomPic = sendBottomPic;
    }

    public void setSendBottomTitle(String sendBottomTitle) {
        this.sendBottomTitle = sendBottomTitle;
    }
}
