/*
 * Builds analytics events as org.json JSONObject payloads and hands each one to a shared
 * MainViewModel for upload. Each public event method starts from getCommonJSONObject, or from
 * getSearchJSONObject for search events, puts its fields under keys ending in "_var", and calls
 * track with the event name. track pairs the serialized properties with a location string in a
 * LogSaveInputBean, serializes that bean with fastjson, and passes it as a JSON request body to
 * viewModel.logSave. viewModel and SEARCH_PLATFORM are process-wide state that callers set. Events
 * sent while viewModel is null are built but not uploaded.
 */
package com.alnenex.lichi.sensor

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.utils.LocationUtils
import com.alnenex.lichi.ui.main.bean.LogSaveInputBean
import com.alnenex.lichi.ui.main.viewModel.MainViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Being a Kotlin object, a single instance holds viewModel and SEARCH_PLATFORM for every caller in
 * the process, so reassigning either one affects all events built afterwards.
 */
object NewSensorEventHelper {

    /**
     * Receives every uploaded event. It stays null until a caller assigns it. While it is null,
     * track still builds the request body but the safe call skips logSave, so earlier events are
     * lost without any error.
     */
    var viewModel:MainViewModel ? = null

    /**
     * getSearchJSONObject reads this at each call and writes it as searchPlatform_var, so a change
     * only reaches search events built after the change.
     */
    var SEARCH_PLATFORM = "悦牙"

    /**
     * 弹窗曝光
     */
    fun popExposure(popTitle:String?,popID:String?){
        // org.json put with a null value removes the key instead of storing JSON null, so a null
        // title or ID leaves that key out of the payload.
        val jsonObject = getCommonJSONObject()
        jsonObject.put("popTitle_var",popTitle)
        jsonObject.put("popID_var",popID)
        track("popExposure",jsonObject)
    }

    /**
     * 弹窗点击
     */
    fun popClick(popTitle:String?,popID:String?){
        // This has the same payload shape as popExposure, and only the event name passed to track
        // differs.
        val jsonObject = getCommonJSONObject()
        jsonObject.put("popTitle_var",popTitle)
        jsonObject.put("popID_var",popID)
        track("popClick",jsonObject)
    }

    /**
     * 首页/购物车/搜索 的 浏览
     */
    fun pageView(
        pageType:String?,
        pageName:String?,pageUrl:String?
    ){
        // The pageType argument only chooses whether to send. It never enters the payload, and
        // only pageName_var is stored.
        val jsonObject = getCommonJSONObject()
        jsonObject.put("pageName_var",pageName)
        // Only "首页", "购物车" and "搜索" reach track, and all three send the same event name pageView.
        // Any other value, including null, builds the object and then sends nothing.
        when(pageType){
            "首页" -> {
                track("pageView",jsonObject)
            }
            "购物车" -> {
                track("pageView",jsonObject)
            }
            "搜索" -> {
                track("pageView",jsonObject)
            }
        }
    }

    /**
     * Banner点击
     */
    fun bannerClick(
        pageName:String?,bannerID:String?,bannerType:String?,bannerParameter:String? = "-", bannerIndex : String? = "-"){
        // bannerIndex defaults to "-" when the caller omits it. An explicit null removes the key
        // through put, so the two cases produce different payloads.
        val jsonObject = getCommonJSONObject()
        jsonObject.put("pageName_var",pageName)
        jsonObject.put("bannerID_var",bannerID)
        jsonObject.put("bannerIndex_var",bannerIndex)
        track("bannerClick",jsonObject)
    }

    /**
     * Banner曝光
     */
    fun bannerExposure(
        pageName:String?,bannerID:String?,bannerType:String?,bannerParameter:String? = "-",bannerIndex:String? = "-"){
        // The debug log is written before the payload is built, so it appears even if track later
        // drops the event because viewModel is null.
        LogUtils.d("bannerExposure","pageName->${pageName}","bannerIndex->${bannerIndex}")
        val jsonObject = getCommonJSONObject()
        jsonObject.put("pageName_var",pageName)
        jsonObject.put("bannerID_var",bannerID)
        jsonObject.put("bannerIndex_var",bannerIndex)
        track("bannerExposure",jsonObject)
    }

