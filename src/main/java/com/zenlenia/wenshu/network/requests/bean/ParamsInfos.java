package com.zenlenia.wenshu.network.requests.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenlenia.wenshu.utils.SPUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Request parameters, also passed between components as a Parcelable. Nested param, base and
 * message entries are the same type.
 */
public class ParamsInfos implements Parcelable {
    public String chatId;
    public String role;
    public String content;
    public int intensity;
    public String changeType;
    public String gradeType;

    public List<ParamsInfos> message;

    public String cmd;
    public ParamsInfos param;
    public ParamsInfos base;
    public String sha1;
    public String sign;
    public String openid;
    public String userid;
    public String deviceid;
    public String sid;
    public String osid;
    public String lg;
    public String df;
    public String version;
    public String ua;
    public String ap;
    public String apiVersion;
    public String appid;
    public String appId;
    public String authtype;
    public String authname;
    public String authpassword;
    public String authunionid;
    public String name;
    public String sex;
    public String qq;
    public String telephone;
    public String weixin;
    public String email;
    public String photo;
    public String timestamp;
    public String promptId;
    public List<String> conditions;
    public boolean isSecProduce = false;
    public HashMap<String, String> conditionsMap;

    public boolean deductGold = true;
    /**
     * Read from saved preferences whenever an instance is made, by either constructor;
     * ParamsInfos(Parcel) then overwrites it with the parcelled value.
     */
    public String token = (String) SPUtils.get("access_token", "");
    public String fileName;
    public String outlineId;
    public String templateId;
    public boolean isCustomTemplate;
    public String customTemplateId;
    public String taskId;
    public String coverLink;
    public String mainIdea;
    public String language;
    public String sheet;
    public List<String> plugins;
    public String longText;
    public String outlineText;
    public String link;
    public String plateform;
    //需要大纲树
    public boolean needtree;
    public boolean hasContent;
    //文档大纲最大输出字数
    public int maxOutputWords;
    //新格式AI文档
    public boolean newFormat;
    //写作长度
    public String writeLength;
    //写作视角
    public String writePerspective;
    //写作风格
    public String writeStyle;
    //写作基调
    public String writeTone;

    /**自定义写作长度*/
    public String writeLengthCustom;
    /**自定义写作基调*/
    public String writeToneCustom;
    /**是否开启深度思考*/
    public HashMap<String,Boolean> deepThinkingMap;
    /**是否开启联网搜索*/
    public HashMap<String,Boolean> onlineSearchMap;
    /**选择的AI模型*/
    public String modelCode;

