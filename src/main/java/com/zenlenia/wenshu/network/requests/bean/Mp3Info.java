/*
 * Describes a picked file and can be passed between Android components as a Parcelable.
 * writeToParcel writes the twelve fields in one fixed order and the Parcel constructor reads them
 * back in that same order; CREATOR is the hook Android uses to rebuild single instances and
 * arrays. The no-argument constructor plus setters is the path for building one in code.
 */
package com.zenlenia.wenshu.network.requests.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A media or document file on the device that the user picked.
 */
public class Mp3Info implements Parcelable {
    private long id;
    private int index;
    private String title;
    private String artist;
    private String album;
    private long albumId;
    private long duration;
    /**
     * size is numeric and fileSize a separate string; nothing here keeps the two in step, so each
     * must be set on its own.
     */
    private long size;
    private String fileSize;
    private String fileName;
    private String url;
    private String createTime;

    public Mp3Info() {
    }

    /**
     * Reads must mirror writeToParcel exactly: adding a field means adding it at the same spot in
     * both, or every later value shifts and reads back as the wrong field or type.
     */
    protected Mp3Info(Parcel in) {
        id = in.readLong();
        index = in.readInt();
        title = in.readString();
        artist = in.readString();
        album = in.readString();
        albumId = in.readLong();
        duration = in.readLong();
        size = in.readLong();
        fileSize = in.readString();
        fileName = in.readString();
        url = in.readString();
        createTime = in.readString();
    }

    /**
     * Must stay public, static and named CREATOR, since Android looks the field up by that name
     * when unparceling.
     */
    public static final Creator<Mp3Info> CREATOR = new Creator<Mp3Info>() {
        @Override
        public Mp3Info createFromParcel(Parcel in) {
            return new Mp3Info(in);
        }

        @Override
        public Mp3Info[] newArray(int size) {
            // Only allocates the array; its elements stay null for the framework to fill.
            return new Mp3Info[size];
        }
    };

    /**
     * flags is not used; null strings pass through, as writeString accepts null and readString
     * returns it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(index);
        dest.writeString(title);
        dest.writeString(artist);
        dest.writeString(album);
        dest.writeLong(albumId);
        dest.writeLong(duration);
        dest.writeLong(size);
        dest.writeString(fileSize);
        dest.writeString(fileName);
        dest.writeString(url);
        dest.writeString(createTime);
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors.
        return 0;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
