package com.zenlenia.wenshu.manager.bean;

public interface DbConstant {

    /**
     * Key and column names shared by storage code. ID and KeyID hold the same value "ID".
     */
    String ID               =   "ID";
    String KeyID               =   "ID";
    String type            =   "type";
    String path            =   "path";
    String pathUrl        ="pathUrl";
    String name            =   "name";
    String singer            =   "singer";
    String duration            =   "duration";
    String size            =   "size";
    String text            =   "text";
    String title           =   "title";
    String desc           =   "desc";
    String keychain           =   "keychain";
    String time            =   "time";
    String textLength            =   "textLength";
    String voicepersion          =   "voicepersion";
    String voiceName          =   "voiceName";
    String RealData     =   "RealData";
    String TTSData      =   "TTSData";
    String MusicData    =   "MusicData";
    String shareUrl     =   "shareUrl";
    String isCash     =   "isCash";
    String mixPcmFileName     =   "mixPcmFileName";
    String rawPcmFileName     =   "rawPcmFileName";
    /**
     * Constant name and value differ here: anchor_id is "anchorId" and anchor_collection is
     * "anchorCollection".
     */
    String anchor_id     =   "anchorId";
    String anchor_collection     =   "anchorCollection";
    String localCoinCount     =   "localCoinCount";
    String bgMusicName     =   "bgMusicName";
    String mp3worksName     =   "mp3worksName";
    String mp3Purchased = "mp3Purchased";
    String realId = "realId";
    String ossMp3Url = "ossMp3Url";
    String ossLrcUrl = "ossLrcUrl";
    String lrcFileName = "lrcFileName";
    String lrcPurchased = "lrcPurchased";
    String ChoiceMusic = "ChoiceMusic";
    String isSharedWeibo = "isSharedWeibo";
    String isVip = "isVip";
    String orderId = "orderId";
    String delAd = "delAd";
    /**
     * Type codes. No codes besides 1, 3 and 6 are defined here.
     */
    int TYPE_TTS = 1;
    int TYPE_RTS = 3;
    int TYPE_STOP_SHARE = 6;
}
