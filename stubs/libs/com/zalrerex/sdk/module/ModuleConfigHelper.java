package com.zalrerex.sdk.module;

import org.json.JSONObject;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): the room's
 * module switches, one JSON object per key, each with an "enable" flag (1 = on).
 */
public class ModuleConfigHelper {
    public static final String KEY_MOD_TEXT_LIVE_CHAT = "mod_text_live_chat";
    public static final String KEY_MOD_BEFORECLASS_LIVE_CHAT = "mod_beforeclass_live_chat";
    public static final String KEY_MOD_AFTERCLASS_LIVE_CHAT = "mod_afterclass_live_chat";
    public static final String KEY_MOD_THEFTPROOF = "mod_theftproof";
    public static final String KEY_MOD_THEFTPROOF_USERNAME = "mod_theftproof_username";
    public static final String KEY_MOD_THEFTPROOF_FIXEDVALUE = "mod_theftproof_fixedvalue";

    private final JSONObject modules;

    public ModuleConfigHelper(JSONObject modules) {
        this.modules = modules != null ? modules : new JSONObject();
    }

    public boolean getModuleEnable(String key) {
        JSONObject module = modules.optJSONObject(key);
        return module != null && module.optInt("enable", 0) == 1;
    }

    public JSONObject getModuleObject(String key) {
        return modules.optJSONObject(key);
    }
}
