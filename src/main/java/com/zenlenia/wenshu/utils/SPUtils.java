package com.zenlenia.wenshu.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.zenlenia.wenshu.WsdApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * SharedPreference默认数据保存工具类，把一些常量存入到 sharedPreference
 */
public class SPUtils
{
    public static final String KEY_OAID = "KEY_OAID";
    /****
     * 通用配置文件标注
     * ***/
    public static final String FILE_NAME = "write_wyc_data";//通用配置文件
    public static final String FILE_NAME_CHAT = "chat_data";//聊天记录缓存文件

    /*****通用常量读取********/
    public static final String TOOLS_RESTRICT = "TOOLS_RESTRICT";
    public static final String COMPOSITION_CORRECTION_NUM = "COMPOSITION_CORRECTION_NUM";//批改次数配置
    public static final String SCORE_MARKER = "SCORE_MARKER";//记录用户是是否评分
    public static final String FILE_OFFICE_DATA = "office_data";//office文件配置文件
    public static final String TEMPLATE_DOWNLOADS_LIMIT = "template_downloads_limit";//模板使用次数

    /**
     * 保存数据的方法，我们需要拿到保存数据的具体类型，然后根据类型调用不同的保存方法
     *
     * @param key
     * @param object
     */
    public static void put(String key, Object object)
    {
        put(FILE_NAME, key, object);
    }

    /**
     * 保存数据的方法，我们需要拿到保存数据的具体类型，然后根据类型调用不同的保存方法
     *
     * @param fileName
     * @param key
     * @param object
     */
    public static void put(String fileName, String key, Object object)
    {
        SharedPreferences sp = WsdApplication.appContext.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // The write method is chosen by the value's runtime type. Reading it back needs a default
        // of the same type.
        if (object instanceof String)
        {
            editor.putString(key, (String)object);
        }
        else if (object instanceof Integer)
        {
            editor.putInt(key, (Integer)object);
        }
        else if (object instanceof Boolean)
        {
            editor.putBoolean(key, (Boolean)object);
        }
        else if (object instanceof Float)
        {
            editor.putFloat(key, (Float)object);
        }
        else if (object instanceof Long)
        {
            editor.putLong(key, (Long)object);
        }
        else
        {
            // Any other type, including null, is Java-serialized and stored as a Base64 string. A
            // non-serializable value throws IOException, is caught, and is not written.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream;
            try
            {
                objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(object);
                String objectStr = new String(Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
                editor.putString(key, objectStr);
                editor.commit();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        // Runs after the serialized branch's commit as well, so that branch writes twice.
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 得到保存数据的方法，我们根据默认值得到保存的数据的具体类型，然后调用相对于的方法获取值
     *
     * @param key
     * @param defaultObject
     * @return
     */
    public static Object get(String key, Object defaultObject)
    {
        return get(FILE_NAME, key, defaultObject);
    }

    /**
     * 得到保存数据的方法，我们根据默认值得到保存的数据的具体类型，然后调用相对于的方法获取值
     *
     * @param fileName
     * @param key
     * @param defaultObject
     * @return
     */
    public static Object get(String fileName, String key, Object defaultObject)
    {
        SharedPreferences sp = WsdApplication.appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);

        // The read type comes from the default's runtime type. A null default falls through to
        // deserialization. Reading a key stored under another primitive type throws
        // ClassCastException from SharedPreferences.
        if (defaultObject instanceof String)
        {
            return sp.getString(key, (String)defaultObject);
        }
        else if (defaultObject instanceof Integer)
        {
            return sp.getInt(key, (Integer)defaultObject);
        }
        else if (defaultObject instanceof Boolean)
        {
            return sp.getBoolean(key, (Boolean)defaultObject);
        }
        else if (defaultObject instanceof Float)
        {
            return sp.getFloat(key, (Float)defaultObject);
        }
        else if (defaultObject instanceof Long)
        {
            return sp.getLong(key, (Long)defaultObject);
        }

        String objectStr = sp.getString(key, "");
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Base64.decode(objectStr.getBytes(), Base64.DEFAULT));
        ObjectInputStream objectInputStream;
        try
        {
            objectInputStream = new ObjectInputStream(byteArrayInputStream);
            Object object = objectInputStream.readObject();
            return object;
        }
        catch (IOException e)
        {
            // Undecodable or unknown-class data yields the default instead of an error.
            return defaultObject;
        }
        catch (ClassNotFoundException e)
        {
            return defaultObject;
        }
    }

    /**
     * 移除某个key值已经对应的值
     *
     * @param key
     */
    public static void remove(String key)
    {
        remove(FILE_NAME, key);
    }

    /**
     * 移除某个key值已经对应的值
     *
     * @param fileName
     * @param key
     */
    public static void remove(String fileName, String key)
    {
        SharedPreferences sp = WsdApplication.appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清除所有数据
     */
    public static void clear()
    {
        // Clears only the common file; chat and office files are untouched.
        SharedPreferences sp = WsdApplication.appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询某个key是否存在
     *
     * @param key
     * @return
     */
    public static boolean contains(String key)
    {
        SharedPreferences sp = WsdApplication.appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * 返回所有的键值对
     *
     * @return
     */
    public static Map<String, ?> getAll()
    {
        SharedPreferences sp = WsdApplication.appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getAll();
    }

    public static boolean judgeTrialTimes(String key) {
        // The Integer default makes this read an int, so the key must have been stored as an
        // Integer.
        int TimesSrc = (int) SPUtils.get(key, 0);
        // True only while the stored count is below 1, so one trial is allowed per key.
        return !(TimesSrc >= 1);
    }

    public static void useTrialTimes(String key) {
        int TimesSrc = (int) SPUtils.get(key, 0);
        // Read and write are separate steps, so the increment is not atomic across threads.
        SPUtils.put(key,TimesSrc+1);
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     *
     */
    private static class SharedPreferencesCompat
    {
        /**
         * Looked up once when the class loads.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         *
         * @return
         */
        private static Method findApplyMethod()
        {
            try
            {
                Class<SharedPreferences.Editor> cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            }
            catch (NoSuchMethodException e)
            {
            }
            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         *
         * @param editor
         */
        public static void apply(SharedPreferences.Editor editor)
        {
            try
            {
                if (sApplyMethod != null)
                {
                    // apply writes to disk asynchronously. commit is the synchronous fallback when
                    // the method is missing or invoking it fails.
                    sApplyMethod.invoke(editor);
                    return;
                }
            }
            catch (IllegalArgumentException e)
            {
            }
            catch (IllegalAccessException e)
            {
            }
            catch (InvocationTargetException e)
            {
            }
            editor.commit();
        }
    }
}
