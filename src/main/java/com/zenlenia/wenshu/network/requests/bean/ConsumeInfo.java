package com.zenlenia.wenshu.network.requests.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * All nested types must stay Serializable, including RightDetail. Otherwise Java serialization of
 * this object fails with NotSerializableException.
 */
public class ConsumeInfo implements Serializable {
    /**
     * Counts and times arrive as strings. Parse them before doing arithmetic and expect null when
     * a key is absent.
     */
    public String coins;
    public String coinsupdateindex;
    public String userstatus;
    public String userid;
    public String number;
    public String time;
    public String times;
    public String isinsvip;

    public String descinfo;
    public String deladsnew;
    public String isshowtext;
    public String freetextsize;
    public String viptextsize;
    public String freetextnum;
    public String viptextnumMonth;
    public String viptextnum;
    public String sviptextnumMonth;
    public String status;
    /** 距离到期 */
    public String vipDays;
    /** 距离到期 */
    public String svipDays;
    /** VIP到期 */
    public String vipendtime;
    /** SVIP到期 */
    public String svipendtime;
    /**
     * Boxed Long stays null when the key is absent, rather than defaulting to 0.
     */
    public Long vipendtimeStamp;
    public Long svipendtimeStamp;
    public String upsvipmonths;

    /**
     * The JSON key differs from the field name. Renaming the field is harmless, but changing the
     * annotation value breaks the mapping.
     */
    @SerializedName("originalnum")
    public String originalNum;
    @SerializedName("seniornum")
    public String seniorNum;
    @SerializedName("ainum")
    public String aiWriteNum;

    @SerializedName("originallimit")
    public String originalLimit;
    @SerializedName("seniorlimit")
    public String seniorLimit;
    @SerializedName("ailimit")
    public String aiWriteLimit;
    public String sviplimit;
    public String viplimit;

    /**
     * Reads either key spelling. If both appear, Gson keeps the last one it reads.
     */
    @SerializedName(value = "vipstatus" ,alternate = "vipStatus")
    public String vipStatus;


    public List<RightDetail> coinsdetail;
    public List<RightDetail> numberdetail;
    public List<RightDetail> timesdetail;
    /**
     * Same type as the enclosing class, so entries can carry any of these fields.
     */
    public List<ConsumeInfo> textlength;

    public static class RightDetail implements Serializable {
        public String quantity;

        public String svipquantity;
        public String remainingquantity;
        public String oil;
        public String advert;
        public String resettime;
        public String resetunit;
        public String free;
        public String remainingfree;
        public String sellname;
        public String sellgroup;
        public String note;
    }
}
