/*
 * Wraps Android SharedPreferences in one shared instance that stores and reads strings, booleans,
 * longs, ints, floats, JSON-encoded lists and Java-serialized objects. Every method first looks up
 * a preferences file by name through the BaseApplication instance, keeps it in the shared field,
 * then reads or writes one entry. Overloads without a file argument use the default file held in
 * fileName. Writes go through commit(), so they finish before returning and report success as a
 * boolean. Lists round-trip through fastjson strings, and objects through ObjectOutputStream bytes
 * encoded as Base64 text.
 */
package com.example.module_core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alnenex.common.base.BaseApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AsShardPreUtils {

    /**
     * Reassigned at the start of every method before use, so it only holds whichever file the
     * latest call opened.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Default file name used by every overload that takes no file argument; it is private and only
     * read in this class.
     */
    private String fileName = "lici_new";
    /**
     * Declared without an initializer above the public instant field, so the object that
     * getInstant() creates while instant is initialized is not reset afterwards.
     */
    private static AsShardPreUtils preferProcesser;

    /** 同 getInstant()，供属性写法调用 */
    public static final AsShardPreUtils instant = getInstant();

    /**
     * Creates the instance on the first call and returns it on every later call, so instant and
     * getInstant() give the same object.
     */
    public static AsShardPreUtils getInstant() {
        if (preferProcesser == null) {
            preferProcesser = new AsShardPreUtils();
        }
        return preferProcesser;
    }



    /**
     * Each shorter overload like this one forwards to the three-argument form with the default
     * file name.
     */
    public boolean setStrPreference(String settingName, String preferenceName) {
        return setStrPreference(fileName,settingName, preferenceName);
    }


    /**
     * preferenceKey names the file, settingName the entry and preferenceName the value; commit()
     * writes synchronously and returns false if the write fails.
     */
    public boolean setStrPreference(String preferenceKey, String settingName, String preferenceName) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(preferenceKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(settingName, preferenceName);
        return editor.commit();
    }

    public boolean setBoolPreference(String settingName, boolean preferenceName) {
        return setBoolPreference(fileName, settingName, preferenceName);
    }


    public boolean setBoolPreference(String preferenceKey, String settingName, boolean preferenceName) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(preferenceKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(settingName, preferenceName);
        return editor.commit();
    }

    public boolean setLongPreference(String settingName, long preferenceName) {
        return setLongPreference(fileName, settingName, preferenceName);
    }


    public boolean setLongPreference(String preferenceKey, String settingName, long preferenceName) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(preferenceKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(settingName, preferenceName);
        return editor.commit();
    }

    public boolean setIntPreference(String settingName, int preferenceID) {
        return setIntPreference(fileName, settingName, preferenceID);
    }


    public boolean setIntPreference(String preferenceKey, String settingName, int preferenceID) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(preferenceKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(settingName, preferenceID);
        return editor.commit();
    }


    /**
     * A missing key yields an empty string, never null, because getString is called with "" as its
     * default.
     */
    public String getStrPreferenceByParamName(String settingName) {
        return getStrPreferenceByParamName(fileName, settingName);
    }


    public String getStrPreferenceByParamName(String preferenceKey, String settingName) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(preferenceKey, Context.MODE_PRIVATE);
        // If the entry was stored with another type, SharedPreferences throws ClassCastException
        // rather than returning the default.
        return sharedPreferences.getString(settingName, "");
    }

    public boolean getBoolPreferenceByParamName(String settingName, boolean defaultValue) {
        return getBoolPreferenceByParamName(fileName, settingName, defaultValue);
    }


    public boolean getBoolPreferenceByParamName(String preferenceKey, String settingName, boolean defaultValue) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(preferenceKey, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(settingName, defaultValue);
    }

    public boolean getBoolPreferenceByParamName(String settingName) {
        return getBoolPreferenceByParamName(fileName, settingName);
    }


    /**
     * Without an explicit default a missing key reads as false, so it cannot be told apart from a
     * stored false.
     */
    public boolean getBoolPreferenceByParamName(String preferenceKey, String settingName) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(preferenceKey, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(settingName, false);
    }

    public Long getLongPreferenceByParamName(String settingName) {
        return getLongPreferenceByParamName(fileName, settingName);
    }


    /**
     * A missing key yields -1, boxed into a Long, so this path does not return null.
     */
    public Long getLongPreferenceByParamName(String preferenceKey, String settingName) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(preferenceKey, Context.MODE_PRIVATE);
        return sharedPreferences.getLong(settingName, -1);
    }


    public int getIntPreferenceByParamName(String settingName) {
        return getIntPreferenceByParamName(fileName, settingName);
    }

    /**
     * Unlike the (String, String) overload, this one always reads the default file: a call with
     * ("k", 5) reads lici_new with default 5, while ("f", "k") reads file f with default 0.
     */
    public int getIntPreferenceByParamName(String settingName,int defaultValue) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(settingName, defaultValue);
    }


    /**
     * Missing keys read as 0, the same as a stored 0.
     */
    public int getIntPreferenceByParamName(String preferenceKey, String settingName) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(preferenceKey, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(settingName, 0);
    }

    public float getFloatPreferenceByParamName(String settingName) {
        return getFloatPreferenceByParamName(fileName, settingName);
    }


    /**
     * Private, so callers can only read floats from the default file; a missing key gives -1.0f.
     */
    private float getFloatPreferenceByParamName(String preferenceKey, String settingName) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(preferenceKey, Context.MODE_PRIVATE);
        return sharedPreferences.getFloat(settingName, (float) -1.0);
    }


    public boolean setFloatPreference(String settingName, float preferenceName) {
        return setFloatPreference(fileName, settingName, preferenceName);
    }


    /**
     * Private, so the public API writes floats only to the default file.
     */
    private boolean setFloatPreference(String preferenceKey, String settingName, float preferenceName) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(preferenceKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(settingName, preferenceName);
        return editor.commit();
    }


    /**
     * Despite the parameter name, this removes one entry from the default file, not a whole file.
     */
    public boolean removeSharedPreferenceByKey(String preferenceKey) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(preferenceKey);
        return editor.commit();
    }

    //保存list
    public <T> boolean setListPreference(String preferenceKey, List<T> list) {
        return setListPreference(fileName, preferenceKey, list);
    }

    //保存list
    public <T> boolean setListPreference(String preferencesName, String preferenceKey, List<T> list) {
        // The list is stored as one JSON string, so it must be read back through getListPreference
        // with the element class.
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String json = JSON.toJSONString(list);
        editor.putString(preferenceKey, json);
        return editor.commit();
    }

    //获取list数据
    public <T> List<T> getListPreference(String preferenceKey, Class<T> clazz) {
        return getListPreference(fileName, preferenceKey, clazz);
    }

    //获取list数据
    private <T> List<T> getListPreference(String preferencesName, String preferenceKey, Class<T> clazz) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        String uploadListResultJSON = sharedPreferences.getString(preferenceKey, "");
        // A missing key reads as "", which makes the method return a new empty list instead of
        // null.
        if (!TextUtils.isEmpty(uploadListResultJSON)) {
            // The element class is passed in, as T is erased at run time.
            return JSON.parseArray(uploadListResultJSON, clazz);
        }
        return new ArrayList<>();
    }

    public void putBean(String key, Object
            obj) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // Objects that are not Serializable are rejected before anything is written.
        if (obj instanceof Serializable) {
            try {
                // Java serialization turns the object into bytes, which are then Base64 encoded so
                // they fit in a string entry.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(obj);
                // 将对象放到OutputStream中
                // 将对象转换成byte数组，并将其进行base64编码
                String objectStr = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
                // 将bitstring字符串对象放入SharedPerferences中
                sharedPreferences.edit().putString(key, objectStr).commit();
            } catch (IOException e) {
                // An IOException is printed and swallowed, so nothing is stored and the caller is
                // not told.
                e.printStackTrace();
            }
        } else {
            // Thrown for any non-Serializable object, including null, since instanceof is false
            // for null.
            throw new IllegalArgumentException("the obj must implement Serializble");
        }
    }

    /**
     * Returns the deserialized object, which the caller must cast, or null when the key is missing
     * or decoding or deserializing fails.
     */
    public Object getBean(String key) {
        Object result = null;
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        try {
            // 将之前存入的字符串从SharePerferences中取出
            String productBase64 = sharedPreferences.getString(key, "");
            // The "" default stands for a missing key, so this returns null before any decoding
            // starts.
            if (productBase64.equals("")) {
                return null;
            } // 读取字节
            byte[] base64 = Base64.decode(productBase64.getBytes(), Base64.NO_PADDING);

            // 封装到字节流
            ByteArrayInputStream bais = new ByteArrayInputStream(base64);
            // 再次封装
            ObjectInputStream bis = new ObjectInputStream(bais);
            // 读取对象
            result = bis.readObject();
        } catch (Exception e) {
            // Any failure, such as malformed Base64 or an unknown class, leaves result null, and
            // that null is returned.
            e.printStackTrace();
        }
        return result;
    }

}
