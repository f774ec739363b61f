/*
 * Gathers the order-related network calls and forwards each to mService with the caller's map or
 * RequestBody, returning the service's BaseResult as is. The calls cover addresses, invoices,
 * coupons, submission and payment, details and tracking, order edits, Excel export and a few
 * account-page menus. No method here checks, retries or caches anything. Result codes and failures
 * reach whoever awaits the suspend call. Unlike the other repositories here, the constructor is
 * public, so the companion's lazily created instance is not the only way to get an
 * OrderRepository.
 */
package com.alnenex.lichi.http.repository

import com.example.module_core.bean.ShopCartProduct
import com.google.gson.JsonElement
import com.alnenex.common.base.BaseResult
import com.alnenex.lichi.helper.AppWechat
import com.alnenex.lichi.ui.find.bean.FindBannerBean
import com.alnenex.lichi.ui.main.mine.adapter.MineMenuBean
import com.alnenex.lichi.ui.main.mine.bean.MyLastOrderBean
import com.alnenex.lichi.ui.main.mine.bean.OrderBean
import com.alnenex.lichi.ui.main.mine.bean.YqxGameDrawBean
import com.alnenex.lichi.ui.order.bean.AddressListBean
import com.alnenex.lichi.ui.order.bean.AliPayBean
import com.alnenex.lichi.ui.order.bean.AutoCouponBean
import com.alnenex.lichi.ui.order.bean.CheckOrderSeparateBean
import com.alnenex.lichi.ui.order.bean.CouponPickBean
import com.alnenex.lichi.ui.order.bean.DefaultInvoiceBean
import com.alnenex.lichi.ui.order.bean.MachiningOrderDetailsBean
import com.alnenex.lichi.ui.order.bean.MaintenanceOrderBean
import com.alnenex.lichi.ui.order.bean.NewCouponListBean
import com.alnenex.lichi.ui.order.bean.OfficialAccountBean
import com.alnenex.lichi.ui.order.bean.OrderDetailsBean
import com.alnenex.lichi.ui.order.bean.SaveCouponBean
import com.alnenex.lichi.ui.order.bean.UserInvoiceBean
import com.alnenex.lichi.ui.order.bean.UserInvoiceSearchListBean
import com.alnenex.lichi.ui.order.bean.WebToAppCreateOrderData
import com.alnenex.lichi.ui.order.bean.ZfbSchemeBean
import com.alnenex.lichi.ui.order_details.bean.MultipleGroupActivityBean
import com.alnenex.lichi.ui.order_details.bean.OrderInvoiceBean
import com.alnenex.lichi.ui.order_details.bean.OrderRoutePackageBean
import com.alnenex.lichi.ui.order_details.bean.QueryRouteBean
import com.alnenex.lichi.ui.order_details.bean.SingleOrderExcelBean
import com.alnenex.lichi.ui.web.bean.OrderPayResultBean
import okhttp3.RequestBody

/**
 * The companion instance is the shared repository; some view models build their own, which is
 * harmless because the repository holds no state of its own.
 */
open class OrderRepository : BaseRepository() {

    //获取地址列表
    suspend fun getAddressList(map: Map<String, Any?>): BaseResult<List<AddressListBean>> {


        // Map methods hand key/value parameters to mService. Body methods such as getCouponList
        // and orderSubmit expect the caller to have already serialized the payload into a
        // RequestBody.
        return mService.getAddressList(map)
    }


    //获取发票列表
    suspend fun getUserInvoiceList(map: Map<String, Any?>): BaseResult<ArrayList<UserInvoiceBean>> {
        return mService.getUserInvoiceList(map)
    }


    //检查用户是否有绑定月结
    suspend fun validateMonthCustomer(map: Map<String, Any?>): BaseResult<Any> {

        // The payload is typed Any, so this layer gives no typed yes or no. checkMonthPayType
        // below is the variant that returns a Boolean.
        return mService.validateMonthCustomer(map)
    }


