package com.zenlenia.wenshu.network.requests.bean;

import java.util.List;

public class DocumentDownloadBean {

    /**
     * Package-private, with keys taken from field names. Renaming a field changes the JSON key it
     * reads.
     */
    String typeName;
    String typeId;
    List<String> fileList;

    /**
     * Gson uses this constructor when present, so field defaults apply before parsing.
     */
    public DocumentDownloadBean() {}

    public List<String> getFileList() {
        return fileList;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setFileList(List<String> fileList) {
        this.fileList = fileList;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String toString() {
        // A null fileList prints as "null". Otherwise List.toString prints each element.
        return "DocumentDownloadBean{" +
                "typeName='" + typeName + '\'' +
                ", typeId='" + typeId + '\'' +
                ", fileList=" + fileList +
                '}';
    }

    public DocumentDownloadBean(String typeName, String typeId, List<String> fileList) {
        this.typeName = typeName;
        this.typeId = typeId;
        this.fileList = fileList;
    }
}
