package com.alnenex.lichi.ui.main.home

import android.content.ServiceConnection
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.example.module_core.bean.ShopCartProduct
import com.example.module_core.helper.AreaWareHouseHelper
import com.example.module_core.utils.LocationUtils
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.BaseFragment
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FragmentMainHomeBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.helper.ShopCartNumHelper
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.service.DownLoadApkService
import com.alnenex.lichi.ui.main.bean.WareHouseBean
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.home.bean.Product
import com.alnenex.lichi.ui.main.home.viewModel.MainHomeViewModel

@Suppress("NAME_SHADOWING")
class MainHomeFragment : BaseFragment<MainHomeViewModel, FragmentMainHomeBinding>() {
    private var isShouldGetPop: Boolean = false
    private var page: Int = 0
    var wareHouseBean: WareHouseBean? = null
    private lateinit var conn: ServiceConnection
    override fun onPause() {
        super.onPause()
        LogUtils.d("MainHomeFragmentTag", "onPause")
    }

    override fun onStop() {
        super.onStop()
        LogUtils.d("MainHomeFragmentTag", "onStop")
        mBinding.homeCenter.allStop()
        mBinding.banner?.stopAutoPlay()
    }

    override fun initBus() {
        // Every observer is bound to mContext cast to LifecycleOwner, so the hosting activity's
        // lifecycle removes them, not this fragment's view.
        LiveEventBus.get("change_base_url").observe(mContext as LifecycleOwner) {
            scrollToTop()
            mBinding.homeCenter.clearData()
            viewModel.cityStr.value = LocationUtils.getLocationName()
            // The goods list pages from zero again, so loadData starts from the first page instead
            // of appending to the old city's items.
            page = 0
            getAreaWareHouse()
            loadData()
            LogUtils.i("MainHomeFragmentTag", "000000000000000")
            mBinding.tvWareHouse.hide()
            // The warehouse chosen for the old area no longer applies. The field, the label and
            // the helper's stored string are all cleared together.
            wareHouseBean = null
            AreaWareHouseHelper.setAreaWareHouseStr(null)
            // This flag is raised on city change, child-user change and login, each of which calls
            // getAreaWareHouse.
            isShouldGetPop = true
            resetSensorEvent()
        }

        LiveEventBus.get("LE_CHANGE_WARE_HOUSE").observe(mContext as LifecycleOwner) {
            page = 0
            LogUtils.i("hththt", "loadData")
            loadData()
        }

        LiveEventBus.get("LE_CHANGE_CHILD_USER").observe(mContext as LifecycleOwner) {
            homeMidComponentDetailList()
            getAreaWareHouse()
            isShouldGetPop = true
            homeTopLowerImg()
        }
        LiveEventBus.get("sys_info").observe(mContext as LifecycleOwner) {
            LogUtils.e("invoice" + LocationUtils.getLocation())
            viewModel.invoice()
        }

        LiveEventBus.get("refresh_cart_list_and_count").observe(mContext as LifecycleOwner) {
            getCartGoodsList()
        }
        LiveEventBus.get("refresh_goods_list_cart_count")
            .observe(mContext as LifecycleOwner) {
                // The payload is cast unchecked. A sender that posts anything other than a list of
                // ShopCartProduct fails here with a cast exception.
                refreshGoodNum(it as ArrayList<ShopCartProduct>, false)
            }

        LiveEventBus.get("LE_CREATE_ORDER_REFRESH_CART").observe(mContext as LifecycleOwner) {
            getCartGoodsList()
        }
        LiveEventBus.get("delete_cart_list_and_count").observe(mContext as LifecycleOwner) {
            deleteGoodsNum(it as ArrayList<String>)
        }
        LiveEventBus.get("login_success").observe(mContext as LifecycleOwner) {
            page = 0
            getGoodList()
            getAreaWareHouse()
            isShouldGetPop = true
            getCartGoodsList()
            homeMidComponentDetailList()

        }
        LiveEventBus.get("login_out_end").observe(mContext as LifecycleOwner) {
            homeMidComponentDetailList()
            NewSensorEventHelper.loginOut()
        }
        LiveEventBus.get("main_change_tab").observe(mContext as LifecycleOwner) {
            // The page resets and the goods list reloads only when tab 0 is selected. The
            // warehouse label is refreshed for every tab.
            if (it == 0) {
                page = 0
                getGoodList()
            }
            changeTvWareHouse()
        }
        LiveEventBus.get("service_download_apk_end").observe(mContext as LifecycleOwner) {
            // conn is lateinit. If this event arrives before conn has been assigned, the access
            // throws UninitializedPropertyAccessException.
            DownLoadApkService.unBindService(mContext, conn)
        }
    }

    private fun getCartGoodsList() {
        viewModel.shopCartList(false).observe(mContext as LifecycleOwner) {
            try {
                val data = getGoodsListAdapter().data
                for (d in data) {
                    // Only items of type 0 are cast to Product. Other item types in the adapter
                    // are left untouched.
                    if (d.itemType == 0) {
                        var bean: MainCartBean? = null
                        if (it != null) {
                            // first cart entry with the same SKU as this product
                            for (cartBean in it) {
                                if ((d as Product).proSku == cartBean?.productSku) {
                                    bean = cartBean
                                    break
                                }
                            }
                        }
                        (d as Product).shopcartCouunt = bean?.quantity ?: 0
                    }

                }
                getGoodsListAdapter().notifyDataSetChanged()

                // The badge count is the number of cart entries, not the sum of their quantities.
                // A null list sets it to null.
                ShopCartNumHelper.getInstance().carNum = it?.size
            } catch (e: Exception) {
                LogUtils.i("hththt", "我错了",e.toString())
                e.toString()
            }
        }
    }

    fun errorRequestAgain() {
        try {
            // Each section is retried only if its last request failed. A zone failure also reloads
            // the goods list from page 0.
            if (!viewModel.bannerRequestSuccess) {
                getMainBanner()
            }
            if (!viewModel.homeZoneRequestSuccess) {
                getHomeZone()
                page = 0
                getGoodList()
            }
        } catch (e: Exception) {

        }

    }

    private fun scrollToTop() {
        val behavior = (mBinding.appbarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            val appBarLayoutBehavior = behavior
            // The callback that refuses drags is installed on every call and replaces any previous
            // one, so after the first call the app bar can no longer be dragged.
            appBarLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(view: AppBarLayout): Boolean {
                    return false
                }
            })
            // The offset is reset only when the bar is collapsed. This avoids a redundant expand
            // animation when it is already at the top.
            if (appBarLayoutBehavior.topAndBottomOffset != 0) {
                appBarLayoutBehavior.topAndBottomOffset = 0
                mBinding.appbarLayout.setExpanded(true, true)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        getLocationUtils().release()
        mBinding.banner.releaseBanner()
        mBinding.homeCenter.release()
    }

    override fun immersionBarEnabled(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.fragment_main_home
    }

    companion object {
        var IS_SHOULD_REFRESH_MID_MODEL: Boolean = false
    }
}
