package com.zenlenia.wenshu.network.requests.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable bean. sample and imgs are not written to the parcel, so they come back null after a
 * parcel round trip.
 */
public class TextBean implements Parcelable{

    /**
     * content : 请介绍什么是人工智能
     * firstContent : 请介绍什么是人工智能
     * secondContent : 请介绍
     * title : 《敬业与乐业》全文内容
     */

    public String text;
    public String firstContent;
    public String secondContent;
    public String firstAsk;
    public String content;
    public String contentKey;
    public String title;
    public String title2;
    public int type;
    public int id;
    public int imgId;
    public int imgId2;
    public String imgIdKey;
    public String imgUrl;
    public String sample;
    public List<String> imgs;
    public  String styleId;
    public boolean selected=false;

    public TextBean mTextBean;

    public String typename;
    public String subName;
    public String system;
    public List<String> questionList;
    public boolean hotType;



    public TextBean() {
    }

    public TextBean(String title, String content) {
        this.content = content;
        this.title = title;
    }

    public TextBean(int id, String title) {
        this.title = title;
        this.id = id;
    }

    public TextBean(String title) {
        this.title = title;
    }

    /**
     * Sets the same two fields as the (int, String) constructor; only the argument order differs.
     */
    public TextBean(String title,int id) {
        this.title = title;
        this.id = id;
    }

    public TextBean(String title,int id,String imgUrl) {
        this.title = title;
        this.id = id;
        this.imgUrl = imgUrl;
    }


    public TextBean(String title,int id,String imgUrl,String sample,List<String> imgs) {
        this.title = title;
        this.id = id;
        this.imgUrl = imgUrl;
        this.sample = sample;
        this.imgs = imgs;
    }

    public TextBean(String title,int id,boolean selected) {
        this.title = title;
        this.id = id;
        this.selected=selected;
    }

    /**
     * Sets the same fields as the (int, String, String, int) constructor below; only the argument
     * order differs, and here title comes before text.
     */
    public TextBean(String title,String text, int id, int imgId) {
        this.text = text;
        this.title = title;
        this.id = id;
        this.imgId = imgId;
    }

    public TextBean(int id, String title, String text, int imgId) {
        this.id=id;
        this.title=title;
        this.text = text;
        this.imgId = imgId;
    }

    public TextBean(int id, String title, int imgId) {
        this.id=id;
        this.title=title;
        this.imgId=imgId;
    }

    public TextBean(int id, String title, int imgId,int imgId2) {
        this.id=id;
        this.title=title;
        this.imgId=imgId;
        this.imgId2=imgId2;
    }

    public TextBean(int id, String title, int imgId, TextBean textBean) {
        this.id=id;
        this.title=title;
        this.imgId=imgId;
        mTextBean=textBean;
    }

    public TextBean(int id,  String styleId,String title, int imgId, TextBean textBean) {
        this.id=id;
        this.styleId=styleId;
        this.title=title;
        this.imgId=imgId;
        mTextBean=textBean;
    }

    public TextBean(int id, String title, int imgId,boolean selected, TextBean textBean) {
        this.id=id;
        this.title=title;
        this.imgId=imgId;
        this.selected=selected;
        mTextBean=textBean;
    }


    public TextBean(int id,  String styleId,String title, int imgId,boolean selected, TextBean textBean) {
        this.id=id;
        this.styleId=styleId;
        this.title=title;
        this.imgId=imgId;
        this.selected=selected;
        mTextBean=textBean;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.firstContent);
        dest.writeString(this.secondContent);
        dest.writeString(this.firstAsk);
        dest.writeString(this.content);
        dest.writeString(this.contentKey);
        dest.writeString(this.title);
        dest.writeString(this.title2);
        dest.writeInt(this.type);
        dest.writeInt(this.id);
        dest.writeInt(this.imgId);
        dest.writeInt(this.imgId2);
        dest.writeString(this.imgIdKey);
        dest.writeString(this.imgUrl);
        dest.writeString(this.styleId);
        // Booleans travel as a single byte, 1 or 0; any nonzero byte reads back as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        // The nested bean is written together with its class name. A null reference is allowed and
        // reads back as null.
        dest.writeParcelable(this.mTextBean, flags);

        dest.writeString(this.typename);
        dest.writeString(this.subName);
        dest.writeString(this.system);
        // A null list is written as null, and createStringArrayList then returns null rather than
        // an empty list.
        dest.writeStringList(this.questionList);
        dest.writeByte(this.hotType ? (byte) 1 : (byte) 0);
    }
    public  void toggleSelected(){
        this.selected=!selected;
    }
    /**
     * Refills an existing instance from a parcel, in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.text = source.readString();
        this.firstContent = source.readString();
        this.secondContent = source.readString();
        this.firstAsk = source.readString();
        this.content = source.readString();
        this.contentKey = source.readString();
        this.title = source.readString();
        this.title2 = source.readString();
        this.type = source.readInt();
        this.id = source.readInt();
        this.imgId = source.readInt();
        this.imgId2 = source.readInt();
        this.imgIdKey = source.readString();
        this.imgUrl = source.readString();
        this.styleId = source.readString();
        this.selected = source.readByte() != 0;
        // The class loader lets the nested bean's class, TextBean or a subclass, be resolved while
        // reading.
        this.mTextBean = source.readParcelable(TextBean.class.getClassLoader());
        this.typename = source.readString();
        this.subName = source.readString();
        this.system = source.readString();
        this.questionList = source.createStringArrayList();
        this.hotType = source.readByte() != 0;
    }

    /**
     * Protected so that ToolsBean can read this block through super(in) before reading its own
     * fields.
     */
    protected TextBean(Parcel in) {
        this.text = in.readString();
        this.firstContent = in.readString();
        this.secondContent = in.readString();
        this.firstAsk = in.readString();
        this.content = in.readString();
        this.contentKey = in.readString();
        this.title = in.readString();
        this.title2 = in.readString();
        this.type = in.readInt();
        this.id = in.readInt();
        this.imgId = in.readInt();
        this.imgId2 = in.readInt();
        this.imgIdKey = in.readString();
        this.imgUrl = in.readString();
        this.styleId = in.readString();
        this.selected = in.readByte() != 0;
        this.mTextBean = in.readParcelable(TextBean.class.getClassLoader());
        this.typename = in.readString();
        this.subName = in.readString();
        this.system = in.readString();
        this.questionList = in.createStringArrayList();
        this.hotType = in.readByte() != 0;
    }

    /**
     * Required by Parcelable: instances are rebuilt through this static field.
     */
    public static final Creator<TextBean> CREATOR = new Creator<TextBean>() {
        @Override
        public TextBean createFromParcel(Parcel source) {
            return new TextBean(source);
        }

        @Override
        public TextBean[] newArray(int size) {
            return new TextBean[size];
        }
    };
}
