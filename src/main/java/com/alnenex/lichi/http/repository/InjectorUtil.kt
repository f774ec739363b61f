/*
 * Hands out repository objects by asking each repository's companion for them, through an instance
 * property for some classes and getInstance() for others. For the instance-based classes shown,
 * each is one lazily created object per class, so repeated calls return the same repository. The
 * properties at the end only give Kotlin callers property syntax over the same getters.
 */
package com.alnenex.lichi.http.repository

/**
 * 方法注入模块
 */
object InjectorUtil {

    /**
     * 登录模块
     */
    fun getLoginRepository(): LoginRepository {
        return LoginRepository.instance
    }


    /**
     * 地址仓库
     */
    fun getAddressRepository(): AddressRepository {
        return AddressRepository.getInstance()
    }


    /**
     * 首页仓库
     */
    fun getHomeRepository(): HomeRepository {
        return HomeRepository.getInstance()
    }


    /**
     * 订单仓库
     */
    fun getOrderRepository(): OrderRepository {
        // Returns the companion singleton, which is the same object that
        // OrderRepository.createOrderRepository() returns.
        return OrderRepository.instance
    }


    fun getRechargeRepository(): RechargeRepository {
        return RechargeRepository.getInstance()
    }


    fun getMaintenanceRepository(): MaintenanceRepository {
        return MaintenanceRepository.instance
    }


    fun getGoodsRepository(): GoodsRepository {
        return GoodsRepository.getInstance()
    }


    fun getLiChiLogRepository(): LiChiLogRepository {
        return LiChiLogRepository.instance
    }


    fun getPersonRepository(): PersonRepository {
        return PersonRepository.getInstance()
    }


    fun getCouponRepository(): CouponRepository {
        return CouponRepository.getInstance()
    }

    /** 同 getXxxRepository()，供属性写法调用 */
    val homeRepository: HomeRepository
        @JvmName("homeRepositoryValue") get() = getHomeRepository()

    val personRepository: PersonRepository
        @JvmName("personRepositoryValue") get() = getPersonRepository()

    val orderRepository: OrderRepository
        @JvmName("orderRepositoryValue") get() = getOrderRepository()

    val maintenanceRepository: MaintenanceRepository
        @JvmName("maintenanceRepositoryValue") get() = getMaintenanceRepository()

    val goodsRepository: GoodsRepository
        @JvmName("goodsRepositoryValue") get() = getGoodsRepository()
}
