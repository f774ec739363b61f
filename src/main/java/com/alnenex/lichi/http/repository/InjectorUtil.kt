package com.alnenex.lichi.http.repository

/**
 * 方法注入模块
 */
object InjectorUtil {

    /**
     * 登录模块
     */
    fun getLoginRepository(): LoginRepository {
        // Every getter returns the shared lazily created instance, so callers in any module get
        // the same repository object, never a new one.
        return LoginRepository.instance
    }


    /**
     * 地址仓库
     */
    fun getAddressRepository(): AddressRepository {
        return AddressRepository.instance
    }


    /**
     * 首页仓库
     */
    fun getHomeRepository(): HomeRepository {
        return HomeRepository.instance
    }


    /**
     * 订单仓库
     */
    fun getOrderRepository(): OrderRepository {
        return OrderRepository.instance
    }


    /**
     * The getters without a header comment follow the same rule: one process-wide instance per
     * repository type.
     */
    fun getRechargeRepository(): RechargeRepository {
        return RechargeRepository.instance
    }


    fun getMaintenanceRepository(): MaintenanceRepository {
        return MaintenanceRepository.instance
    }


    fun getGoodsRepository(): GoodsRepository {
        return GoodsRepository.instance
    }


    fun getLiChiLogRepository(): LiChiLogRepository {
        return LiChiLogRepository.instance
    }


    fun getPersonRepository(): PersonRepository {
        return PersonRepository.instance
    }


    fun getCouponRepository(): CouponRepository {
        return CouponRepository.instance
    }
}