    /**
     * 客服点击
     */
    fun customerService(pageType:String?,pageName:String?,pageUrl:String?,productName:String?="-",productID:String?="-",pdCode:String?="-",productType:String?="-",productBrand:String?="-"){
        // The product arguments default to "-", so a call from a page with no product still sends
        // every product key with that placeholder. An explicit null drops the key instead.
        val jsonObject = getCommonJSONObject()
        jsonObject.put("pageName_var",pageName)
        jsonObject.put("productName_var",productName)
        jsonObject.put("productID_var",productID)
        jsonObject.put("pdCode_var",pdCode)
        jsonObject.put("productType_var",productType)
        jsonObject.put("productBrand_var",productBrand)
        track("customerService",jsonObject)
    }

    /**
     * TAB点击
     */
    fun tabClick(contentName:String? = ""){
        // The default is an empty string, which put stores as a value. Only a null contentName
        // removes the key.
        val jsonObject = getCommonJSONObject()
        jsonObject.put("contentName_var",contentName)
        track("tabClick",jsonObject)
    }

    /**
     * 流量入口点击
     */
    fun flowClick(pageType:String?,pageName:String?,pageUrl:String?,module:String?,tab:String?="-",position:String? ="",contentName:String? = "",productName:String?="",productID:String?="",pdCode:String?="",productType:String?="",productBrand:String?="",ifOOS:String?="",searchWord:String? = ""){
        // The log records pageType and pageUrl as well, although only pageName and module among
        // these four go into the payload.
        LogUtils.d("flowClick","pageType->${pageType}","pageName->${pageName}","pageUrl->${pageUrl}","module->${module}")
        val jsonObject = getCommonJSONObject()
        jsonObject.put("pageName_var",pageName)
        jsonObject.put("module_var",module)
        // blankj StringUtils.isEmpty is true for null and for length zero, so both become "-" and
        // tab_var is always present. For example, tab = null gives tab_var = "-", and tab = " " is
        // kept as a single space.
        if(!StringUtils.isEmpty(tab)){
            jsonObject.put("tab_var",tab)
        }else{
            jsonObject.put("tab_var","-")
        }
        // Each optional field from here on is added only when it is non-empty. Null or "" leaves
        // the key out, unlike tab_var, which falls back to "-".
        if(!StringUtils.isEmpty(position)){
            jsonObject.put("position_var",position)
        }
        if(!StringUtils.isEmpty(contentName)){
            jsonObject.put("contentName_var",contentName)
        }
        if(!StringUtils.isEmpty(productName)){
            jsonObject.put("productName_var",productName)
        }
        if(!StringUtils.isEmpty(productID)){
            jsonObject.put("productID_var",productID)
        }
        if(!StringUtils.isEmpty(pdCode)){
            jsonObject.put("pdCode_var",pdCode)
        }
        if(!StringUtils.isEmpty(productType)){
            jsonObject.put("productType_var",productType)
        }
        if(!StringUtils.isEmpty(productBrand)){
            jsonObject.put("productBrand_var",productBrand)
        }
        if(!StringUtils.isEmpty(ifOOS)){
            jsonObject.put("ifOOS_var",ifOOS)
        }
        if(!StringUtils.isEmpty(searchWord)){
            jsonObject.put("searchWord_var",searchWord)
        }
        // searchWordId_var is derived through SearchWordHelper only when searchWord is non-empty.
        // A call without a search word therefore carries neither searchWord_var nor
        // searchWordId_var.
        if(!StringUtils.isEmpty(searchWord)){
            val searchWordId = SearchWordHelper.getSearchWordId(searchWord)
            jsonObject.put("searchWordId_var",searchWordId)
        }
        // Unlike flowExposure, this sends for any pageType, including null.
        track("flowClick",jsonObject)
    }