    //获取优惠券列表
    suspend fun getCouponList(body: RequestBody): BaseResult<NewCouponListBean> {
        return mService.getCouponList(body)
    }


    //订单提交
    suspend fun orderSubmit(body: RequestBody): BaseResult<JsonElement> {
        // The response stays an untyped JsonElement, so the caller must parse it. Its shape is not
        // fixed by this method's signature.
        return mService.orderSubmit(body)
    }


    //提交改价订单
    suspend fun groupOrderConfirm(map: Map<String, Any?>): BaseResult<Any> {
        return mService.groupOrderConfirm(map)
    }


    //支付宝支付
    suspend fun payAlipay(map: Map<String, Any?>): BaseResult<AliPayBean> {

        // payAlipay, payWxpay and payCurrency take the same kind of parameter map but return
        // different payloads. These are AliPayBean, AppWechat, and an untyped Any for monthly
        // settlement.
        return mService.payAlipay(map)
    }


    //微信支付
    suspend fun payWxpay(map: Map<String, Any?>): BaseResult<AppWechat> {

        return mService.payWxpay(map)
    }


    //月结支付
    suspend fun payCurrency(map: Map<String, Any?>): BaseResult<Any> {

        return mService.payCurrency(map)
    }


    //获取订单详情
    suspend fun getOrderDetails(map: Map<String, Any?>): BaseResult<OrderDetailsBean> {
        // getOrderDetails and getMachiningOrderDetails are separate service calls with separate
        // result types. Neither falls back to the other.
        return mService.getOrderDetails(map)
    }


    //获取加工中心订单详情
    suspend fun getMachiningOrderDetails(map: Map<String, Any?>): BaseResult<MachiningOrderDetailsBean> {
        return mService.getMachiningOrderDetails(map)
    }

    //订单支付结果
    suspend fun getOrderPayResult(map: Map<String, Any?>): BaseResult<OrderPayResultBean> {
        return mService.getOrderPayResult(map)
    }


    //订单合场券计算
    suspend fun couponPick(body: RequestBody): BaseResult<CouponPickBean> {
        // couponPick and getAutoCoupon both send a RequestBody rather than a map, so the caller
        // serializes the order data before calling.
        return mService.couponPick(body)
    }


    //优惠券免费待领取
    suspend fun canReceiverCoupon(map: Map<String, Any?>): BaseResult<SaveCouponBean> {

        return mService.canReceiverCoupon(map)
    }


    //优惠券自动匹配
    suspend fun getAutoCoupon(body: RequestBody): BaseResult<AutoCouponBean> {
        return mService.getAutoCoupon(body)
    }


    //维修订单详情
    suspend fun getMaintenanceOrderDetails(map: Map<String, Any?>): BaseResult<MaintenanceOrderBean> {

        return mService.getMaintenanceOrderDetails(map)
    }


    //新增发票
    suspend fun userInvoiceAdd(map: Map<String, Any?>): BaseResult<UserInvoiceBean> {
        // userInvoiceAdd and userInvoiceModify both return a UserInvoiceBean from the service,
        // while userInvoiceRemove returns only an untyped result.
        return mService.userInvoiceAdd(map)
    }


    //修改发票
    suspend fun userInvoiceModify(map: Map<String, Any?>): BaseResult<UserInvoiceBean> {
        return mService.userInvoiceModify(map)
    }


    //删除发票
    suspend fun userInvoiceRemove(map: Map<String, Any?>): BaseResult<Any> {
        return mService.userInvoiceRemove(map)
    }


    //首单立减专用
    suspend fun getMyLastOrder(map: Map<String, Any?>): BaseResult<MyLastOrderBean> {
        return mService.getMyLastOrder(map)
    }


    //获取默认发票类型
    suspend fun getDefaultInvoiceType(): BaseResult<DefaultInvoiceBean> {
        // This method takes no parameters. Unlike every other method in this class, it passes
        // nothing to mService.
        return mService.getDefaultInvoiceType()
    }


