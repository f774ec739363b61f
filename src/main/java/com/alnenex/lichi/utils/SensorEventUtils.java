/*
 * Builds analytics events for app pages and posts them as JSON request bodies through page view
 * models. Each public method stamps the current time, wraps one MainSensorBean in a
 * MainAllSensorBean with the shared device ID, and passes it to one of three private senders.
 * Those senders return early unless MyApp's BURIED_POINT_RECORD_ANDROID flag is true. Otherwise
 * they serialize the bean with fastjson and hand an OkHttp body to the view model's
 * mainFragmentSensor or mainActivitySensor.
 */
package com.alnenex.lichi.utils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.alnenex.common.base.BaseApplication;
import com.alnenex.common.base.BaseViewModel;
import com.alnenex.lichi.app.MyApp;
import com.alnenex.lichi.ui.login.viewModel.LoginForCodeViewModel;
import com.alnenex.lichi.ui.login.viewModel.LoginViewModel;
import com.alnenex.lichi.ui.main.bean.MainAllSensorBean;
import com.alnenex.lichi.ui.main.bean.MainSensorBean;
import com.alnenex.lichi.ui.main.home.viewModel.MainHomeViewModel;
import com.alnenex.lichi.ui.main.viewModel.MainViewModel;
import com.alnenex.lichi.ui.main.viewModel.StartViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SensorEventUtils {
    /**
     * Read once when the class is first initialized, so a device ID that BaseApplication sets
     * after that point is not attached to these events unless this field is reassigned.
     */
    static String device_ID = BaseApplication.Companion.getDID_DATA();
    /**
     * Page name used by every home event here; addressChangeClick takes its own where_page
     * parameter, which hides this field.
     */
    static String where_page = "首页";

    /**
     * Goes through checkMainData to MainViewModel.mainActivitySensor, unlike the home-fragment
     * events below, which use checkData.
     */
    public static void indexPageShow(MainViewModel mainViewModel, Long stay_time) {
        // SimpleDateFormat without an explicit time zone formats in the device's default zone, so
        // the text is local time in the 19-character yyyy-MM-dd HH:mm:ss layout. A new formatter
        // per call keeps the non-thread-safe SimpleDateFormat from being shared between callers.
        String utcMillis2String = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));

        // Show events put the timestamp in the fifth constructor argument and leave the second
        // empty. Click events below swap this, putting the time second, leaving the fifth empty
        // and using a stay time of 0.
        MainSensorBean index_pop_show = new MainSensorBean("index_page_show", "", where_page, stay_time, utcMillis2String, "");

        List<MainSensorBean> list = new ArrayList<>();
        list.add(index_pop_show);

        // The batch always holds exactly one event; the device ID is attached at batch level, not
        // per event.
        MainAllSensorBean mainAllSensorBean = new MainAllSensorBean(device_ID, list);
        checkMainData(mainViewModel,mainAllSensorBean);
    }


    public static void bannerShow(MainHomeViewModel mainHomeViewModel,String id,String name,Long stay_time){
        String utcMillis2String = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));

        // Extra data is a query-style string built by plain concatenation with no escaping. For
        // example, id "7" and name "Top" give bannerId=7&bannerName=Top, while a null name becomes
        // the text "null".
        MainSensorBean index_pop_show = new MainSensorBean("banner_show", "", where_page, stay_time, utcMillis2String, "bannerId=" + id + "&bannerName=" + name);

        List<MainSensorBean> list = new ArrayList<>();
        list.add(index_pop_show);

        MainAllSensorBean mainAllSensorBean = new MainAllSensorBean(device_ID, list);
        checkData(mainHomeViewModel,mainAllSensorBean);
    }

    public static void ribbon_show(MainHomeViewModel mainHomeViewModel,String ribbon_id,String ribbon_name,Long stay_time){
        String utcMillis2String = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));

        MainSensorBean index_pop_show = new MainSensorBean("ribbon_show", "", where_page, stay_time, utcMillis2String, "ribbon_id=" + ribbon_id + "&ribbon_name=" + ribbon_name);

        List<MainSensorBean> list = new ArrayList<>();
        list.add(index_pop_show);

        MainAllSensorBean mainAllSensorBean = new MainAllSensorBean(device_ID, list);
        checkData(mainHomeViewModel,mainAllSensorBean);
    }

    public static void mod_show(MainHomeViewModel mainHomeViewModel,String mod_id,String mod_name,Long stay_time){
        String utcMillis2String = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));

        MainSensorBean index_pop_show = new MainSensorBean("mod_show", "", where_page, stay_time, utcMillis2String, "mod_id=" + mod_id + "&mod_name=" + mod_name);

        List<MainSensorBean> list = new ArrayList<>();
        list.add(index_pop_show);

        MainAllSensorBean mainAllSensorBean = new MainAllSensorBean(device_ID, list);
        checkData(mainHomeViewModel,mainAllSensorBean);
    }

    public static void proinfo_show(MainHomeViewModel mainHomeViewModel,Long stay_time){
        String utcMillis2String = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));

        // Like indexPageShow it carries no extra data, but it is sent through the home view model.
        MainSensorBean index_pop_show = new MainSensorBean("proinfo_show", "", where_page, stay_time, utcMillis2String, "");

        List<MainSensorBean> list = new ArrayList<>();
        list.add(index_pop_show);

        MainAllSensorBean mainAllSensorBean = new MainAllSensorBean(device_ID, list);
        checkData(mainHomeViewModel,mainAllSensorBean);
    }

    public static void item_show(MainHomeViewModel mainHomeViewModel,String item_id,String where_mod,Long stay_time){
        String utcMillis2String = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));

        // Carries only item_id and where_mod; itemClick additionally appends item_name.
        MainSensorBean item_show = new MainSensorBean("item_show", "", where_page, stay_time, utcMillis2String, "item_id=" + item_id + "&where_mod=" + where_mod);

        List<MainSensorBean> list = new ArrayList<>();
        list.add(item_show);

        MainAllSensorBean mainAllSensorBean = new MainAllSensorBean(device_ID, list);
        checkData(mainHomeViewModel,mainAllSensorBean);
    }

    public static void bannerClick(MainHomeViewModel mainHomeViewModel,String id,String name){
        String utcMillis2String = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));

        // Click keys here are banner_id and banner_name, which differ from bannerShow's bannerId
        // and bannerName.
        MainSensorBean banner_click = new MainSensorBean("banner_click", utcMillis2String, where_page, 0L, "", "banner_id=" + id+ "&banner_name="+name);

        List<MainSensorBean> list = new ArrayList<>();
        list.add(banner_click);

        MainAllSensorBean mainAllSensorBean = new MainAllSensorBean(device_ID, list);
        checkData(mainHomeViewModel,mainAllSensorBean);
    }

    public static void ribbonClick(MainHomeViewModel mainHomeViewModel,String ribbon_id,String ribbon_name){
        String utcMillis2String = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));

        MainSensorBean banner_click = new MainSensorBean("ribbon_click", utcMillis2String, where_page, 0L, "", "ribbon_id=" + ribbon_id+ "&ribbon_name="+ribbon_name);

        List<MainSensorBean> list = new ArrayList<>();
        list.add(banner_click);

        MainAllSensorBean mainAllSensorBean = new MainAllSensorBean(device_ID, list);
        checkData(mainHomeViewModel,mainAllSensorBean);
    }

    public static void indexPopClick(MainHomeViewModel mainHomeViewModel,String id,String name){
        String utcMillis2String = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));

        MainSensorBean banner_click = new MainSensorBean("index_pop_click", utcMillis2String, where_page, 0L, "", "pop_id=" + id+ "&pop_name="+name);

        List<MainSensorBean> list = new ArrayList<>();
        list.add(banner_click);

        MainAllSensorBean mainAllSensorBean = new MainAllSensorBean(device_ID, list);
        checkData(mainHomeViewModel,mainAllSensorBean);
    }

    /**
     * The parameter order is id, stay_time, name, unlike indexPopClick's id, name.
     */
    public static void indexPopShow(MainHomeViewModel mainHomeViewModel,String id,Long stay_time,String name){
        String utcMillis2String = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));

        //引导弹框
        MainSensorBean index_pop_show = new MainSensorBean("index_pop_show", "", where_page, stay_time, utcMillis2String, "pop_id=" + id + "&pop_name=" + name);

        List<MainSensorBean> list = new ArrayList<>();
        list.add(index_pop_show);

        MainAllSensorBean mainAllSensorBean = new MainAllSensorBean(device_ID, list);
        checkData(mainHomeViewModel,mainAllSensorBean);
    }

    public static void itemClick(MainHomeViewModel mainHomeViewModel,String id,String where_mod,String name){
        String utcMillis2String = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));

        MainSensorBean item_click = new MainSensorBean("item_click", utcMillis2String, where_page, 0L, "", "item_id=" + id+ "&where_mod="+where_mod+ "&item_name="+name);

        List<MainSensorBean> list = new ArrayList<>();
        list.add(item_click);

        MainAllSensorBean mainAllSensorBean = new MainAllSensorBean(device_ID, list);
        checkData(mainHomeViewModel,mainAllSensorBean);
    }

    /**
     * where_page decides both the page name stored in the event and which view model receives it,
     * and text becomes the event name itself. The caller must pass the view model type that
     * changeAddress casts to for that page.
     */
    public static void addressChangeClick(BaseViewModel baseWhereViewModel,String where_page,String before_area,String after_area,String text){
        String utcMillis2String = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));

        MainSensorBean item_click = new MainSensorBean(text, utcMillis2String, where_page, 0L, "", "before_area=" + before_area+ "&after_area="+after_area);

        List<MainSensorBean> list = new ArrayList<>();
        list.add(item_click);

        MainAllSensorBean mainAllSensorBean = new MainAllSensorBean(device_ID, list);
        changeAddress(baseWhereViewModel,mainAllSensorBean,where_page);
    }
    // Sends the event through the view model that belongs to the given page
    private static void changeAddress(BaseViewModel baseWhereViewModel,MainAllSensorBean mainSensorBean,String where_page){

        // When recording is off nothing is sent, although the caller has already built the bean.
        if(!MyApp.Companion.getInstance().getBURIED_POINT_RECORD_ANDROID()){
            return;
        }
        // The body is the JSON of the whole batch: the device ID plus the one-event list.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JSON.toJSONString(mainSensorBean));
        // Each branch casts to a specific view model, so a mismatched one throws
        // ClassCastException. A page name matching no branch is dropped without sending or
        // logging.
        if("密码登录页".equals(where_page)){
            ((LoginViewModel)baseWhereViewModel).mainFragmentSensor(body);
        }else if("验证码登录页".equals(where_page)){
            ((LoginForCodeViewModel)baseWhereViewModel).mainFragmentSensor(body);

        }else if("引导弹窗".equals(where_page)){
            ((MainViewModel)baseWhereViewModel).mainActivitySensor(body);
        }else if("引导弹窗 ".equals(where_page)){
            // the page name with a trailing space is routed to the home view model
            ((MainHomeViewModel)baseWhereViewModel).mainFragmentSensor(body);
        }else if("首页".equals(where_page)){
            ((MainHomeViewModel)baseWhereViewModel).mainFragmentSensor(body);
            // Only this branch and the start-page branch log the payload, and they do so at error
            // level.
            LogUtils.e("首页"+mainSensorBean.toString());
        }else if("启动页".equals(where_page)){
            ((StartViewModel)baseWhereViewModel).mainFragmentSensor(body);
            LogUtils.e("启动页 :"+mainSensorBean.toString());
        }
    }
    /**
     * Serves every home-fragment event and never looks at the page name.
     */
    private static void checkData(MainHomeViewModel mainHomeViewModel,MainAllSensorBean mainSensorBean){
        if(!MyApp.Companion.getInstance().getBURIED_POINT_RECORD_ANDROID()){
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JSON.toJSONString(mainSensorBean));
        mainHomeViewModel.mainFragmentSensor(body);
    }

    private static void checkMainData(MainViewModel mainViewModel,MainAllSensorBean mainSensorBean){
        if(!MyApp.Companion.getInstance().getBURIED_POINT_RECORD_ANDROID()){
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JSON.toJSONString(mainSensorBean));
        // Posting through mainActivitySensor instead of mainFragmentSensor is the only difference
        // from checkData.
        mainViewModel.mainActivitySensor(body);
    }
}
