/*
 * Wraps Android SharedPreferences in one lazily created shared instance that stores strings,
 * booleans, ints, longs, floats, JSON-encoded lists and Java-serialized objects. Most typed
 * accessors come in pairs: the shorter overload supplies the default file name and delegates to
 * the longer one, which opens the file and reads or writes one key. Writes commit synchronously
 * and return the commit result. Absent keys in the typed getters read back as fixed defaults
 * rather than null (an empty string, false, 0 or -1), so callers test against those values.
 */
package com.alnenex.lichi.utils;

import static android.content.Context.MODE_PRIVATE;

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

/**
 * Every read and write reopens the named preferences file and stores it in the field; putBean
 * and getBean always act on the default file.
 */
public class AsShardPreUtils {
    /**
     * Created on the first getInstant call and reused afterward; apart from the last opened
     * preferences handle, the instance keeps no per-caller state.
     */
    private static AsShardPreUtils preferProcesser = null;

    private SharedPreferences sharedPreferences;
    /**
     * Used by every overload that takes no file name, and the only file that
     * removeSharedPreferenceByKey, the float accessors and getListPreference can reach from
     * outside the class.
     */
    private String fileName = "lici_new";

    /**
     * Returns the shared instance, creating it on the first call; once created it is never
     * replaced.
     */
    public static AsShardPreUtils getInstant() {
        if (preferProcesser == null) {
            preferProcesser = new AsShardPreUtils();
        }
        return preferProcesser;
    }

    public boolean setStrPreference(String paramName, String paramValue) {
        return setStrPreference(fileName, paramName, paramValue);
    }

    /**
     * Writes through commit(), so the value has been written to storage when this returns, and the
     * boolean reports whether that succeeded; every other setter follows the same pattern.
     */
    public boolean setStrPreference(String fileName, String paramName, String paramValue) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(fileName, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(paramName, paramValue);
        return editor.commit();
    }

    public boolean setBoolPreference(String paramName, boolean paramValue) {
        return setBoolPreference(fileName, paramName, paramValue);
    }

    public boolean setBoolPreference(String fileName, String paramName, boolean paramValue) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(fileName, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(paramName, paramValue);
        return editor.commit();
    }

    public boolean setLongPreference(String paramName, long paramValue) {
        return setLongPreference(fileName, paramName, paramValue);
    }

    public boolean setLongPreference(String fileName, String paramName, long paramValue) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(fileName, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(paramName, paramValue);
        return editor.commit();
    }

    public boolean setIntPreference(String paramName, int paramValue) {
        return setIntPreference(fileName, paramName, paramValue);
    }

    public boolean setIntPreference(String fileName, String paramName, int paramValue) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(fileName, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(paramName, paramValue);
        return editor.commit();
    }

    public String getStrPreferenceByParamName(String paramName) {
        return getStrPreferenceByParamName(fileName, paramName);
    }

