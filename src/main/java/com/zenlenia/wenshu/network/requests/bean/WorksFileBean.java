package com.zenlenia.wenshu.network.requests.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zenlenia.baseutils.glide.GlideCacheUtil;
import com.zenlenia.wenshu.utils.CommonConfig;
import com.zenlenia.wenshu.utils.FileUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable file record. The write order in writeToParcel must match readFromParcel and the
 * Parcel constructor field by field, or values land in the wrong fields.
 */
public class WorksFileBean implements Parcelable {
    private Long fileId;
    private String fileName;
    private String fileTitle;
    private String creatTime;
    private String ossUrl;
    private String taskId;
    private String downloadFile;
    private String password;
    private double fileSize;
    private int fileType;//1,PDF，2,DOC，3,EXCEL，4,PPT，5,TXT，7,图片
    private int fileSwitchResult;

    public WorksFileBean(Long fileId, String fileName, String fileTitle, String creatTime, String ossUrl, String taskId, String downloadFile, String password, double fileSize, int fileType, int fileSwitchResult) {
        this.fileId = fileId;
        this.fileName = fileName;
        this.fileTitle = fileTitle;
        this.creatTime = creatTime;
        this.ossUrl = ossUrl;
        this.taskId = taskId;
        this.downloadFile = downloadFile;
        this.password = password;
        this.fileSize = fileSize;
        this.fileType = fileType;
        this.fileSwitchResult = fileSwitchResult;
    }

    /**
     * The full constructor does not set this, so it starts false. It is still written to and read
     * from the parcel.
     */
    private boolean fileSelected;

    public String getCreatTime() {
        return creatTime;
    }

    /**
     * Drops the first five and last three characters, so a value shaped like "yyyy-MM-dd HH:mm:ss"
     * becomes "MM-dd HH:mm". Non-empty input shorter than eight characters throws
     * StringIndexOutOfBoundsException.
     */
    public String getCreatTimeMMDDHHFF() {
        if (TextUtils.isEmpty(getCreatTime()))
            return "";
        return getCreatTime().substring(5, getCreatTime().length() - 3);
    }

    public String getDownloadFile() {
        return downloadFile;
    }

    public Long getFileId() {
        return fileId;
    }

    /**
     * Plain concatenation with no separator added between the works path and the name.
     */
    public String getFileLocalFileNamePath() {
        return CommonConfig.getWorksPath() + getFileName();
    }

    public String getFileLocalFileTitlePath() {
        return CommonConfig.getWorksPath() + getFileTitle();
    }

    public String getFileName() {
        return fileName;
    }

    public boolean getFileSelected() {
        return fileSelected;
    }

    public double getFileSize() {
        return fileSize;
    }

    public String getFileSizeString() {
        return GlideCacheUtil.formatFileSize(fileSize);
    }

    public int getFileSwitchResult() {
        return fileSwitchResult;
    }

    public String getFileTitle() {
        return fileTitle;
    }

    public int getFileType() {
        return fileType;
    }

    public String[] getIntentType() {
        List<String> mime = new ArrayList<>();
        // The zero-length array only gives toArray the element type. toArray returns a new array
        // sized to the list when the list has entries.
        String[] mimeStr = new String[mime.size()];
        // Types 2 to 4 give both the older and the OOXML MIME type. A type without a case, such as
        // 6, yields an empty array.
        switch (getFileType()) {
            case 1:
                mime.add("application/pdf");
                break;
            case 2:
                mime.add("application/msword");
                mime.add("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
                break;
            case 3:
                mime.add("application/vnd.ms-excel");
                mime.add("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                break;
            case 4:
                mime.add("application/vnd.ms-powerpoint");
                mime.add("application/vnd.openxmlformats-officedocument.presentationml.presentation");
                break;
            case 5:
                mime.add("text/plain");
                break;
            case 7:
                mime.add("image/*");
                break;
        }
        return mime.toArray(mimeStr);
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public String getPassword() {
        return password;
    }

    public String getReturnsTheTypeBasedOnTheSuffixName() {
        String suffix = FileUtil.getFileSuffix(getFileName());
        switch (suffix) {
            case "doc":
                return "application/msword";
            case "docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "xls":
                return "application/vnd.ms-excel";
            case "xlsx":
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case "ppt":
                return "application/vnd.ms-powerpoint";
            case "pptx":
                return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            case "pdf":
                return "application/pdf";
            case "txt":
                return "text/plain";
            default:
                return "image/*";
        }
    }

    public String getTaskId() {
        return taskId;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public void setDownloadFile(String downloadFile) {
        this.downloadFile = downloadFile;
    }

    public void setFileId(Long fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSelected(boolean fileSelected) {
        this.fileSelected = fileSelected;
    }

    public void setFileSize(double fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileSwitchResult(int fileSwitchResult) {
        this.fileSwitchResult = fileSwitchResult;
    }

    public void setFileTitle(String fileTitle) {
        this.fileTitle = fileTitle;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null fileId, which a primitive write could not. Because it adds a
        // type tag, both read paths must use readValue with the Long class loader.
        dest.writeValue(this.fileId);
        dest.writeString(this.fileName);
        dest.writeString(this.fileTitle);
        dest.writeString(this.creatTime);
        dest.writeString(this.ossUrl);
        dest.writeString(this.taskId);
        dest.writeString(this.downloadFile);
        dest.writeString(this.password);
        dest.writeDouble(this.fileSize);
        dest.writeInt(this.fileType);
        dest.writeInt(this.fileSwitchResult);
        // Stored as one byte, 1 or 0. The readers treat any non-zero byte as true.
        dest.writeByte(this.fileSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing instance in place. It must read in the same order as writeToParcel and
     * the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.fileId = (Long) source.readValue(Long.class.getClassLoader());
        this.fileName = source.readString();
        this.fileTitle = source.readString();
        this.creatTime = source.readString();
        this.ossUrl = source.readString();
        this.taskId = source.readString();
        this.downloadFile = source.readString();
        this.password = source.readString();
        this.fileSize = source.readDouble();
        this.fileType = source.readInt();
        this.fileSwitchResult = source.readInt();
        this.fileSelected = source.readByte() != 0;
    }

    public WorksFileBean() {
    }

    /**
     * Used by CREATOR and reads in exactly the order writeToParcel writes.
     */
    protected WorksFileBean(Parcel in) {
        this.fileId = (Long) in.readValue(Long.class.getClassLoader());
        this.fileName = in.readString();
        this.fileTitle = in.readString();
        this.creatTime = in.readString();
        this.ossUrl = in.readString();
        this.taskId = in.readString();
        this.downloadFile = in.readString();
        this.password = in.readString();
        this.fileSize = in.readDouble();
        this.fileType = in.readInt();
        this.fileSwitchResult = in.readInt();
        this.fileSelected = in.readByte() != 0;
    }

    /**
     * Android looks up this field by name when unparcelling, so it must stay public static final
     * and be named CREATOR.
     */
    public static final Creator<WorksFileBean> CREATOR = new Creator<WorksFileBean>() {
        @Override
        public WorksFileBean createFromParcel(Parcel source) {
            return new WorksFileBean(source);
        }

        @Override
        public WorksFileBean[] newArray(int size) {
            return new WorksFileBean[size];
        }
    };
}
