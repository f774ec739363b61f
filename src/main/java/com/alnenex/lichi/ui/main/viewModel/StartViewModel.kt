/*
 * Backs the start screen: each request method sends one call through the lazily obtained
 * HomeRepository inside launchGo or launchOnlyresult, with the loading dialog turned off.
 * getConfig fetches an encrypted global configuration, decrypts it with decrypt, parses it as
 * CityBean and hands it to setConfigData, which copies each city's settings into the shared
 * AppConfigUtils singleton. areaWareHouse picks a warehouse and stores it through
 * AreaWareHouseHelper. The methods that return a MutableLiveData return it at once and fill it
 * when their request finishes, so callers must observe it rather than read it straight away.
 */
package com.alnenex.lichi.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.bean.HomeConfigBean
import com.example.module_core.helper.AreaWareHouseHelper
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.alnenex.common.base.BaseResult
import com.alnenex.common.event.Message
import com.alnenex.common.utils.Base64Utils
import com.alnenex.lichi.extension.isNoEmpty
import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.main.bean.AreaWarehouse
import com.alnenex.lichi.ui.main.bean.CityBean
import com.alnenex.lichi.ui.main.bean.ShowMainPopupBean
import com.alnenex.lichi.ui.main.bean.StartPageEnablePageBean
import com.alnenex.lichi.viewModel.BaseUseViewModel
import okhttp3.RequestBody
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class StartViewModel : BaseUseViewModel(){
    /**
     * 仓库依赖
     */
    internal val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }
    
    /**
     * Its bytes are the AES key in decrypt, so their length must be a valid AES key size (16, 24
     * or 32 bytes) or cipher.init throws.
     */
    private val key = "AES_KEY_16_BYTES"

    /**
     * 获取全局配置项
     */
    fun getConfig(){
        val request: HashMap<String, Any?> = HashMap()
        request["contentType"] = "json"
        launchGo({
            val result = homeRepository.config(request)
            // Only a non-empty body is decrypted; an empty one leaves AppConfigUtils unchanged.
            if(!StringUtils.isEmpty(result.body)){
                val data = decrypt(result.body)
                // The decrypted text must be JSON matching CityBean; setConfigData then reads its
                // shanghai, beijing and guangzhou sections.
                val config = Gson().fromJson(data, CityBean::class.java)
                setConfigData(config)
            }
        }, {

        }, {
            defUI.msgEvent.postValue(Message(0))
        },isShowDialog = false)
    }

    /**
     * 获取仓库
     */
    fun areaWareHouse(){
        val request: HashMap<String, Any?> = HashMap()
        // The request's userId is filled from the login token.
        request["userId"] = UserUtils.instance.getToken()
        launchGo({
            val result = homeRepository.areaWareHouse(request)
            result.body?.let {
                // Choice order: when the ERP switch is on, the user's default warehouse wins;
                // otherwise a user-switched warehouse with a non-empty name; otherwise, only if no
                // warehouse name is stored yet, the list entry flagged defaultWarehouse. When none
                // of these applies, the stored selection stays as it is, and a null body skips all
                // of it.
                if(it.userDefaultErpWarehouseSwitch) {
                    AreaWareHouseHelper.setAreaWareHouseStr(it.userDefaultWarehouse, it.userDefaultWarehouseName)
                } else {
                    if(it.userSwitchWarehouseName!=null && it.userSwitchWarehouseName!!.isNotEmpty()) {
                        AreaWareHouseHelper.setAreaWareHouseStr(it.userSwitchWarehouse, it.userSwitchWarehouseName)
                    } else if(StringUtils.isEmpty(AreaWareHouseHelper.getAreaWareHouseStr().warehouseName)){
                        // firstOrNull gives null when the list is null or no entry is flagged, and
                        // that null is passed on to setAreaWareHouseStr.
                        val defWarehouse: AreaWarehouse? = it.areaWarehouseList?.firstOrNull { area -> area.defaultWarehouse }
                        AreaWareHouseHelper.setAreaWareHouseStr(defWarehouse)
                    }
                }
            }

        }, {

        }, {

        },isShowDialog = false)
    }

    /**
     * 获取启动页面
     */
    fun startPageEnablePage(): MutableLiveData<StartPageEnablePageBean> {
        // Returned before the request finishes; observers get data.body from the first callback,
        // or null from the second.
        val value = MutableLiveData<StartPageEnablePageBean>()
        val request: HashMap<String, Any?> = HashMap()
        launchGo({
            val data = homeRepository.startPageEnablePage(request)
            value.setValue(data.body)
        }, {
            value.setValue(null)
        }, isShowDialog = false)
        return value
    }

    /**
     * 首页上报
     */
    fun mainFragmentSensor(route: RequestBody){
        // The response is ignored and the second callback is empty, so nothing reaches the caller
        // either way.
        launchGo({
            homeRepository.mainSensor(route)
        }, {

        }, isShowDialog = false)
    }

    /**
     * The whole BaseResult is posted, not only its body, so observers see the wrapper's fields
     * too; the second callback is empty, so the LiveData stays unset unless the first callback
     * assigns it.
     */
    fun getHomeConfig(): MutableLiveData<BaseResult<HomeConfigBean>> {
        val value = MutableLiveData<BaseResult<HomeConfigBean>>()
        val request: HashMap<String, Any?> = HashMap()
        launchGo({
            val config = homeRepository.getHomeConfig(request)
            value.value = config
        }, {

        }, isShowDialog = false)
        return value
    }

    fun showMainPopup(): MutableLiveData<ShowMainPopupBean> {
        val value = MutableLiveData<ShowMainPopupBean>()
        val request: HashMap<String, Any?> = HashMap()
        request["pmdCid"] = ""
        // The first block makes the request; launchOnlyresult passes its data to the second block,
        // which posts it to the LiveData.
        launchOnlyresult({
            homeRepository.showMainPopup(request)
        }, { data ->
            value.setValue(data)
        }, isShowDialog = false)
        return value
    }

    /**
     * AES 解密 Base64 编码的配置内容
     */
    private fun decrypt(sSrc:String):String{
        // Decodes sSrc from Base64, decrypts the bytes with AES using the UTF-8 bytes of key, and
        // reads the result as UTF-8 text. Cipher.getInstance("AES") leaves mode and padding to the
        // provider's default, so the server's encryption must match it; doFinal throws if the
        // bytes are not valid ciphertext for this key.
        val raw = key.toByteArray()
        val secretKeySpec = SecretKeySpec(raw, "AES")
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec)
        val original = cipher.doFinal(Base64Utils.decode(sSrc))
        return String(original)
    }

    /**
     * 处理全局配置所得的数据
     */
    fun setConfigData(data: CityBean){
        // Each city section follows the same pattern: guarded fields are written only when
        // isNoEmpty holds, so a missing value keeps whatever AppConfigUtils held before, while
        // qy_groupid and the enable flag are written every time.
        val sh = data.shanghai
        if(sh.wechat_app_id.isNoEmpty()){
            AppConfigUtils.instance.WECHAT_APP_ID = sh.wechat_app_id
        }
        if(sh.wechat_secret.isNoEmpty()){
            AppConfigUtils.instance.WECHAT_SECERT_ID = sh.wechat_secret
        }
        if(sh.qiyu_key.isNoEmpty()){
            AppConfigUtils.instance.qiyuKey = sh.qiyu_key
        }
        if(sh.api_dev_url.isNoEmpty()){
            // Removes every "demo-web/" occurrence, e.g. "a/demo-web/b" becomes "a/b".
            AppConfigUtils.instance.base_TEXT_URL = sh.api_dev_url.replace("demo-web/","")
        }
        if(sh.api_pro_url.isNoEmpty()){
            AppConfigUtils.instance.base_PRO_URL = sh.api_pro_url.replace("demo-web/","")
        }
        if(sh.h5_dev_view.isNoEmpty()){
            AppConfigUtils.instance.setTestUrl(sh.h5_dev_view)
        }
        if(sh.h5_pro_view.isNoEmpty()){
            AppConfigUtils.instance.setProUrl(sh.h5_pro_view)
        }
        if(sh.h5_dev_machining_url.isNoEmpty()){
            AppConfigUtils.instance.setH5_dev_machining_url(sh.h5_dev_machining_url)
        }
        if(sh.h5_pro_machining_url.isNoEmpty()){
            AppConfigUtils.instance.setH5_pro_machining_url(sh.h5_pro_machining_url)
        }
        AppConfigUtils.instance.setQiyuGroupId_sh(sh.qy_groupid)
        // enable == 1 opens the city; any other value, 0 included, closes it.
        AppConfigUtils.instance.setOpen_sh(sh.enable == 1)

        // Same mapping as for Shanghai, written into the _BJ fields and setters.
        val bj = data.beijing
        if(bj.wechat_app_id.isNoEmpty()){
            AppConfigUtils.instance.WECHAT_APP_ID_BJ = bj.wechat_app_id
        }
        if(bj.wechat_secret.isNoEmpty()){
            AppConfigUtils.instance.WECHAT_SECERT_ID_BJ = bj.wechat_secret
        }
        if(bj.qiyu_key.isNoEmpty()){
            AppConfigUtils.instance.setQiyuKey_bj(bj.qiyu_key)
        }
        if(bj.api_dev_url.isNoEmpty()){
            AppConfigUtils.instance.base_TEXT_URL_BJ = bj.api_dev_url.replace("demo-web/","")
        }
        if(bj.api_pro_url.isNoEmpty()){
            AppConfigUtils.instance.base_PRO_URL_BJ = bj.api_pro_url.replace("demo-web/","")
        }
        if(bj.h5_dev_view.isNoEmpty()){
            AppConfigUtils.instance.setTestUrlBj(bj.h5_dev_view)
        }
        if(bj.h5_pro_view.isNoEmpty()){
            AppConfigUtils.instance.setProUrlBj(bj.h5_pro_view)
        }
        if(bj.h5_dev_machining_url.isNoEmpty()){
            AppConfigUtils.instance.setH5_dev_machining_url_bj(bj.h5_dev_machining_url)
        }
        if(bj.h5_pro_machining_url.isNoEmpty()){
            AppConfigUtils.instance.setH5_pro_machining_url_bj(bj.h5_pro_machining_url)
        }
        AppConfigUtils.instance.setQiyuGroupId_bj(bj.qy_groupid)
        AppConfigUtils.instance.setOpen_bj(bj.enable == 1)


        // Same mapping again, written into the _GZ fields and setters.
        val gz = data.guangzhou
        if(gz.wechat_app_id.isNoEmpty()){
            AppConfigUtils.instance.WECHAT_APP_ID_GZ = gz.wechat_app_id
        }
        if(gz.wechat_secret.isNoEmpty()){
            AppConfigUtils.instance.WECHAT_SECERT_ID_GZ = gz.wechat_secret
        }
        if(gz.qiyu_key.isNoEmpty()){
            AppConfigUtils.instance.setQiyuKey_gz(gz.qiyu_key)
        }
        if(gz.api_dev_url.isNoEmpty()){
            AppConfigUtils.instance.base_TEXT_URL_GZ = gz.api_dev_url.replace("demo-web/","")
        }
        if(gz.api_pro_url.isNoEmpty()){
            AppConfigUtils.instance.base_PRO_URL_GZ = gz.api_pro_url.replace("demo-web/","")
        }
        if(gz.h5_dev_view.isNoEmpty()){
            AppConfigUtils.instance.setTestUrlGz(gz.h5_dev_view)
        }
        if(gz.h5_pro_view.isNoEmpty()){
            AppConfigUtils.instance.setProUrlGz(gz.h5_pro_view)
        }
        if(gz.h5_dev_machining_url.isNoEmpty()){
            AppConfigUtils.instance.setH5_dev_machining_url_gz(gz.h5_dev_machining_url)
        }
        if(gz.h5_pro_machining_url.isNoEmpty()){
            AppConfigUtils.instance.setH5_pro_machining_url_gz(gz.h5_pro_machining_url)
        }
        AppConfigUtils.instance.setQiyuGroupId_gz(gz.qy_groupid)
        AppConfigUtils.instance.setOpen_gz(gz.enable == 1)
    }
}