    /**
     * 流量入口曝光
     */
    fun flowExposure(pageType:String?,pageName:String?,pageUrl:String?,module:String?,tab:String? = "",position:String? ="",contentName:String? = "",productName:String?="",productID:String?="",pdCode:String?="",productType:String?="",productBrand:String?="",ifOOS:String?="",searchWord:String? = ""){
        // The payload is built the same way as in flowClick, with two differences: tab has no "-"
        // fallback here, and sending is gated on pageType below.
        LogUtils.d("flowExposure","pageType->${pageType}","pageName->${pageName}","pageUrl->${pageUrl}","module->${module}")
        val jsonObject = getCommonJSONObject()
        jsonObject.put("pageName_var",pageName)
        jsonObject.put("module_var",module)
        if(!StringUtils.isEmpty(tab)){
            jsonObject.put("tab_var",tab)
        }
        if(!StringUtils.isEmpty(position)){
            jsonObject.put("position_var",position)
        }
        if(!StringUtils.isEmpty(contentName)){
            jsonObject.put("contentName_var",contentName)
        }
        if(!StringUtils.isEmpty(productName)){
            jsonObject.put("productName_var",productName)
        }
        if(!StringUtils.isEmpty(productID)){
            jsonObject.put("productID_var",productID)
        }
        if(!StringUtils.isEmpty(pdCode)){
            jsonObject.put("pdCode_var",pdCode)
        }
        if(!StringUtils.isEmpty(productType)){
            jsonObject.put("productType_var",productType)
        }
        if(!StringUtils.isEmpty(productBrand)){
            jsonObject.put("productBrand_var",productBrand)
        }
        if(!StringUtils.isEmpty(ifOOS)){
            jsonObject.put("ifOOS_var",ifOOS)
        }
        if(!StringUtils.isEmpty(searchWord)){
            jsonObject.put("searchWord_var",searchWord)
        }
        if(!StringUtils.isEmpty(searchWord)){
            val searchWordId = SearchWordHelper.getSearchWordId(searchWord)
            jsonObject.put("searchWordId_var",searchWordId)
        }
        // Only "首页" sends flowExposure. Any other pageType builds the whole payload and then drops
        // it.
        if(pageType == "首页"){
            track("flowExposure",jsonObject)
        }
    }

    /**
     * 快捷购物车加入
     */
    fun quickBuy(productName:String?,
                 productID:String?,
                 pdCode:String?,
                 productType:String?,
                 productBrand:String?,
                 productSpec:String?,
                 productQuantity:Int,
                 pageName:String,
                 searchWord:String?,
                 ifActivityProduct:Boolean,
                 activityID:String?,
                 activityType:String?,
                 activityCondition:String?,
                 activityName:String?){
        // The product fields are put as given, so any null among them removes its key.
        // productQuantity is stored as a JSON number, not a string.
        val jsonObject = getCommonJSONObject()
        jsonObject.put("productName_var",productName)
        jsonObject.put("productID_var",productID)
        jsonObject.put("pdCode_var",pdCode)
        jsonObject.put("productType_var",productType)
        jsonObject.put("productBrand_var",productBrand)
        jsonObject.put("productSpec_var",productSpec)
        jsonObject.put("productQuantity_var",productQuantity)
        jsonObject.put("pageName_var",pageName)
        // An empty or null searchWord is sent as "-". searchWordId_var is still derived from the
        // raw argument, which may be null or "".
        jsonObject.put("searchWord_var",if(StringUtils.isEmpty(searchWord)) "-" else searchWord)
        jsonObject.put("searchWordId_var",SearchWordHelper.getSearchWordId(searchWord))
        track("quickBuy",jsonObject)
    }