    public String getStrPreferenceByParamName(String fileName, String paramName) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(fileName, MODE_PRIVATE);
        // A missing key yields an empty string rather than null, which is how LocationUtils
        // detects that no region has been chosen yet.
        return sharedPreferences.getString(paramName, "");
    }

    public boolean getBoolPreferenceByParamName(String paramName, boolean def) {
        return getBoolPreferenceByParamName(fileName, paramName, def);
    }

    public boolean getBoolPreferenceByParamName(String fileName, String paramName, boolean def) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(fileName, MODE_PRIVATE);
        return sharedPreferences.getBoolean(paramName, def);
    }

    public boolean getBoolPreferenceByParamName(String paramName) {
        return getBoolPreferenceByParamName(fileName, paramName);
    }

    /**
     * Same read as the overload above, with false as the fixed default for an absent key.
     */
    public boolean getBoolPreferenceByParamName(String fileName, String paramName) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(fileName, MODE_PRIVATE);
        return sharedPreferences.getBoolean(paramName, false);
    }

    public Long getLongPreferenceByParamName(String paramName) {
        return getLongPreferenceByParamName(fileName, paramName);
    }

    /**
     * Returns a boxed Long; an absent key reads as -1, so a missing value cannot be told apart
     * from a stored -1.
     */
    public Long getLongPreferenceByParamName(String fileName, String paramName) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(fileName, MODE_PRIVATE);
        return sharedPreferences.getLong(paramName, -1);
    }

    //get int
    public int getIntPreferenceByParamName(String paramName) {
        return getIntPreferenceByParamName(fileName, paramName);
    }

    public int getIntPreferenceByParamName(String fileName, String paramName) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(fileName, MODE_PRIVATE);
        // An absent key reads as 0, indistinguishable from a stored 0.
        return sharedPreferences.getInt(paramName, 0);
    }

    public float getFloatPreferenceByParamName(String paramName) {
        return getFloatPreferenceByParamName(fileName, paramName);
    }

    /**
     * Private, so floats can only be read from the default file; an absent key reads as -1.
     */
    private float getFloatPreferenceByParamName(String fileName, String paramName) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(fileName, MODE_PRIVATE);
        return sharedPreferences.getFloat(paramName, -1);
    }

    public boolean setFloatPreference(String paramName, float paramValue) {
        return setFloatPreference(fileName, paramName, paramValue);
    }

    /**
     * Private counterpart of the public float setter, so floats can only be written to the default
     * file.
     */
    private boolean setFloatPreference(String fileName, String paramName, float paramValue) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(fileName, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(paramName, paramValue);
        return editor.commit();
    }

    /**
     * Removes the key only from the default file; keys in other named files cannot be removed
     * through this class.
     */
    public boolean removeSharedPreferenceByKey(String key) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(fileName, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        return editor.commit();
    }


    public <T> boolean setListPreference(String paramName, List<T> list) {
        return setListPreference(fileName, paramName, list);
    }

    //设置集合数据
    public <T> boolean setListPreference(String fileName, String paramName, List<T> list) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(fileName, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The list is stored as one fastjson string under the key, so its elements must be types
        // fastjson can serialize and later parse back into the requested class.
        editor.putString(paramName, JSON.toJSONString(list));
        return editor.commit();
    }

    //获取集合
    public <T> List<T> getListPreference(String paramName, Class<T> clazz) {
        return getListPreference(fileName, paramName, clazz);
    }

    private <T> List<T> getListPreference(String fileName, String paramName, Class<T> clazz) {
        sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(fileName, MODE_PRIVATE);
        String listStr = sharedPreferences.getString(paramName, "");
        List<T> list = new ArrayList<>();
        // A missing key reads as an empty string and returns a fresh empty list instead of
        // attempting to parse.
        if (TextUtils.isEmpty(listStr)) {
            return list;
        }
        // fastjson maps each array element to clazz; a parse failure is not caught here and
        // reaches the caller.
        list = JSON.parseArray(listStr, clazz);
        return list;
    }

    /**
     * Serializes obj with Java object serialization and stores it as a Base64 string; getBean
     * reverses these steps. A null obj fails the instanceof test and throws like any
     * non-Serializable value.
     */
    public void putBean(String key, Object obj) {
        if (obj instanceof Serializable) {// obj必须实现Serializable接口，否则会出问题
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream out = new ObjectOutputStream(baos);
                out.writeObject(obj);
                // The bytes are turned into text because SharedPreferences stores strings, not
                // byte arrays.
                String strBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
                sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(fileName, MODE_PRIVATE);
                // The commit result is not passed back to the caller; on an IOException the catch
                // below only prints the trace and the key keeps its previous value.
                sharedPreferences.edit().putString(key, strBase64).commit();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            throw new IllegalArgumentException("the obj must implement Serializble");
        }
    }

    /**
     * 获取保存的Object对象
     */
    public Object getBean(String key) {
        // Starts as null so that any failure below, from bad Base64 text to a class that cannot be
        // loaded, falls through to returning null.
        Object obj = null;
        try {
            sharedPreferences = BaseApplication.Companion.getInstance().getSharedPreferences(fileName, MODE_PRIVATE);
            String wordBase64 = sharedPreferences.getString(key, "");
            // An absent key reads as the empty string and returns null without reaching the
            // decoder.
            if (wordBase64.equals("")) {
                return null;
            }
            // 将base64格式字符串还原成byte数组
            byte[] objBytes = Base64.decode(wordBase64.getBytes(), Base64.NO_PADDING);
            ByteArrayInputStream bais = new ByteArrayInputStream(objBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将byte数组转换成对象
            obj = ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

}
