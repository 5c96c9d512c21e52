package com.zenlenia.wenshu.utils;

import logging.Logger2;

import com.baidubce.auth.DefaultBceCredentials;
import com.baidubce.services.bos.BosClient;
import com.baidubce.services.bos.BosClientConfiguration;
import com.baidubce.services.bos.model.CannedAccessControlList;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BOSUtil {
    private static final String ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID";
    private static final String SECRET_ACCESS_KEY = "YOUR_SECRET_ACCESS_KEY";
    private static final String ENDPOINT = "su.bcebos.com";
    private static final String BUCKET_NAME = "imgtotextnew";
    private static final String bosUrl = "https://imgtotextnew.su.bcebos.com/";
    /**
     * Built once in the static block and shared by every upload.
     */
    private static BosClient client;
    private static final String resultFilePath = "aiImg/";
    static {
        // 创建BosClientConfiguration实例并设置访问密钥和地域节点
        BosClientConfiguration config = new BosClientConfiguration();

        //服务端身份验证
        config.setCredentials(new DefaultBceCredentials(ACCESS_KEY_ID, SECRET_ACCESS_KEY));
        //服务端所在的地域节点
        config.setEndpoint(ENDPOINT);
        //创建BosClient
        client = new BosClient(config);
    }

    /**
     * false is returned only when the file does not exist. Other exceptions from the client
     * propagate.
     */
    public static boolean putObject(String bucketName, String key, String fileName) {
        try {
            //以文件流上传文件
            InputStream fileStream = new FileInputStream(fileName);
            Logger2.log(client.putObject(bucketName, key, fileStream).getETag());
        } catch (FileNotFoundException e) {
            return false;
        }
        return true;
    }

    public static String uploadFile(String filePath){
        long currentTime = System.currentTimeMillis();
        // The key is "aiImg/yyyy/MM/dd/" + millis + file name. The millisecond prefix separates
        // same-named files uploaded on the same day.
        String fileName = currentTime + FileUtil.extractFileName(filePath);

        String key = resultFilePath;
        // The date folder uses the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        key = key + sdf.format(new Date()) + "/" + fileName;
        String url = bosUrl + key;
        try {
            InputStream fileStream = new FileInputStream(filePath);
            client.putObject(BUCKET_NAME, key, fileStream);
            //设置权限为公共读
            client.setObjectAcl(BUCKET_NAME, key, CannedAccessControlList.PublicRead);
            return url;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