    /**
     * 添加到购物车
     */
    fun addToCart(productName:String?,
                 productID:String?,
                 pdCode:String?,
                 productType:String?,
                 productBrand:String?,
                 productSpec:String?,
                 productQuantity:Int,
                 pageName:String,
                 searchWord:String?,
                 ifCode : Boolean,
                 ifRedemProduct : Boolean,
                 ifActivityProduct:Boolean,
                 activityID:String?,
                 activityType:String?,
                 activityCondition:String?,
                 activityName:String?){
        // The payload matches quickBuy's, plus the two flags below. The keys are put in the same
        // order before track is called.
        val jsonObject = getCommonJSONObject()
        jsonObject.put("productName_var",productName)
        jsonObject.put("productID_var",productID)
        jsonObject.put("pdCode_var",pdCode)
        jsonObject.put("productType_var",productType)
        jsonObject.put("productBrand_var",productBrand)
        jsonObject.put("productSpec_var",productSpec)
        jsonObject.put("productQuantity_var",productQuantity)
        jsonObject.put("pageName_var",pageName)
        jsonObject.put("searchWord_var",if(StringUtils.isEmpty(searchWord)) "-" else searchWord)
        jsonObject.put("searchWordId_var",SearchWordHelper.getSearchWordId(searchWord))
        // The booleans are sent as the strings "是" and "否", not as JSON booleans, matching the
        // other ifX_var fields in this object.
        jsonObject.put("ifCode_var",if(ifCode) "是" else "否")
        jsonObject.put("ifRedemProduct_var",if(ifRedemProduct) "是" else "否")
        track("addToCart",jsonObject)
    }

    /**
     * 产品互动
     */
    fun productInteract(interactType:String?,
                        searchWord:String?,
                        productName:String?,
                        productID:String?,
                        pdCode:String?,
                        productType:String?,
                        productBrand:String?,
                        ifOOS:Boolean,
                        ifActivityProduct:Boolean){
        // searchWord gets the same "-" fallback as in quickBuy. ifOOS is turned into "是" or "否",
        // while the product fields pass through, so any null among them removes its key.
        val jsonObject = getCommonJSONObject()
        jsonObject.put("interactType_var",interactType)
        jsonObject.put("searchWord_var",if(StringUtils.isEmpty(searchWord)) "-" else searchWord)
        jsonObject.put("searchWordId_var",SearchWordHelper.getSearchWordId(searchWord))
        jsonObject.put("productName_var",productName)
        jsonObject.put("productID_var",productID)
        jsonObject.put("pdCode_var",pdCode)
        jsonObject.put("productType_var",productType)
        jsonObject.put("productBrand_var",productBrand)
        jsonObject.put("ifOOS_var",if(ifOOS) "是" else "否")
        track("productInteract",jsonObject)
    }

    /**
     * 产品浏览
     */
    fun pdpPageExposure(productName:String?,
                        productID:String?,
                        pdCode:String?,
                        productType:String?,
                        productBrand:String?,
                        enter:String?,
                        ifOOS:Boolean,
                        ifActivityProduct:Boolean,
                        searchWord:String?,
                        activityID:String?,
                        activityType:String?,
                        activityCondition:String?,
                        activityName:String?,
                        module:String?,
                        position:String?,
                        contentName:String?){
        // module, position and contentName are put without any fallback, so a null among them
        // removes its key. searchWord falls back to "-" as in the product events.
        val jsonObject = getCommonJSONObject()
        jsonObject.put("productName_var",productName)
        jsonObject.put("productID_var",productID)
        jsonObject.put("pdCode_var",pdCode)
        jsonObject.put("productType_var",productType)
        jsonObject.put("productBrand_var",productBrand)
        jsonObject.put("enter_var",enter)
        jsonObject.put("ifOOS_var",if(ifOOS) "是" else "否")
        jsonObject.put("searchWord_var",if(StringUtils.isEmpty(searchWord)) "-" else searchWord)
        jsonObject.put("searchWordId_var",SearchWordHelper.getSearchWordId(searchWord))
        jsonObject.put("module_var",module)
        jsonObject.put("position_var",position)
        jsonObject.put("contentName_var",contentName)
        track("pdpPageExposure",jsonObject)
    }

