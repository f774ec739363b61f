/*
 * Exposes one shared repository whose suspend functions each forward a single request to the
 * service returned by the inherited getMService() and return whatever that call returns. Most take
 * a map of request parameters, while a few take a prebuilt OkHttp RequestBody for calls whose
 * payload is already serialized. Callers get the object through getInstance() or
 * createPersonRepository(), which both yield the same instance. Every forwarding function is
 * suspend, so it must be called from a coroutine. The class declares no state of its own beyond
 * the singleton reference, so the forwarding calls have no required order.
 */
package com.alnenex.lichi.http.repository

import java.util.HashMap

import okhttp3.RequestBody

class PersonRepository : BaseRepository() {
    companion object {
        /**
         * Volatile makes a write from one thread visible to others that read instance outside the
         * lock, so a reader does not keep seeing null after another thread has stored the object.
         */
        @Volatile
        private var instance: PersonRepository? = null

        /**
         * Double-checked locking. The outer null test skips the lock once the object exists. The
         * inner test, run while holding the companion's monitor, stops a second thread from
         * building another instance. For example, if threads A and B both see null, A enters first
         * and assigns the object. B then enters, sees a value and builds nothing, so both return
         * the same repository.
         */
        fun getInstance(): PersonRepository {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = PersonRepository()
                    }
                }
            }
            // The non-null assertion holds because either the first check saw a value or the
            // locked block has just assigned one, and nothing here resets instance to null.
            return instance!!
        }

        /** 共用的个人中心仓库 */
        fun createPersonRepository(): PersonRepository = getInstance()
    }

    /**
     * Methods taking a map pass caller-built parameters straight through; keys and value types
     * are whatever getMService() expects, with no validation here, so an empty map is forwarded as
     * is.
     */
    suspend fun centerGetUser(map: Map<String, Any?>) = getMService().centerGetUser(map)
    suspend fun centerUpdateUser(map: Map<String, Any?>) = getMService().centerUpdateUser(map)
    suspend fun addressList(map: Map<String, Any?>) = getMService().addressList(map)
    suspend fun editAddress(map: Map<String, Any?>) = getMService().editAddress(map)
    suspend fun deleteAddress(map: Map<String, Any?>) = getMService().deleteAddress(map)
    suspend fun afterSaleOrderList(map: Map<String, Any?>) =
        getMService().afterSaleOrderList(map)

    suspend fun afterSaleDetail(map: Map<String, Any?>) = getMService().afterSaleDetail(map)
    suspend fun favoriteList(map: Map<String, Any?>) = getMService().favoriteList(map)
    /**
     * The public name differs from the service method it calls (getUserInvoiceList), so searching
     * the service for getUserInvoice will not find the endpoint.
     */
    suspend fun getUserInvoice(map: Map<String, Any?>) = getMService().getUserInvoiceList(map)
    suspend fun addInvoice(map: Map<String, Any?>) = getMService().addInvoice(map)
    suspend fun editInvoice(map: Map<String, Any?>) = getMService().editInvoice(map)
    /**
     * This forwards to userInvoiceRemove, not a service method named removeInvoice.
     */
    suspend fun removeInvoice(map: Map<String, Any?>) = getMService().userInvoiceRemove(map)
    suspend fun passwordReset(map: Map<String, Any?>) = getMService().passwordReset(map)
    suspend fun favoriteRemove(map: Map<String, Any?>) = getMService().favoriteRemove(map)
    suspend fun getUserSubAccount(map: Map<String, Any?>) =
        getMService().getUserSubAccount(map)

    suspend fun switchUserSubAccount(map: Map<String, Any?>) =
        getMService().switchUserSubAccount(map)

    suspend fun footprintPage(map: Map<String, Any?>) = getMService().footprintPage(map)
    suspend fun footprintRemove(map: Map<String, Any?>) = getMService().footprintRemove(map)
    suspend fun mineBanner(map: Map<String, Any?>) = getMService().mineBanner(map)
    suspend fun updateEmail(map: Map<String, Any?>) = getMService().updateEmail(map)
    suspend fun updateEmailForCenter(map: Map<String, Any?>) =
        getMService().updateEmailForCenter(map)

    suspend fun sendRecordGetInfo(map: Map<String, Any?>) = getMService().sendRecordGetInfo(map)
    suspend fun sendRecordUpdateAutoSend(map: Map<String, Any?>) =
        getMService().sendRecordUpdateAutoSend(map)

    suspend fun sendRecordUpdateResend(map: Map<String, Any?>) =
        getMService().sendRecordUpdateResend(map)

    suspend fun sendRecordDownloadCertificate(map: Map<String, Any?>) =
        getMService().sendRecordDownloadCertificate(map)

    suspend fun cancelAccount(map: Map<String, Any?>) = getMService().cancelAccount(map)
    suspend fun getOrderCertificateList(map: Map<String, Any?>) =
        getMService().getOrderCertificateList(map)

    suspend fun updateInvoiceEmail(map: Map<String, Any?>) =
        getMService().updateInvoiceEmail(map)

    suspend fun updateFolderType(map: Map<String, Any?>) = getMService().updateFolderType(map)
    suspend fun updateExcelSendEmail(map: Map<String, Any?>) =
        getMService().updateExcelSendEmail(map)

    suspend fun sendInvoiceGetInfo(map: Map<String, Any?>) = getMService().sendInvoiceGetInfo(map)
    suspend fun sendInvoiceUpdateAutoSend(map: Map<String, Any?>) =
        getMService().sendInvoiceUpdateAutoSend(map)

    suspend fun sendInvoiceUpdateResend(map: Map<String, Any?>) =
        getMService().sendInvoiceUpdateResend(map)

    suspend fun sendInvoiceDownloadCertificate(map: Map<String, Any?>) =
        getMService().sendInvoiceDownloadCertificate(map)

    suspend fun getCrcReceiveMark(map: Map<String, Any?>) = getMService().getCrcReceiveMark(map)
    suspend fun getCrcRedeemNumber(map: Map<String, Any?>) =
        getMService().getCrcRedeemNumber(map)

    suspend fun userLoginInfo(map: Map<String, Any?>) = getMService().userLoginInfo(map)
    suspend fun searchSource(map: Map<String, Any?>) = getMService().searchSource(map)
    suspend fun afterSaleWarehouseExpressInfo(map: Map<String, Any?>) =
        getMService().afterSaleWarehouseExpressInfo(map)

    /**
     * RequestBody variants pass the body through unchanged. The caller is responsible for its
     * content and media type, because nothing here builds or inspects it.
     */
    suspend fun aftersaleCancel(route: RequestBody) = getMService().aftersaleCancel(route)
    suspend fun cancelExpress(route: RequestBody) = getMService().cancelExpress(route)
    suspend fun afterSaleExpressOrder(route: RequestBody) =
        getMService().afterSaleExpressOrder(route)

    suspend fun afterSaleAaveExpress(route: RequestBody) = getMService().afterSaleAaveExpress(route)
    suspend fun selectorReason(map: Map<String, Any?>) = getMService().selectorReason(map)
    suspend fun getUserBehaviorTipRecordList(map: Map<String, Any?>) =
        getMService().getUserBehaviorTipRecordList(map)

    suspend fun putUserBehaviorTipRecordList(route: RequestBody) =
        getMService().putUserBehaviorTipRecordList(route)

    suspend fun afterSaleDel(map: Map<String, Any?>) = getMService().afterSaleDel(map)
    suspend fun vipActivityGiftInfo(map: Map<String, Any?>) =
        getMService().vipActivityGiftInfo(map)

    suspend fun vipGiftDetail(map: Map<String, Any?>) = getMService().vipGiftDetail(map)
    suspend fun vipGiftReceive(route: RequestBody) = getMService().vipGiftReceive(route)
    suspend fun vipOrderHandler(map: Map<String, Any?>) = getMService().vipOrderHandler(map)
    suspend fun vipOrderPage(route: RequestBody) = getMService().vipOrderPage(route)
    suspend fun vipOrderBlue(route: RequestBody) = getMService().vipOrderBlue(route)
    suspend fun vipOrderInvoice(map: Map<String, Any?>) = getMService().vipOrderInvoice(map)
    suspend fun vipFixedPriceBrandType(map: Map<String, Any?>) =
        getMService().vipFixedPriceBrandType(map)

    suspend fun vipOrderInfo(map: Map<String, Any?>) = getMService().vipOrderInfo(map)
    suspend fun vipFixedPriceList(route: RequestBody) = getMService().vipFixedPriceList(route)

}
