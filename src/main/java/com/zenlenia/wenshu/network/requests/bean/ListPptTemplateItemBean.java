/*
 * Holds one template's id, links, file name and status, with two derived views: a cover link that
 * falls back to cover, and the file name without extension. equals and hashCode both use only id,
 * so list lookups, removals and hash sets treat beans from different replies as one template when
 * their ids match.
 */
package com.zenlenia.wenshu.network.requests.bean;

import java.util.Objects;

/**
 * One PPT template. Two beans with the same id are the same template (the used-template list
 * relies on this).
 */
public class ListPptTemplateItemBean {
    private String id;
    private String cover;
    private String coverLink;
    private String fileName;
    private String fileLink;
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCoverLink() {
        return coverLink;
    }

    /**
     * The cover link, or the cover when no link is known (as for a template saved to the used
     * list).
     */
    public String getCoverLinkAll() {
        // An empty link counts as missing: coverLink "" with cover "a.png" gives "a.png".
        return coverLink == null || coverLink.isEmpty() ? cover : coverLink;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * The file name up to its last dot: "工作汇报.pptx" gives "工作汇报".
     */
    public String getFileNameNotExt() {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        // dot > 0 keeps a name that only starts with a dot whole: ".pptx" stays ".pptx"; a name
        // with no dot (lastIndexOf gives -1) is returned unchanged.
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }

    public String getFileLink() {
        return fileLink;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Objects.equals treats two null ids as equal, so beans without an id all match one
        // another.
        return Objects.equals(id, ((ListPptTemplateItemBean) o).id);
    }

    @Override
    public int hashCode() {
        // Kept in line with equals: a null id hashes to 0.
        return Objects.hashCode(id);
    }
}