    //游戏抽奖
    suspend fun yqxGameDraw(map: Map<String, Any?>): BaseResult<YqxGameDrawBean> {
        return mService.yqxGameDraw(map)
    }


    //获取个人中心图标
    suspend fun userCenterIcoList(map: Map<String, Any?>): BaseResult<ArrayList<MineMenuBean>> {
        return mService.userCenterIcoList(map)
    }


    //获得PDD美团图标红点.菜单
    suspend fun popularizeActivityRedDot(map: Map<String, Any?>): BaseResult<String> {
        // The red-dot state comes back as a plain String, which the caller has to interpret.
        return mService.popularizeActivityRedDot(map)
    }


    //查询关注公众号信息
    suspend fun getWxUserOfficialAccount(map: Map<String, Any?>): BaseResult<OfficialAccountBean> {
        return mService.getWxUserOfficialAccount(map)
    }


    //关注公众号
    suspend fun putWxUserOfficialAccount(map: Map<String, Any?>): BaseResult<Any> {
        return mService.putWxUserOfficialAccount(map)
    }


    //获取微信URL
    suspend fun getWxScheme(map: Map<String, Any?>): BaseResult<String> {
        // getWxScheme returns the scheme as a bare String, whereas getZfbScheme below wraps its
        // answer in a ZfbSchemeBean.
        return mService.getWxScheme(map)
    }


    //获取支付宝URL
    suspend fun getZfbScheme(map: Map<String, Any?>): BaseResult<ZfbSchemeBean> {
        return mService.getZfbScheme(map)
    }


    //查询发票
    suspend fun userInvoiceSearch(body: RequestBody): BaseResult<List<UserInvoiceSearchListBean>> {
        return mService.userInvoiceSearch(body)
    }


    //查询订单
    suspend fun getOrderList(map: Map<String, Any?>): BaseResult<OrderBean> {
        // Returns one OrderBean for the whole query rather than a list type.
        return mService.getOrderList(map)
    }


    //取消订单
    suspend fun cancelOrder(map: Map<String, Any?>): BaseResult<Any> {
        return mService.cancelOrder(map)
    }


    //再次购买
    suspend fun buyAgain(map: Map<String, Any?>): BaseResult<ArrayList<ShopCartProduct>> {
        // Returns a list of ShopCartProduct and does not touch the cart itself in this layer.
        // Adding to the cart is the separate shopCartAdd call.
        return mService.buyAgain(map)
    }


    //加入购物车
    suspend fun shopCartAdd(route: RequestBody): BaseResult<Any> {
        // The route argument is a prebuilt RequestBody passed through unchanged, as in the
        // order-edit calls that follow.
        return mService.shopCartAdd(route)
    }


    //删除订单
    suspend fun removeOrder(map: Map<String, Any?>): BaseResult<Any> {
        return mService.removeOrder(map)
    }


    //收货订单
    suspend fun receiveOrder(map: Map<String, Any?>): BaseResult<Any> {
        return mService.receiveOrder(map)
    }


    //修改订单收货地址
    suspend fun modifyOrderAddr(route: RequestBody): BaseResult<Any> {
        return mService.modifyOrderAddr(route)
    }

    //修改订单备注
    suspend fun modifyOrderRemark(route: RequestBody): BaseResult<Any> {
        return mService.modifyOrderRemark(route)
    }


    //修改订单发票
    suspend fun modifyOrderInvoice(route: RequestBody): BaseResult<Any> {
        return mService.modifyOrderInvoice(route)
    }


    //订单查询跟踪
    suspend fun orderQueryRoute(map: Map<String, Any?>): BaseResult<QueryRouteBean> {
        return mService.orderQueryRoute(map)
    }


    //获取送货包裹详情
    suspend fun getPackageList(map: Map<String, Any?>): BaseResult<OrderRoutePackageBean> {
        return mService.getPackageList(map)
    }