    /**
     * The keys and values are identical to pdpPageExposure, so a change to one payload should be
     * mirrored in the other. Only the event name differs.
     */
    fun pdpPageClick(productName:String?,
                     productID:String?,
                     pdCode:String?,
                     productType:String?,
                     productBrand:String?,
                     enter:String?,
                     ifOOS:Boolean,
                     ifActivityProduct:Boolean,
                     searchWord:String?,
                     activityID:String?,
                     activityType:String?,
                     activityCondition:String?,
                     activityName:String?,
                     module:String?,
                     position:String?,
                     contentName:String?){
        val jsonObject = getCommonJSONObject()
        jsonObject.put("productName_var",productName)
        jsonObject.put("productID_var",productID)
        jsonObject.put("pdCode_var",pdCode)
        jsonObject.put("productType_var",productType)
        jsonObject.put("productBrand_var",productBrand)
        jsonObject.put("enter_var",enter)
        jsonObject.put("ifOOS_var",if(ifOOS) "是" else "否")
        jsonObject.put("searchWord_var",if(StringUtils.isEmpty(searchWord)) "-" else searchWord)
        jsonObject.put("searchWordId_var",SearchWordHelper.getSearchWordId(searchWord))
        jsonObject.put("module_var",module)
        jsonObject.put("position_var",position)
        jsonObject.put("contentName_var",contentName)
        track("pdpPageClick",jsonObject)
    }

    /**
     * 产品退出
     */
    fun productExit(productName:String?, productID:String?, pdCode:String?, productType:String?, productBrand:String?, enter:String?, ifOOS:Boolean, ifActivityProduct:Boolean, searchWord:String?, pageDuration:Double){
        // pageDuration is stored as a JSON number. org.json put with a double throws JSONException
        // for NaN or infinite values, and here that exception reaches the caller before track
        // runs.
        val jsonObject = getCommonJSONObject()
        jsonObject.put("productName_var",productName)
        jsonObject.put("productID_var",productID)
        jsonObject.put("pdCode_var",pdCode)
        jsonObject.put("productType_var",productType)
        jsonObject.put("productBrand_var",productBrand)
        jsonObject.put("enter_var",enter)
        jsonObject.put("ifOOS_var",if(ifOOS) "是" else "否")
        jsonObject.put("searchWord_var",if(StringUtils.isEmpty(searchWord)) "-" else searchWord)
        jsonObject.put("searchWordId_var",SearchWordHelper.getSearchWordId(searchWord))
        jsonObject.put("pageDuration_var",pageDuration)
        track("productExit",jsonObject)
    }

    /**
     * 产品浏览
     */
    fun productView(productName:String?, productID:String?, pdCode:String?, productType:String?, productBrand:String?, enter:String?, ifOOS:Boolean, ifActivityProduct:Boolean, searchWord:String?){
        // This is the productExit payload without pageDuration_var. It shares the same fallbacks
        // for searchWord and ifOOS.
        val jsonObject = getCommonJSONObject()
        jsonObject.put("productName_var",productName)
        jsonObject.put("productID_var",productID)
        jsonObject.put("pdCode_var",pdCode)
        jsonObject.put("productType_var",productType)
        jsonObject.put("productBrand_var",productBrand)
        jsonObject.put("enter_var",enter)
        jsonObject.put("ifOOS_var",if(ifOOS) "是" else "否")
        jsonObject.put("searchWord_var",if(StringUtils.isEmpty(searchWord)) "-" else searchWord)
        jsonObject.put("searchWordId_var",SearchWordHelper.getSearchWordId(searchWord))
        track("productView",jsonObject)
    }

    /**
     * 搜索结果点击
     */
    fun searchResultClick(searchWord:String?,
                          searchType:String?,
                          position:Int,
                          productName:String?,
                          ifPinProduct:Boolean,
                          ifListedProduct:Boolean,
                          ifRelevanc:Boolean,
                          productID:String?,
                          pdCode:String?,
                          productType:String?,
                          productBrand:String?,
                          categoryFilter:String,
                          brandFilter:String,
                          sortingFilter:String){
        // Searches of type "推送搜索" or "内外链搜索" return before any object is built, so nothing is
        // logged or sent for them. searchResultExposure and searchSuccess apply the same check.
        if (searchType == "推送搜索" || searchType == "内外链搜索") {
            return
        }
        // Starting from the search object adds searchPlatform_var, which the non-search events do
        // not carry.
        val jsonObject = getSearchJSONObject()
        jsonObject.put("searchWord_var",searchWord)
        jsonObject.put("searchWordId_var",SearchWordHelper.getSearchWordId(searchWord))
        jsonObject.put("searchType_var",searchType)
        // The caller's position is zero-based and is sent one-based as a string. For example,
        // position 0 gives "1" and position 9 gives "10".
        jsonObject.put("position_var",(position + 1).toString())
        jsonObject.put("productName_var",productName)
        jsonObject.put("ifPinProduct_var",if(ifPinProduct) "是" else "否")
        jsonObject.put("ifListedProduct_var",if(ifListedProduct) "是" else "否")
        jsonObject.put("ifRelevancy_var",if(ifRelevanc) "是" else "否")
        jsonObject.put("productID_var",productID)
        jsonObject.put("pdCode_var",pdCode)
        jsonObject.put("productType_var",productType)
        jsonObject.put("productBrand_var",productBrand)
        // An empty or null filter is sent as "-", so all three filter keys are always present for
        // this event.
        jsonObject.put("categoryFilter_var",if(StringUtils.isEmpty(categoryFilter)) "-" else categoryFilter)
        jsonObject.put("brandFilter_var",if(StringUtils.isEmpty(brandFilter)) "-" else brandFilter)
        jsonObject.put("sortingFilter_var",if(StringUtils.isEmpty(sortingFilter)) "-" else sortingFilter)
        track("searchResultClick",jsonObject)
    }