    /**
     * The two maps are created here; an instance read from a Parcel reads them back from it.
     */
    public ParamsInfos() {
        deepThinkingMap = new HashMap<>();
        onlineSearchMap = new HashMap<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.chatId);
        dest.writeString(this.role);
        dest.writeString(this.content);
        dest.writeInt(this.intensity);
        dest.writeString(this.changeType);
        dest.writeString(this.gradeType);
        // Each message entry is written through its own writeToParcel, so nesting is recursive; a
        // null list reads back as null.
        dest.writeTypedList(this.message);
        dest.writeString(this.cmd);
        // param and base carry their class name and are read back with this class's loader.
        dest.writeParcelable(this.param, flags);
        dest.writeParcelable(this.base, flags);
        dest.writeString(this.sha1);
        dest.writeString(this.sign);
        dest.writeString(this.openid);
        dest.writeString(this.userid);
        dest.writeString(this.deviceid);
        dest.writeString(this.sid);
        dest.writeString(this.osid);
        dest.writeString(this.lg);
        dest.writeString(this.df);
        dest.writeString(this.version);
        dest.writeString(this.ua);
        dest.writeString(this.ap);
        dest.writeString(this.apiVersion);
        dest.writeString(this.appid);
        dest.writeString(this.appId);
        dest.writeString(this.authtype);
        dest.writeString(this.authname);
        dest.writeString(this.authpassword);
        dest.writeString(this.authunionid);
        dest.writeString(this.name);
        dest.writeString(this.sex);
        dest.writeString(this.qq);
        dest.writeString(this.telephone);
        dest.writeString(this.weixin);
        dest.writeString(this.email);
        dest.writeString(this.photo);
        dest.writeString(this.timestamp);
        dest.writeString(this.promptId);
        dest.writeStringList(this.conditions);
        // Booleans go out as one byte, 1 or 0; reading treats any non-zero byte as true.
        dest.writeByte((byte) (this.isSecProduce ? 1 : 0));
        // conditionsMap goes through the generic map writer and comes back as a HashMap.
        dest.writeMap(this.conditionsMap);
        dest.writeByte((byte) (this.deductGold ? 1 : 0));
        dest.writeString(this.token);
        dest.writeString(this.fileName);
        dest.writeString(this.outlineId);
        dest.writeString(this.templateId);
        dest.writeByte((byte) (this.isCustomTemplate ? 1 : 0));
        dest.writeString(this.customTemplateId);
        dest.writeString(this.taskId);
        dest.writeString(this.coverLink);
        dest.writeString(this.mainIdea);
        dest.writeString(this.language);
        dest.writeString(this.sheet);
        dest.writeStringList(this.plugins);
        dest.writeString(this.longText);
        dest.writeString(this.outlineText);
        dest.writeString(this.link);
        dest.writeByte((byte) (this.newFormat ? 1 : 0));
        dest.writeString(this.writeLength);
        dest.writeString(this.writePerspective);
        dest.writeString(this.writeStyle);
        dest.writeString(this.writeTone);
        dest.writeString(this.writeLengthCustom);
        dest.writeString(this.writeToneCustom);
        dest.writeInt(this.maxOutputWords);
        dest.writeMap(this.deepThinkingMap);
        dest.writeMap(this.onlineSearchMap);
        dest.writeString(this.modelCode);
    }

    /**
     * Field initializers run before this body, so token is first read from preferences and then
     * replaced.
     */
    protected ParamsInfos(Parcel in) {
        this.chatId = in.readString();
        this.role = in.readString();
        this.content = in.readString();
        this.intensity = in.readInt();
        this.changeType = in.readString();
        this.gradeType = in.readString();
        this.message = in.createTypedArrayList(ParamsInfos.CREATOR);
        this.cmd = in.readString();
        this.param = in.readParcelable(ParamsInfos.class.getClassLoader());
        this.base = in.readParcelable(ParamsInfos.class.getClassLoader());
        this.sha1 = in.readString();
        this.sign = in.readString();
        this.openid = in.readString();
        this.userid = in.readString();
        this.deviceid = in.readString();
        this.sid = in.readString();
        this.osid = in.readString();
        this.lg = in.readString();
        this.df = in.readString();
        this.version = in.readString();
        this.ua = in.readString();
        this.ap = in.readString();
        this.apiVersion = in.readString();
        this.appid = in.readString();
        this.appId = in.readString();
        this.authtype = in.readString();
        this.authname = in.readString();
        this.authpassword = in.readString();
        this.authunionid = in.readString();
        this.name = in.readString();
        this.sex = in.readString();
        this.qq = in.readString();
        this.telephone = in.readString();
        this.weixin = in.readString();
        this.email = in.readString();
        this.photo = in.readString();
        this.timestamp = in.readString();
        this.promptId = in.readString();
        this.conditions = in.createStringArrayList();
        this.isSecProduce = in.readByte() != 0;
        this.conditionsMap = in.readHashMap(ParamsInfos.class.getClassLoader());
        this.deductGold = in.readByte() != 0;
        this.token = in.readString();
        this.fileName = in.readString();
        this.outlineId = in.readString();
        this.templateId = in.readString();
        this.isCustomTemplate = in.readByte() != 0;
        this.customTemplateId = in.readString();
        this.taskId = in.readString();
        this.coverLink = in.readString();
        this.mainIdea = in.readString();
        this.language = in.readString();
        this.sheet = in.readString();
        this.plugins = in.createStringArrayList();
        this.longText = in.readString();
        this.outlineText = in.readString();
        this.link = in.readString();
        this.newFormat = in.readByte() != 0;
        this.writeLength = in.readString();
        this.writePerspective = in.readString();
        this.writeStyle = in.readString();
        this.writeTone = in.readString();
        this.writeLengthCustom = in.readString();
        this.writeToneCustom = in.readString();
        this.maxOutputWords = in.readInt();
        this.deepThinkingMap = in.readHashMap(ParamsInfos.class.getClassLoader());
        this.onlineSearchMap = in.readHashMap(ParamsInfos.class.getClassLoader());
        this.modelCode = in.readString();
    }

    /**
     * Required by Parcelable; used for message entries and when param or base is read back.
     */
    public static final Creator<ParamsInfos> CREATOR = new Creator<ParamsInfos>() {
        @Override
        public ParamsInfos createFromParcel(Parcel source) {
            return new ParamsInfos(source);
        }

        @Override
        public ParamsInfos[] newArray(int size) {
            return new ParamsInfos[size];
        }
    };
}
