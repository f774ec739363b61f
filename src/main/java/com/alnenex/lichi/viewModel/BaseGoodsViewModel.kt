/*
 * Gives goods screens their network calls. Each method builds a parameter map or JSON body, runs
 * the repository call through the inherited launchOnlyresult, and writes the response into a new
 * MutableLiveData that the caller must observe. The navigation helpers first request product
 * details, which are broadcast on LiveEventBus. They then open GoodsDetailsActivity once the
 * search check emits. The only state shared between calls is the two lazily created repositories.
 */
package com.alnenex.lichi.viewModel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.bean.ShopCartInput
import com.example.module_core.bean.ShopCartProduct
import com.example.module_core.utils.UserUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.lichi.helper.UUIDHelper
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.goods.GoodsDetailsActivity
import com.alnenex.lichi.ui.goods.bean.ArrivalNoticeBean
import com.alnenex.lichi.ui.goods.bean.GoodsDetailsBean
import com.alnenex.lichi.ui.goods.bean.SearchCheckBean
import com.alnenex.lichi.ui.goods.bean.SearchSkuBean
import com.alnenex.lichi.ui.main.bean.FindLiveBean
import com.alnenex.lichi.ui.main.bean.LiveInfoBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

open class BaseGoodsViewModel : BaseUseViewModel() {
    /**
     * Created on first use and reused by every later call on this instance.
     */
    private val goodsRepository by lazy { InjectorUtil.getGoodsRepository() }
    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }

    /**
     * 商品详情
     */
    private fun getGoodsSingleDetails(pdCode: String?, proSku: String?): MutableLiveData<GoodsDetailsBean> {
        // A fresh LiveData is made on each call, so callers must observe the returned object
        // rather than a shared field.
        val data = MutableLiveData<GoodsDetailsBean>()
        val map = HashMap<String, Any>()
        // Null arguments become empty strings because the map's value type is non-null Any.
        map["pdCode"] = pdCode ?: ""
        map["productSku"] = proSku ?: ""
        map["channel"] = "APP"
        map["coupon"] = true
        launchOnlyresult(
            { goodsRepository.getGoodsSingleDetails(map) },
            {
                // The bus key joins both ids: pdCode "A1" and proSku "S2" give "A1_S2", and a null
                // pdCode gives "null_S2". When called from the navigation helpers, the returned
                // LiveData is dropped, so this post is the only way the details reach anyone.
                LiveEventBus.get<Any>(pdCode + "_" + proSku).post(it)
                data.value = it
            },
            isShowDialog = false
        )
        return data
    }

    /**
     * 校验商品是否可被搜索
     */
    fun searchCheck(search: String): MutableLiveData<SearchCheckBean> {
        val data = MutableLiveData<SearchCheckBean>()
        val map = HashMap<String, Any>()
        map["search"] = search
        launchOnlyresult(
            { goodsRepository.searchCheck(map) },
            {
                data.value = it
            },
            isShowDialog = false
        )
        return data
    }

    /**
     * 获取polyv直播活动详情
     */
    fun getLiveDetailsForPolyv(channelId: String?): MutableLiveData<FindLiveBean> {
        val data = MutableLiveData<FindLiveBean>()
        val map = HashMap<String, Any>()
        map["channelId"] = channelId ?: ""
        // With no token, a generated UUID stands in as userId and the role below becomes "guest".
        // Both checks read the token separately.
        map["userId"] = if (StringUtils.isEmpty(UserUtils.instance.token)) UUIDHelper.getUUID() else UserUtils.instance.token
        map["userName"] = UserUtils.instance.user?.userName ?: UUIDHelper.getUUIDName()
        map["role"] = if (StringUtils.isEmpty(UserUtils.instance.token)) "guest" else "user"
        launchOnlyresult(
            { goodsRepository.getLiveDetailsForPolyv(map) },
            {
                data.value = it
            },
            isShowDialog = false
        )
        return data
    }

    /**
     * 获取直播信息
     */
    fun getLiveInfo(courseId: String?,type: Int): MutableLiveData<LiveInfoBean> {
        val data = MutableLiveData<LiveInfoBean>()
        val map = HashMap<String, Any>()
        map["courseId"] = courseId ?: ""
        // Unlike the Polyv call, the token is sent as userId with no fallback, and the role is
        // always "user".
        map["userId"] = UserUtils.instance.token
        map["userName"] = UserUtils.instance.user?.userName ?: UUIDHelper.getUUIDName()
        map["role"] = "user"
        map["type"] = type
        launchOnlyresult(
            { homeRepository.getLiveInfo(map) },
            {
                data.value = it
            },
            isShowDialog = false
        )
        return data
    }

    /**
     * 获取商品详情
     */
    fun getProductDetails(pdCode: String?, proSku: String?): MutableLiveData<GoodsDetailsBean> {
        val data = MutableLiveData<GoodsDetailsBean>()
        val map = HashMap<String, Any>()
        map["pdCode"] = pdCode ?: ""
        // This request uses the key "proSku", while getGoodsSingleDetails sends "productSku".
        map["proSku"] = proSku ?: ""
        launchOnlyresult(
            { goodsRepository.getProductDetails(map) },
            { data.value = it },
            error = {
            },
            isShowDialog = false
        )
        return data
    }

    /**
     * 缺货登记
     */
    fun arrivalNoticeAdd(sku: String?): MutableLiveData<ArrivalNoticeBean> {
        val data = MutableLiveData<ArrivalNoticeBean>()
        val map = HashMap<String, Any>()
        map["sku"] = sku ?: ""
        map["userId"] = UserUtils.instance.token
        launchOnlyresult(
            { goodsRepository.arrivalNoticeAdd(map) },
            { data.value = it },
            error = {
            },
            isShowDialog = false
        )
        return data
    }

    /**
     * 添加商品到购物车
     */
    open fun shopCartAdd(shopCartProducts: ArrayList<ShopCartProduct>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        // The token and products are serialised by fastjson and sent as a raw application/json
        // body instead of a map.
        val input = ShopCartInput(UserUtils.instance.token, shopCartProducts)
        val json = JSON.toJSONString(input)
        val parseJson = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json)
        // isShowDialog is not passed here, so launchOnlyresult's default applies, unlike the other
        // requests.
        launchOnlyresult(
            { goodsRepository.shopCartAdd(parseJson) },
            { data.value = it },
            error = {
            }
        )
        return data
    }

    /**
     * 缺货登记-补充信息
     */
    fun arrivalNoticeAddNeedInfo(id: String, needNum: String, needTimeLen: String) {
        // The three values go into the body as strings, exactly as the caller passes them.
        val json = JSONObject()
        json["id"] = id
        json["needNum"] = needNum
        json["needTimeLen"] = needTimeLen

        val parseJson = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json.toString())
        launchOnlyresult(
            { goodsRepository.arrivalNoticeAddNeedInfo(parseJson) },
            {
                // Success is reported only by this toast; the method returns nothing for the
                // caller to observe.
                ToastUtils.showShort("已提交，建议查看同分类或品牌商品继续选购")
            },
            error = {
            }
        )
    }


    /**
     * 通过sku进行商品搜索
     */
    open fun searchSku(sku: String): MutableLiveData<SearchSkuBean> {
        val data = MutableLiveData<SearchSkuBean>()
        val map = HashMap<String, Any>()
        map["sku"] = sku
        launchOnlyresult(
            { goodsRepository.searchSku(map) },
            {
                data.value = it
            },
            isShowDialog = false
        )
        return data
    }


    /**
     * mContext must also be a LifecycleOwner, such as an activity, or the cast below throws
     * ClassCastException. The details prefetch and the search check start together. The activity
     * opens only when the search check's LiveData receives a value, so if that request never
     * delivers a result, no navigation happens.
     */
    fun gotoGoodsDetails(mContext: Context, pdCode: String?, proSku: String?, imagePath: String? = "") {
        getGoodsSingleDetails(pdCode, proSku)
        searchCheck(proSku ?: "").observe(mContext as LifecycleOwner) {
            GoodsDetailsActivity.startActivity(mContext, pdCode, proSku, imagePath)
        }
    }

    /**
     * Delegates to the full overload with an empty search word.
     */
    fun gotoNewGoodsDetails(mContext: Context, pdCode: String?, proSku: String?, enter: String, imagePath: String? = "") {
        gotoNewGoodsDetails(mContext, pdCode, proSku, enter, imagePath, "")
    }

    // 带入口来源和搜索词的商品详情跳转
    fun gotoNewGoodsDetails(mContext: Context, pdCode: String?, proSku: String?,enter:String, imagePath: String? = "",searchWord:String="") {
        // Works the same way as gotoGoodsDetails, but also passes the entry source and search word
        // to the activity.
        getGoodsSingleDetails(pdCode, proSku)
        searchCheck(proSku ?: "").observe(mContext as LifecycleOwner) {
            GoodsDetailsActivity.startActivity(mContext, pdCode, proSku,enter, imagePath,searchWord)
        }
    }
}