    /**
     *  搜索结果曝光
     */
    fun searchResultExposure(searchWord:String?,
                             searchType:String?,
                             position:String?,
                             pdCode:String?,
                             productID:String?,
                             ifPinProduct:String?,
                             ifListedProduct:String?,
                             ifRelevancy:String?,
                             categoryFilter:String,
                             brandFilter:String,
                             sortingFilter:String){
        // This applies the same early return for "推送搜索" and "内外链搜索" as searchResultClick.
        if (searchType == "推送搜索" || searchType == "内外链搜索") {
            return
        }
        val jsonObject = getSearchJSONObject()
        jsonObject.put("searchWord_var",searchWord)
        jsonObject.put("searchWordId_var",SearchWordHelper.getSearchWordId(searchWord))
        jsonObject.put("searchType_var",searchType)
        // Unlike searchResultClick, position is a String here and is sent unchanged, with no
        // plus-one shift. The three if-flags are also caller-supplied strings rather than "是" or
        // "否" conversions.
        jsonObject.put("position_var",position)
        jsonObject.put("pdCode_var",pdCode)
        jsonObject.put("productID_var",productID)
        jsonObject.put("ifPinProduct_var",ifPinProduct)
        jsonObject.put("ifListedProduct_var",ifListedProduct)
        jsonObject.put("ifRelevancy_var",ifRelevancy)
        jsonObject.put("categoryFilter_var",if(StringUtils.isEmpty(categoryFilter)) "-" else categoryFilter)
        jsonObject.put("brandFilter_var",if(StringUtils.isEmpty(brandFilter)) "-" else brandFilter)
        jsonObject.put("sortingFilter_var",if(StringUtils.isEmpty(sortingFilter)) "-" else sortingFilter)
        track("searchResultExposure",jsonObject)
    }


    /**
     * 搜索成功
     */
    fun searchSuccess(searchWord:String?,
                      searchType:String,
                      enter:String,
                      ifSearchResult:Boolean,
                      searchResult:Int,
                      categoryFilter:String,
                      brandFilter:String,
                      sortingFilter:String){
        // This applies the same early return for the two excluded search types. searchType is
        // non-null here, so a null cannot reach the check.
        if (searchType == "推送搜索" || searchType == "内外链搜索") {
            return
        }
        val jsonObject = getSearchJSONObject()
        jsonObject.put("searchWord_var",searchWord)
        jsonObject.put("searchWordId_var",SearchWordHelper.getSearchWordId(searchWord))
        jsonObject.put("searchType_var",searchType)
        jsonObject.put("enter_var",enter)
        jsonObject.put("ifSearchResult_var",if(ifSearchResult) "是" else "否")
        // searchResult is stored as a JSON number. The three filters below are put as given, with
        // no "-" fallback, so an empty string is sent as empty.
        jsonObject.put("searchResult_var",searchResult)
        jsonObject.put("categoryFilter_var",categoryFilter)
        jsonObject.put("brandFilter_var",brandFilter)
        jsonObject.put("sortingFilter_var",sortingFilter)
        track("searchSuccess",jsonObject)
    }

