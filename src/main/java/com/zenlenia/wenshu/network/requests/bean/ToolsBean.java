package com.zenlenia.wenshu.network.requests.bean;

import android.os.Parcel;

import java.util.List;

/**
 * subName, hotType and questionList here hide TextBean's fields of the same names. This class's
 * getters use its own copies, while code working through a TextBean reference sees the parent's.
 * questionList holds ToolsBean items here but strings in the parent.
 */
public class ToolsBean extends TextBean {

    private String name;
    private String subName;
    private String desc;
    private boolean hotType;
    private int orderNum;
    private String listCount;
    private List<ToolsBean> questionList;


    /**
     * Reads TextBean's block first through super(in), then this class's own fields, then the
     * shared inherited fields a second time, overwriting what super set. This must match
     * writeToParcel step for step.
     */
    protected ToolsBean(Parcel in) {
        super(in);
        name = in.readString();
        subName = in.readString();
        desc = in.readString();
        hotType = in.readByte() != 0;
        orderNum = in.readInt();
        listCount = in.readString();
        content = in.readString();
        // Nested items are rebuilt through ToolsBean.CREATOR, so each one repeats this whole
        // layout.
        questionList = in.createTypedArrayList(ToolsBean.CREATOR);
        text = in.readString();
        firstContent = in.readString();
        secondContent = in.readString();
        contentKey = in.readString();
        title = in.readString();
        type = in.readInt();
        id = in.readInt();
        imgId = in.readInt();
        imgId2 = in.readInt();
        imgIdKey = in.readString();
        imgUrl = in.readString();
        selected = in.readByte() != 0;
        mTextBean = in.readParcelable(TextBean.class.getClassLoader());
    }

    public ToolsBean() {
    }


    /**
     * Hides TextBean.CREATOR. Since the parcel records the runtime class, a ToolsBean is rebuilt
     * through this one.
     */
    public static final Creator<ToolsBean> CREATOR = new Creator<ToolsBean>() {
        @Override
        public ToolsBean createFromParcel(Parcel source) {
            return new ToolsBean(source);
        }

        @Override
        public ToolsBean[] newArray(int size) {
            return new ToolsBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isHotType() {
        return hotType;
    }

    public void setHotType(boolean hotType) {
        this.hotType = hotType;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getListCount() {
        return listCount;
    }

    public void setListCount(String listCount) {
        this.listCount = listCount;
    }

    public List<ToolsBean> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<ToolsBean> questionList) {
        this.questionList = questionList;
    }

    /**
     * content is not hidden: these accessors read and write the field declared in TextBean.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent block is written first so that super(in) can consume it. The inherited fields
        // after it are written a second time.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.subName);
        dest.writeString(this.desc);
        dest.writeByte(this.hotType ? (byte) 1 : (byte) 0);
        dest.writeInt(this.orderNum);
        dest.writeString(this.listCount);
        dest.writeString(this.content);
        dest.writeTypedList(this.questionList);
        dest.writeString(this.text);
        dest.writeString(this.firstContent);
        dest.writeString(this.secondContent);
        dest.writeString(this.contentKey);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeInt(this.id);
        dest.writeInt(this.imgId);
        dest.writeInt(this.imgId2);
        dest.writeString(this.imgIdKey);
        dest.writeString(this.imgUrl);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.mTextBean, flags);
    }

    @Override
    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.subName = source.readString();
        this.desc = source.readString();
        this.hotType = source.readByte() != 0;
        this.orderNum = source.readInt();
        this.listCount = source.readString();
        this.content = source.readString();
        this.questionList = source.createTypedArrayList(ToolsBean.CREATOR);
        this.text = source.readString();
        this.firstContent = source.readString();
        this.secondContent = source.readString();
        this.contentKey = source.readString();
        this.title = source.readString();
        this.type = source.readInt();
        this.id = source.readInt();
        this.imgId = source.readInt();
        this.imgId2 = source.readInt();
        this.imgIdKey = source.readString();
        this.imgUrl = source.readString();
        this.selected = source.readByte() != 0;
        this.mTextBean = source.readParcelable(TextBean.class.getClassLoader());
    }
}
