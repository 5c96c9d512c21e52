package com.zenlenia.wenshu.manager.bean;

/**
 * @description: 本地音乐
 */
public class Song {
    public int ID;
    public String name;
    public String path;
    public String pathUrl;//中文路径
    public String singer;
    /**
     * Duration in milliseconds, read from MediaStore as int.
     */
    public int duration;
    public long size;
}
