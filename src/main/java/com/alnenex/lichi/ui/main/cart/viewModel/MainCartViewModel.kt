/*
 * Backs the shopping cart screen by keeping cart UI state in LiveData fields and wrapping the
 * cart, favorite, coupon, address and frequent-purchase requests sent to the repositories. Each
 * request method follows one pattern: it builds a fresh MutableLiveData and assembles the request
 * as a map or as a fastjson-serialized JSON body. It then hands launchOnlyresult a request block
 * plus a callback that stores the result in that LiveData, which is returned for the caller to
 * observe. Because every call makes a new LiveData, an observer sees only the result of the call
 * it subscribed to. Dialog flags are forwarded to launchOnlyresult per call.
 */
package com.alnenex.lichi.ui.main.cart.viewModel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.common.event.SingleLiveEvent
import com.alnenex.lichi.http.repository.CouponRepository
import com.alnenex.lichi.http.repository.GoodsRepository
import com.alnenex.lichi.http.repository.OrderRepository
import com.alnenex.lichi.ui.cart.bean.AddGoodsForCodeBean
import com.alnenex.lichi.ui.main.bean.ShopCartShopAllBean
import com.alnenex.lichi.ui.main.cart.bean.FavoriteBatchAddInputBean
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.cart.bean.OftenBuyBean
import com.alnenex.lichi.ui.main.cart.bean.OftenBuyConfigBean
import com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean
import com.alnenex.lichi.ui.main.cart.bean.ShopCartUpdate
import com.alnenex.lichi.ui.main.cart.bean.ShopGetGroupBean
import com.alnenex.lichi.ui.main.cart.bean.ZhuanShuGroupBean
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.ui.main.home.bean.ShoppingCouponInputBean
import com.alnenex.lichi.ui.order.bean.AddressListBean
import com.alnenex.lichi.ui.order.bean.CouponBean
import com.alnenex.lichi.viewModel.BaseGoodsViewModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Extends BaseGoodsViewModel, which supplies launchOnlyresult; every request method in this class
 * goes through it.
 */
class MainCartViewModel : BaseGoodsViewModel() {

    /**
     * Repositories are created lazily, so each is built only when a method that uses it first
     * runs; CouponRepository, for example, exists only once a coupon method is called.
     */
    private val goodsRepository by lazy { GoodsRepository() }

    private val couponRepository by lazy { CouponRepository() }
    /**
     * Despite its name this holds an OrderRepository, and getAddressList is its only user in this
     * class.
     */
    private val orderViewModel by lazy { OrderRepository() }
    //当前购物车是否展开
    var isAddHeadGroup: MutableLiveData<Boolean> = MutableLiveData(false)