    /**
     * 关联词点击
     */
    fun relatedWordClick(searchWord:String,enter:String,relatedWord:String?){
        // There is no search-type filter here, so this sends for any entry point.
        // searchPlatform_var comes from the search object.
        val jsonObject = getSearchJSONObject()
        jsonObject.put("searchWord_var",searchWord)
        jsonObject.put("searchWordId_var",SearchWordHelper.getSearchWordId(searchWord))
        jsonObject.put("enter_var",enter)
        jsonObject.put("relatedWord_var",relatedWord)
        track("relatedWordClick",jsonObject)
    }

    /**
     * 关联词曝光
     */
    fun relatedWordExposure(searchWord:String,enter:String,relatedWordVar:String){
        // This is the same payload as relatedWordClick, but relatedWordVar is non-null, so
        // relatedWord_var is always present.
        val jsonObject = getSearchJSONObject()
        jsonObject.put("searchWord_var",searchWord)
        jsonObject.put("searchWordId_var",SearchWordHelper.getSearchWordId(searchWord))
        jsonObject.put("enter_var",enter)
        jsonObject.put("relatedWord_var",relatedWordVar)
        track("relatedWordExposure",jsonObject)
    }

    /**
     * 登录成功
     */
    fun loginSuccess(loginType:String, loginWay:String){
        // Both arguments are non-null, so both keys are always present.
        val jsonObject = getCommonJSONObject()
        jsonObject.put("loginType_var",loginType)
        jsonObject.put("loginWay_var",loginWay)
        track("loginSuccess",jsonObject)
    }

    /**
     *  注册成功
     */
    fun registSuccess(clinicName:String?, phoneNumber:String?){
        // The clinic name and phone number are put into the payload as given, and a null drops the
        // key.
        val jsonObject = getCommonJSONObject()
        jsonObject.put("clinicName_var",clinicName)
        jsonObject.put("phoneNumber_var",phoneNumber)
        track("registSuccess",jsonObject)
    }


    /**
     * All events pass through here. The properties are serialized to a string first and then
     * embedded as one field of the bean, so the upload carries them as a JSON string inside the
     * outer fastjson document.
     */
    private fun track(key:String, jsonObject: JSONObject) {
        // The location is read again for every event, so each upload carries the location at send
        // time, not at the time the event was built.
        val strLocan = LocationUtils.getLocationSx()
        val s = jsonObject.toString()
        var inputBean  = LogSaveInputBean(strLocan,key,s)
        val strJson = JSON.toJSONString(inputBean)
        // The body is declared as UTF-8 JSON, which carries the Chinese values such as "是" and "否"
        // unchanged.
        val strBody = strJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The safe call is the only place where a missing viewModel is handled. All work before it
        // runs regardless.
        viewModel?.logSave(strBody)
    }

    fun login(userId:String){
    }
    fun loginOut(){
    }

    /**
     * This starts from a bare JSONObject rather than getCommonJSONObject. Its keys end in "_ppl"
     * instead of "_var".
     */
    fun userDataInput(memberID:String?,size:String?,phoneNumber:String?,clinicName:String?,registrationTime:String?){
        val jsonObject = JSONObject()
        jsonObject.put("memberID_ppl",memberID)
        jsonObject.put("size_ppl",size)
        jsonObject.put("phoneNumber_ppl",phoneNumber)
        jsonObject.put("clinicName_ppl",clinicName)
        jsonObject.put("registrationTime_ppl",registrationTime)
    }


    /**
     * Returns a new empty object on each call, so no two events share a payload instance, and a
     * key put by one event never leaks into another.
     */
    private fun getCommonJSONObject() : JSONObject{
        return JSONObject()
    }

    /**
     * This builds on getCommonJSONObject and then adds the current SEARCH_PLATFORM. Every search
     * event therefore starts with searchPlatform_var before its own fields are put.
     */
    private fun getSearchJSONObject() : JSONObject{
        var jsonObject = getCommonJSONObject();
        jsonObject.put("searchPlatform_var",SEARCH_PLATFORM)
        return jsonObject
    }
}
