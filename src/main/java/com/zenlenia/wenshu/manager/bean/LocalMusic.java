package com.zenlenia.wenshu.manager.bean;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.zenlenia.wenshu.network.requests.bean.Mp3Info;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:本地音乐工具类
 */
public class LocalMusic {
    /**
     * Formats milliseconds as minutes:seconds, with the seconds part padded to two digits. The
     * variable named minute holds the seconds. For example, 125000 gives "2:05". Minutes do not
     * roll over into hours, so 3725000 gives "62:05".
     */
    public static String formatTime(long time) {
        long second = time / 1000;
        long minute = second % 60;

        if (minute < 10) {

            return (second / 60) + ":0" + minute;
        } else {
            return (second / 60) + ":" + minute;
        }
    }
    /**
     * Same as the long overload, for int input.
     */
    public static String formatTime(int time) {
        int second = time / 1000;
        int minute = second % 60;
        int min = second / 60;
        if (minute < 10) {
            return  min + ":0" + minute;
        } else {
            return  min+ ":" + minute;
        }
    }
    /**
     * 扫描sdcard中的音乐
     *
     * @return
     * @throws SecurityException
     */
    public static List<Mp3Info> getMp3Infos(Context context) throws SecurityException {
        // Returns null, not an empty list, when the permission is missing or the query returns no
        // cursor.
        if(!PermissionUtils.checkPermission(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE)){
            return null;
        }
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null, null, null, MediaStore.Audio.Media.TITLE_KEY);
        if (cursor == null){
            return null;
        }

        int idIndex = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
        int titleIndex = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE);
        int artistIndex = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST);
        int albumIndex = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM);
        int albumIdIndex = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID);

        int durationIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION);
        int sizeIndex = cursor.getColumnIndex(MediaStore.Audio.Media.SIZE);
        int urlIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
        int isMusic = cursor.getColumnIndex(MediaStore.Audio.Media.IS_MUSIC);


        List<Mp3Info> mp3Infos = new ArrayList<>();
        int cur_length = cursor.getCount();
        for (int i = 0; i < cur_length; i++) {
            cursor.moveToNext();
            Mp3Info mp3Info = new Mp3Info();
            long id = cursor.getLong(idIndex);
            String title = cursor.getString(titleIndex);
            String artist = cursor.getString(artistIndex);
            String album = cursor.getString(albumIndex);

            // ALBUM_ID is read as int and widened to long.
            long albumId = cursor.getInt(albumIdIndex);
            long duration = cursor.getLong(durationIndex);
            long size = cursor.getLong(sizeIndex);
            String url = cursor.getString(urlIndex);

            // A row is kept only if the file exists, it is not a qqmusic "mgg" path, it is flagged
            // as music, it ends in .mp3 or .wav and it lasts longer than one second.
            if(!FileUtil.isExist(url)){
                continue;
            }
            if(url.contains("qqmusic")&&url.contains("mgg")){//不需要加入相关的播放歌曲
                continue;
            }

            int isMusicInt = cursor.getInt(isMusic);
            if(isMusicInt == 0){
                continue;
            }
            // The match is case-sensitive, so ".MP3" files are skipped.
            if(!(url.matches(".*\\.mp3$")||url.matches(".*\\.wav$"))){
                continue;
            }

            if(duration<=1000){
                continue;
            }
            mp3Info.setFileName(FileUtil.extractFileName(url));
            mp3Info.setCreateTime(FileUtil.getFileLastModifiedTime(url));

            mp3Info.setId(id);
            mp3Info.setTitle(title);
            mp3Info.setArtist(artist);
            mp3Info.setAlbum(album);
            mp3Info.setAlbumId(albumId);
            mp3Info.setDuration(duration);
            mp3Info.setSize(size);
            mp3Info.setUrl(url);
            // The index is taken from the list size, so kept entries are numbered 0, 1, 2 and so
            // on with no gaps for skipped rows.
            mp3Info.setIndex(mp3Infos.size());
            mp3Infos.add(mp3Info);
        }
        cursor.close();
        return mp3Infos;
    }

    //获取本地资源
    public static List<Song> getMusic(Context context) {
        // Returns null without the permission, and an empty list when the query gives no cursor.
        if(!PermissionUtils.checkPermission(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE)){
            return null;
        }
        List<Song> songList = new ArrayList<Song>();

        // 获得SDcard上的所有音乐
        Cursor cursor = context.getContentResolver()
                .query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        null, null, null,
                        MediaStore.Audio.Media.IS_MUSIC);
        if(cursor != null){
            while (cursor.moveToNext()){
                Song song = new Song();
                song.name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                song.singer = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                song.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                song.duration = cursor.getInt(cursor.getColumnIndexOrThrow(
                        MediaStore.Audio.Media.DURATION));
                song.size = cursor.getLong(cursor.getColumnIndexOrThrow(
                        MediaStore.Audio.Media.SIZE));
                // Files under any of these directories are left out.
                if (song.path.contains("/netease/")||song.path.contains("/qqmusic/")||song.path.contains("/wzzyy/")
                        ||song.path.contains("/peiyin/")||song.path.contains("/peiyinapp/")||song.path.contains("/cuxiaopeiyin/")
                        ||song.path.contains("/texttospeech/")||song.path.contains("/ggjmly/")||song.path.contains("/ldnpy/")
                        ||song.path.contains("/peiying/")||song.path.contains("/texttomp3/")||song.path.contains("/peiyinfish/")
                        ||song.path.contains("/ggpys/")||song.path.contains("/peiyine/")||song.path.contains("/ttsyyhc/")
                        ||song.path.contains("/0_培音/")) {
                    continue;
                }
                if (song.name != null && song.path!=null)
                {
                    // The singer is taken from the display name up to the first "-", replacing
                    // ARTIST. It is not trimmed, so "Ann - Song.mp3" gives "Ann ".
                    if(song.name.contains("-")){
                        String[] split = song.name.split("-");
                        song.singer =  split[0];
                    }
                    if(song.path.contains("andwsd")){
                        continue;
                    }
                    // Only names containing ".mp3" are kept, and the last four characters are cut
                    // on the assumption that the name ends with ".mp3". For example, "Song.mp3"
                    // gives "Song".
                    if(song.name.contains(".mp3")){
                        song.name=song.name.substring(0,song.name.length()-4);
                        song.name=song.name.trim();
                        song.pathUrl=song.path.replace("/storage/emulated/0","存储卡");
                        // Names that are empty after trimming, and the name "samplebgm", are not
                        // listed.
                        if ((null != song.name) && (!song.name.isEmpty()&&!"samplebgm".equals(song.name))) {
                            songList.add(song);
                        }
                    }
                }
            }
            cursor.close();
        }
        return songList;
    }
}