    //获取订单开票信息
    suspend fun invoiceList(map: Map<String, Any?>): BaseResult<ArrayList<OrderInvoiceBean>> {
        // Forwards to mService.orderInvoiceList; the repository method and the service method have
        // different names here.
        return mService.orderInvoiceList(map)
    }


    //获取课程订单发票列表
    suspend fun orderInvoiceListForCourse(map: Map<String, Any?>): BaseResult<ArrayList<OrderInvoiceBean>> {
        // This is a separate service call for course orders. It returns the same ArrayList of
        // OrderInvoiceBean type as invoiceList.
        return mService.orderInvoiceListForCourse(map)
    }


    //是否售后中
    suspend fun checkOrderAfter(map: Map<String, Any?>): BaseResult<Any> {
        return mService.checkOrderAfter(map)
    }


    //修改课程订单支付方式
    suspend fun courseOrderUpdatePayType(route: RequestBody): BaseResult<Any> {
        return mService.courseOrderUpdatePayType(route)
    }


    //修改支付方式
    suspend fun updatePayType(route: RequestBody): BaseResult<Any> {
        return mService.updatePayType(route)
    }


    //视频播放记录
    suspend fun polyvChannelPlayLog(route: RequestBody): BaseResult<Any> {
        return mService.polyvChannelPlayLog(route)
    }


    //生成订单excel
    suspend fun singleOrderExcel(map: Map<String, Any?>): BaseResult<SingleOrderExcelBean> {
        // singleOrderExcel returns a SingleOrderExcelBean in its response. singleOrderExcelAsync
        // below returns an untyped result, so the async caller gets no typed payload from this
        // call.
        return mService.singleOrderExcel(map)
    }


    //异步生成订单excel
    suspend fun singleOrderExcelAsync(map: Map<String, Any?>): BaseResult<Any> {
        return mService.singleOrderExcelAsync(map)
    }


    //提交订单获取banner
    suspend fun submitGetBannerUrl(map: Map<String, Any?>): BaseResult<FindBannerBean> {
        return mService.submitGetBannerUrl(map)
    }


    //检查用户是否满足月结的支付方式
    suspend fun checkMonthPayType(map: Map<String, Any?>): BaseResult<Boolean> {
        // The payload is a Boolean. Callers still have to check the BaseResult itself before
        // trusting the value.
        return mService.checkMonthPayType(map)
    }


    //修改订单支付方式
    suspend fun modifyPayType2(route: RequestBody): BaseResult<Any> {
        // This is a separate service call from updatePayType and courseOrderUpdatePayType. Each of
        // the three reaches its own mService method, so they are not interchangeable at this
        // layer.
        return mService.modifyPayType2(route)
    }

    //网页调起app创建订单
    suspend fun transmitGetData(map: Map<String, Any?>): BaseResult<WebToAppCreateOrderData> {
        return mService.transmitGetData(map)
    }

    //多个团购活动聚合
    suspend fun multipleGroupActivityDetail(map: Map<String, Any?>): BaseResult<MultipleGroupActivityBean> {
        return mService.multipleGroupActivityDetail(map)
    }

    //检查该订单是否可申请二次拆分
    suspend fun checkOrderSeparate(map: Map<String, Any?>): BaseResult<CheckOrderSeparateBean> {
        return mService.checkOrderSeparate(map)
    }


    //此处为单例对象
    companion object {

        @Volatile
        private var INSTANCE: OrderRepository? = null

        val instance: OrderRepository
            get() {
                // The double-checked lock guarantees a single object only for this accessor.
                // Because the constructor is public, direct OrderRepository() calls still produce
                // separate objects.
                return INSTANCE ?: synchronized(this) {
                    INSTANCE ?: OrderRepository()
                        .also { INSTANCE = it }
                }
            }

        /** 共用的订单仓库 */
        fun createOrderRepository(): OrderRepository = instance

        /**
         * Returns the same object as instance and createOrderRepository, so every caller of the
         * three shares one repository.
         */
        fun createOrderViewModel(): OrderRepository = instance
    }
}
