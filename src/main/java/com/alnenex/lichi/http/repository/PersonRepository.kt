package com.alnenex.lichi.http.repository

import java.util.HashMap

import okhttp3.RequestBody

/**
 * Repository for user-center calls; each method forwards its argument unchanged to the service
 * from getMService() and returns that call's result, adding no checks, retries or mapping of its
 * own.
 */
class PersonRepository : BaseRepository() {
    companion object {
        @Volatile
        private var instance: PersonRepository? = null

        /**
         * Double-checked locking: the outer check skips the lock once the instance exists, and the
         * inner check stops two threads that both saw null from each building one.
         */
        fun getInstance(): PersonRepository {
            if (instance == null) {
                synchronized(this) {
                    // Re-checked under the lock because another thread may have created the
                    // instance while this one waited on synchronized.
                    if (instance == null) {
                        instance = PersonRepository()
                    }
                }
            }
            // Cannot be null here: either it was non-null at the first check, or it was assigned
            // inside the locked block, and it is never reset.
            return instance!!
        }
    }

    /**
     * Methods taking a HashMap pass caller-built parameters straight through; keys and value types
     * are whatever getMService() expects, with no validation here, so an empty map is forwarded as
     * is.
     */
    suspend fun centerGetUser(map: HashMap<String, Any>) = getMService().centerGetUser(map)
    suspend fun centerUpdateUser(map: HashMap<String, Any>) = getMService().centerUpdateUser(map)
    suspend fun addressList(map: HashMap<String, Any>) = getMService().addressList(map)
    suspend fun editAddress(map: HashMap<String, Any>) = getMService().editAddress(map)
    suspend fun deleteAddress(map: HashMap<String, Any>) = getMService().deleteAddress(map)
    suspend fun afterSaleOrderList(map: HashMap<String, Any>) =
        getMService().afterSaleOrderList(map)

    suspend fun afterSaleDetail(map: HashMap<String, Any>) = getMService().afterSaleDetail(map)
    suspend fun favoriteList(map: HashMap<String, Any>) = getMService().favoriteList(map)
    /**
     * Name differs from the service method it calls, getUserInvoiceList; renaming either side must
     * keep this mapping.
     */
    suspend fun getUserInvoice(map: HashMap<String, Any>) = getMService().getUserInvoiceList(map)
    suspend fun passwordReset(map: HashMap<String, Any>) = getMService().passwordReset(map)
    suspend fun favoriteRemove(map: HashMap<String, Any>) = getMService().favoriteRemove(map)
    suspend fun getUserSubAccount(map: HashMap<String, Any>) =
        getMService().getUserSubAccount(map)

    suspend fun switchUserSubAccount(map: HashMap<String, Any>) =
        getMService().switchUserSubAccount(map)

    suspend fun footprintPage(map: HashMap<String, Any>) = getMService().footprintPage(map)
    suspend fun footprintRemove(map: HashMap<String, Any>) = getMService().footprintRemove(map)
    suspend fun mineBanner(map: HashMap<String, Any>) = getMService().mineBanner(map)
    suspend fun updateEmail(map: HashMap<String, Any>) = getMService().updateEmail(map)
    suspend fun updateEmailForCenter(map: HashMap<String, Any>) =
        getMService().updateEmailForCenter(map)

    suspend fun sendRecordGetInfo(map: HashMap<String, Any>) = getMService().sendRecordGetInfo(map)
    suspend fun sendRecordUpdateAutoSend(map: HashMap<String, Any>) =
        getMService().sendRecordUpdateAutoSend(map)

    suspend fun sendRecordUpdateResend(map: HashMap<String, Any>) =
        getMService().sendRecordUpdateResend(map)

    suspend fun sendRecordDownloadCertificate(map: HashMap<String, Any>) =
        getMService().sendRecordDownloadCertificate(map)

