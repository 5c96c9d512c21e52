package com.zenlenia.wenshu.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GsonUtils {

    private static final String DATE_FORMAT_DEFAULT = "yyyy-MM-dd HH:mm:ss";

    private static final String TAG = "GsonUtils";

    private static Gson gson = buildGson();

    public static Gson buildGson() {
        Gson gson = new Gson();
        // Date fields are written and parsed with this pattern, which carries no time zone.
        gson = gson.newBuilder().setDateFormat(DATE_FORMAT_DEFAULT).create();
        return gson;
    }

    private GsonUtils() {
    }

    /**
     * 将json格式的字符串转成bean对象
     *
     * @param jsonString json格式字符串
     * @param cls        bean类型
     * @param <T>        泛型
     * @return 字符串转换后的bean对象，可转换任意对象
     */
    public static <T> T jsonToBean(String jsonString, Class<T> cls) {
        T t = null;
        try {
            if (gson != null) {
                // Malformed JSON is logged and yields null, so callers must handle null as well as
                // a valid bean.
                t = gson.fromJson(jsonString, cls);
            }
        } catch (JsonSyntaxException e) {
            Log.e(TAG,"Json cast Bean Json format exception:" + e);
        }
        return t;
    }


    /**
     * 将object对象转成json格式字符串
     *
     * @param object 可能是map也可能是bean
     * @return 转换后的json格式字符串
     */
    public static String beanToJson(Object object) {
        String gsonString = null;
        try {
            if (gson != null) {
                gsonString = gson.toJson(object);
            }
        } catch (JsonSyntaxException e) {
            Log.e(TAG,"Bean cast Json format exception:" + e);
        }
        return gsonString;
    }

    /**
     * 将json格式字符串转为List<T>
     *
     * @param json                json格式数据
     * @param cls                 泛型类
     * @param <T>                 泛型
     * @return 转换后的List<T>
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        // Returns an empty list, never null, when parsing fails with a syntax error.
        List<T> list = new ArrayList<>();
        try {
            if (gson != null) {
                JsonArray jsonArray = JsonParser.parseString(json).getAsJsonArray();
                for (JsonElement jsonElement : jsonArray) {
                    T bean = gson.fromJson(jsonElement, cls);
                    list.add(bean);
                }
            }
        } catch (JsonSyntaxException | IllegalStateException e) {
            Log.e(TAG,"Json cast List Json format exception:" + e);
        }
        return list;
    }

    /**
     * 将json格式字符串转为List<Map<String, T>>
     *
     * @param json                json格式数据
     * @param <T>                 泛型
     * @return 转换后的List<Map<String, T>>
     */
    public static <T> List<Map<String, T>> jsonToListMaps(String json) {
        List<Map<String, T>> list = null;
        try {
            if (gson != null) {
                // T is erased at runtime, so this token carries only a type variable. Map values
                // are built as Gson's defaults for Object, whatever T the caller names.
                Type type = new TypeToken<List<Map<String, T>>>() {
                }.getType();
                list = gson.fromJson(json, type);
            }
        } catch (JsonSyntaxException e) {
            Log.e(TAG,"Json cast List Json format exception:" + e);
        }
        return list;
    }

    /**
     * 将json格式字符串转为Maps
     *
     * @param json json格式数据
     * @param <T>  泛型
     * @return 转换后的Map
     */
    public static <T> Map<String, T> JsonToMaps(String json) {
        Map<String, T> maps = null;
        try {
            if (gson != null) {
                // T is erased here too, so values come back as Gson's Object defaults rather than
                // instances of T.
                Type type = new TypeToken<Map<String, T>>() {
                }.getType();
                maps = gson.fromJson(json, type);
            }
        } catch (JsonSyntaxException e) {
            Log.e(TAG,"Json cast Map Json format exception:" + e);
        }
        return maps;
    }

    /**
     * 从文件中读取json格式字符串
     *
     * @param filePath 文件路径
     * @return json格式数据
     */
    public static String readJsonFromFile(String filePath) {
        StringBuffer stringBuilder = new StringBuffer();
        // An empty or null path returns "" without touching the file system. Read failures also
        // return whatever was read so far, possibly "".
        if (TextUtils.isEmpty(filePath)) {
            return stringBuilder.toString();
        }
        // readLine strips line terminators and lines are appended with nothing between them, so
        // "a\nb" reads back as "ab". For JSON this is harmless outside string values.
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(filePath), StandardCharsets.UTF_8))) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (FileNotFoundException e) {
            Log.e(TAG,"readStrFromFile FileNotFoundException");
        } catch (IOException e) {
            Log.e(TAG,"readStrFromFile IOException");
        }
        return stringBuilder.toString();
    }

    /**
     * 将json格式字符串存到文件里面
     *
     * @param jsonStr  json格式数据
     * @param filePath 保存文件路径
     * @return 存储的文件
     */
    public static File saveJsonToFile(String jsonStr, String filePath) {
        File file = new File(filePath);
        // Empty content is never written. The File for the path is still returned.
        if (TextUtils.isEmpty(jsonStr) || TextUtils.isEmpty(filePath)) {
            Log.e(TAG,"saveStrToFile param invalid");
            return file;
        }
        // An existing file is deleted before writing. If the delete fails, the old content stays
        // and the same File is returned, so the return value does not show whether anything was
        // written.
        if (file.exists()) {
            boolean isSuccess = file.delete();
            if (!isSuccess) {
                Log.e(TAG,"file exist but delete fail");
                return file;
            }
        }
        try (FileOutputStream fileOutputStream = new FileOutputStream(filePath)) {
            FileChannel fileChannel = fileOutputStream.getChannel();
            fileChannel.write(ByteBuffer.wrap(jsonStr.getBytes(StandardCharsets.UTF_8)));
            fileChannel.close();
        } catch (FileNotFoundException e) {
            Log.e(TAG,"saveStrToFile FileNotFoundException");
        } catch (IOException e) {
            Log.e(TAG,"saveStrToFile IOException");
        }
        return file;
    }
}