    //购物车全选状态
    var isTitleCheckCart: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }

    /**
     * Starts true; as a plain Boolean, unlike the LiveData fields around it, changing it notifies
     * no observer.
     */
    var useMaxCoupon: Boolean = true

    //购物车管理按钮状态 false:结算状态 true:管理状态
    var isManagement: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    //购物车当前所在城市
    val cityStr: MutableLiveData<String> = MutableLiveData<String>().apply { value = LocationUtils.getLocationName() }

    //商品搜索
    val mIsShowSearchWidget = SingleLiveEvent<Boolean>()

    //用户优惠劵数量
    var userCouponNum: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = -2 }

    //原先点开的优惠劵集合
    val couponList: ArrayList<CouponBean> = ArrayList()

    //购物车
    fun shopCartList(isLoadShow: Boolean): MutableLiveData<List<MainCartBean>> {
        // A new LiveData is made for each call, and the callback passed below is the only place
        // its value is set, so the caller must observe this returned object.
        val data: MutableLiveData<List<MainCartBean>> = MutableLiveData()
        val map = hashMapOf<String, Any>()
        // The server field is userId, but its value is the token from UserUtils; the other userId
        // requests here use the same pairing.
        map["userId"] = UserUtils.getInstance().getToken()
        // isShowDialog follows the caller's choice, while isHidDialog is fixed to false for this
        // call.
        launchOnlyresult(
            { goodsRepository.shopCartList(map) },
            { data.value = it },
            isShowDialog = isLoadShow, isHidDialog = false
        )
        return data
    }

    //收货地址集合
    fun getAddressList(): MutableLiveData<List<AddressListBean>> {
        val data: MutableLiveData<List<AddressListBean>> = MutableLiveData()
        val map = hashMapOf<String, Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        // No dialog flags are passed, so launchOnlyresult's defaults apply, as they do for the
        // other calls that pass none.
        launchOnlyresult(
            { orderViewModel.getAddressList(map) },
            { data.value = it }
        )
        return data
    }

    //优惠
    fun shopCartPromotion(
        data: ShopGetGroupBean,
        isLoadShow: Boolean = true,
        isHidDialog: Boolean = false
    ): MutableLiveData<ShopCartPromotionBean> {
        // Named data1 because the parameter already uses the name data.
        val data1: MutableLiveData<ShopCartPromotionBean> = MutableLiveData()
        // The whole ShopGetGroupBean is serialized by fastjson into a body with a UTF-8 JSON
        // content type, so the bean's field names become the request's JSON keys.
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            JSON.toJSONString(data)
        )
        launchOnlyresult(
            { goodsRepository.shopCartPromotion(body) },
            { data1.value = it }, isShowDialog = isLoadShow, isHidDialog = isHidDialog
        )
        return data1
    }

    //更改商品数量
    fun shopCartModify(cartId: String, quantity: Int): MutableLiveData<Any> {
        // Both dialog flags are false here, unlike shopCartRemove, which passes isShowDialog as
        // true.
        val data: MutableLiveData<Any> = MutableLiveData()
        val map = hashMapOf<String, Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        // Unlike shopCartUpdate, this request names the cart line by cartId and carries the userId
        // token alongside the new quantity.
        map["cartId"] = cartId
        map["quantity"] = quantity
        launchOnlyresult(
            { goodsRepository.shopCartModify(map) },
            { data.value = it }, isShowDialog = false, isHidDialog = false
        )
        return data
    }

    //同步到服务器
    fun shopCartUpdate(productSku: String, quantity: Int): MutableLiveData<Any> {
        val data: MutableLiveData<Any> = MutableLiveData()
        // The body holds only the SKU and quantity from ShopCartUpdate, with no userId field,
        // unlike shopCartModify.
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            JSON.toJSONString(ShopCartUpdate(productSku, quantity))
        )
        launchOnlyresult(
            { goodsRepository.shopCartUpdate(body) },
            { data.value = it }
        )
        return data
    }

    //删除购物车数据
    fun shopCartRemove(cartIds: String): MutableLiveData<Any> {
        val data: MutableLiveData<Any> = MutableLiveData()
        val map = hashMapOf<String, Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        // cartIds is sent unchanged as one string under selectedGoods, with no splitting or
        // joining here, so the caller must supply it already in the form the server takes.
        map["selectedGoods"] = cartIds
        launchOnlyresult(
            { goodsRepository.shopCartRemove(map) },
            { data.value = it }, isShowDialog = true, isHidDialog = false
        )
        return data

    }

    //商品收藏
    fun favoriteBatchAdd(proSkus: List<String>): MutableLiveData<Any> {
        val data: MutableLiveData<Any> = MutableLiveData()
        // The SKU list and the token travel together in one JSON body rather than as map fields.
        val bean = FavoriteBatchAddInputBean(proSkus, UserUtils.getInstance().getToken())
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            JSON.toJSONString(bean)
        )
        launchOnlyresult(
            { goodsRepository.favoriteBatchAdd(body) },
            { data.value = it }
        )
        return data
    }

    //加入收藏
    fun favoriteAdd(productSku: String?, imgPath: String?): MutableLiveData<Any> {
        val data: MutableLiveData<Any> = MutableLiveData()
        val map = hashMapOf<String, Any>()
        map["userId"] = UserUtils.getInstance().getToken()
        // The map's value type is non-null Any, so null arguments are replaced with empty strings
        // before they are inserted.
        map["productSku"] = productSku ?: ""
        map["imgPath"] = imgPath ?: ""
        launchOnlyresult(
            { goodsRepository.favoriteAdd(map) },
            { data.value = it }
        )
        return data
    }

    //扫码后的商品
    fun getSkuDetail(sku: String): MutableLiveData<AddGoodsForCodeBean> {
        val data: MutableLiveData<AddGoodsForCodeBean> = MutableLiveData()
        val map = hashMapOf<String, Any>()
        map["sku"] = sku
        launchOnlyresult(
            { goodsRepository.getSkuDetail(map) },
            { data.value = it }
        )
        return data
    }

    //购物车获取sku下可用的优惠券
    fun getProductCouponActivityList(skus: List<String>): MutableLiveData<Map<String, List<NewCouponBean>>> {
        val data: MutableLiveData<Map<String, List<NewCouponBean>>> = MutableLiveData()
        // fastjson turns the list into a JSON array, so listOf("A1", "B2") is sent as ["A1","B2"];
        // the reply is a map from String keys to coupon lists.
        val body = JSON.toJSONString(skus)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchOnlyresult(
            { couponRepository.getProductCouponActivityList(body) },
            { data.value = it }
        )
        return data
    }

    //商品详情查询商品sku在购物车可用的优惠券
    fun getProductCouponActivity(sku: String?): MutableLiveData<List<NewCouponBean>> {
        val data: MutableLiveData<List<NewCouponBean>> = MutableLiveData()
        val map = hashMapOf<String, Any>()
        // A null sku is sent as an empty string rather than being left out.
        map["sku"] = sku ?: ""
        launchOnlyresult(
            { couponRepository.getProductCouponActivity(map) },
            { data.value = it }, isShowDialog = false
        )
        return data
    }

    //进入底部tab获取所有商品可用的优惠券
    fun getShoppingCoupon(skus: List<ShoppingCouponInputBean>): MutableLiveData<HashMap<String, ArrayList<NewCouponBean>>> {
        // The overload below sends the same JSON array of ShoppingCouponInputBean to the same
        // endpoint and returns the same map type.
        val data: MutableLiveData<HashMap<String, ArrayList<NewCouponBean>>> = MutableLiveData()
        val body = JSON.toJSONString(skus)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchOnlyresult(
            { couponRepository.getShoppingCoupon(body) },
            { data.value = it }, isShowDialog = false
        )
        return data
    }

    //获取单种商品可领的优惠券
    fun getShoppingCoupon(
        sku: String,
        quantity: Int
    ): MutableLiveData<HashMap<String, ArrayList<NewCouponBean>>> {
        val data: MutableLiveData<HashMap<String, ArrayList<NewCouponBean>>> = MutableLiveData()
        // A single SKU is wrapped in a one-element list, so getShoppingCoupon("X", 2) sends the
        // same array shape as the list overload, holding one ShoppingCouponInputBean("X", 2).
        val list = arrayListOf(ShoppingCouponInputBean(sku, quantity))
        val body = JSON.toJSONString(list)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchOnlyresult(
            { couponRepository.getShoppingCoupon(body) },
            { data.value = it }, isShowDialog = false
        )
        return data
    }

    //领取优惠券
    fun receiveCoupon(couponId: String?): MutableLiveData<Any> {
        val data: MutableLiveData<Any> = MutableLiveData()
        val map = hashMapOf<String, Any>()
        // A null couponId is sent as an empty string rather than being omitted.
        map["couponId"] = couponId ?: ""
        launchOnlyresult(
            { couponRepository.receiveCoupon(map) },
            { data.value = it }
        )
        return data
    }

    //常用购买列表
    fun getMyOftenBuyList(
        page: Int,
        type: String,
        keyword: String = ""
    ): MutableLiveData<OftenBuyBean> {
        val data: MutableLiveData<OftenBuyBean> = MutableLiveData()
        val map = hashMapOf<String, Any>()
        map["page"] = page
        map["type"] = type
        // blankj StringUtils.isEmpty is true only for null or zero length, so an empty keyword is
        // left out of the map, while a whitespace-only keyword is still sent.
        if (!StringUtils.isEmpty(keyword)) {
            map["keyword"] = keyword
        }
        launchOnlyresult(
            { goodsRepository.getMyOftenBuyList(map) },
            { data.value = it }, isShowDialog = false
        )
        return data
    }

    //常购配置
    fun getMyOftenBuyConfig(): MutableLiveData<OftenBuyConfigBean> {
        val data: MutableLiveData<OftenBuyConfigBean> = MutableLiveData()
        // The map stays empty, so the request carries no parameters.
        val map = hashMapOf<String, Any>()

        launchOnlyresult(
            { goodsRepository.getMyOftenBuyConfig(map) },
            { data.value = it }, isShowDialog = false
        )
        return data
    }

    fun getShopCartShopAll(): MutableLiveData<HashMap<String, ShopCartShopAllBean>> {
        val data: MutableLiveData<HashMap<String, ShopCartShopAllBean>> = MutableLiveData()
        // As with getMyOftenBuyConfig, an empty map is sent.
        val map = hashMapOf<String, Any>()

        launchOnlyresult(
            { goodsRepository.getShopCartShopAll(map) },
            { data.value = it }, isShowDialog = false
        )
        return data
    }

    fun shopCartQuery(keyword: String): MutableLiveData<List<String>> {
        val data: MutableLiveData<List<String>> = MutableLiveData()
        val map = hashMapOf<String, Any>()
        // The keyword is always sent, even when it is empty, unlike getMyOftenBuyList, which drops
        // an empty keyword.
        map["keyword"] = keyword

        launchOnlyresult(
            { goodsRepository.shopCartQuery(map) },
            { data.value = it }
        )
        return data
    }

    //获取生鲜购物车通用券
    fun getAllCurrencyCouponActivity(generalCoupon: String?): MutableLiveData<List<NewCouponBean>> {
        val data: MutableLiveData<List<NewCouponBean>> = MutableLiveData()
        val map = hashMapOf<String, Any>()
        // The generalCoupon argument is sent under the money key, and null becomes an empty
        // string.
        map["money"] = generalCoupon ?: ""
        launchOnlyresult(
            { couponRepository.getAllCurrencyCouponActivity(map) },
            { data.value = it }
        )
        return data
    }


    fun marketingShopping(): MutableLiveData<ZhuanShuGroupBean> {
        val data: MutableLiveData<ZhuanShuGroupBean> = MutableLiveData()
        val map = hashMapOf<String, Any>()
        // Sends the token as userId, with launchOnlyresult's default dialog flags.
        map["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            { goodsRepository.marketingShopping(map) },
            { data.value = it }
        )
        return data
    }
}