    suspend fun cancelAccount(map: HashMap<String, Any>) = getMService().cancelAccount(map)
    suspend fun getOrderCertificateList(map: HashMap<String, Any>) =
        getMService().getOrderCertificateList(map)

    suspend fun updateInvoiceEmail(map: HashMap<String, Any>) =
        getMService().updateInvoiceEmail(map)

    suspend fun updateFolderType(map: HashMap<String, Any>) = getMService().updateFolderType(map)
    suspend fun updateExcelSendEmail(map: HashMap<String, Any>) =
        getMService().updateExcelSendEmail(map)

    suspend fun sendInvoiceGetInfo(map: HashMap<String, Any>) = getMService().sendInvoiceGetInfo(map)
    suspend fun sendInvoiceUpdateAutoSend(map: HashMap<String, Any>) =
        getMService().sendInvoiceUpdateAutoSend(map)

    suspend fun sendInvoiceUpdateResend(map: HashMap<String, Any>) =
        getMService().sendInvoiceUpdateResend(map)

    suspend fun sendInvoiceDownloadCertificate(map: HashMap<String, Any>) =
        getMService().sendInvoiceDownloadCertificate(map)

    suspend fun getCrcReceiveMark(map: HashMap<String, Any>) = getMService().getCrcReceiveMark(map)
    suspend fun getCrcRedeemNumber(map: HashMap<String, Any>) =
        getMService().getCrcRedeemNumber(map)

    suspend fun userLoginInfo(map: HashMap<String, Any>) = getMService().userLoginInfo(map)
    suspend fun searchSource(map: HashMap<String, Any>) = getMService().searchSource(map)
    suspend fun afterSaleWarehouseExpressInfo(map: HashMap<String, Any>) =
        getMService().afterSaleWarehouseExpressInfo(map)

    /**
     * Methods taking a RequestBody forward a body the caller has already encoded; content type and
     * serialization are fixed by whoever builds it.
     */
    suspend fun aftersaleCancel(route: RequestBody) = getMService().aftersaleCancel(route)
    suspend fun cancelExpress(route: RequestBody) = getMService().cancelExpress(route)
    suspend fun afterSaleExpressOrder(route: RequestBody) =
        getMService().afterSaleExpressOrder(route)

    suspend fun afterSaleAaveExpress(route: RequestBody) = getMService().afterSaleAaveExpress(route)
    suspend fun selectorReason(map: HashMap<String, Any>) = getMService().selectorReason(map)
    suspend fun getUserBehaviorTipRecordList(map: HashMap<String, Any>) =
        getMService().getUserBehaviorTipRecordList(map)

    suspend fun putUserBehaviorTipRecordList(route: RequestBody) =
        getMService().putUserBehaviorTipRecordList(route)

    suspend fun afterSaleDel(map: HashMap<String, Any>) = getMService().afterSaleDel(map)
    suspend fun vipActivityGiftInfo(map: HashMap<String, Any>) =
        getMService().vipActivityGiftInfo(map)

    suspend fun vipGiftDetail(map: HashMap<String, Any>) = getMService().vipGiftDetail(map)
    suspend fun vipGiftReceive(route: RequestBody) = getMService().vipGiftReceive(route)
    suspend fun vipOrderHandler(map: HashMap<String, Any>) = getMService().vipOrderHandler(map)
    suspend fun vipOrderPage(route: RequestBody) = getMService().vipOrderPage(route)
    suspend fun vipOrderBlue(route: RequestBody) = getMService().vipOrderBlue(route)
    suspend fun vipOrderInvoice(map: HashMap<String, Any>) = getMService().vipOrderInvoice(map)
    suspend fun vipFixedPriceBrandType(map: HashMap<String, Any>) =
        getMService().vipFixedPriceBrandType(map)

    suspend fun vipOrderInfo(map: HashMap<String, Any>) = getMService().vipOrderInfo(map)
    suspend fun vipFixedPriceList(route: RequestBody) = getMService().vipFixedPriceList(route)

}
