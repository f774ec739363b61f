/*
 * Fetches the data for the type-and-goods page from the home repository and hands each result to
 * the UI through LiveData. Each fetch method builds a new MutableLiveData, starts a request
 * through launchOnlyresult with a success lambda that stores the result in it, and returns it at
 * once. The caller must therefore observe the returned instance, and every call starts a separate
 * request. Several methods also write the shared isRequestSuccess flag from their success or error
 * lambdas. The current city name is read once, when the view model is built.
 */
package com.alnenex.lichi.ui.main.type.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.example.module_core.utils.LocationUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.main.type.adapter.MainTypeBean
import com.alnenex.lichi.ui.main.type.bean.BrandBean
import com.alnenex.lichi.ui.main.type.bean.ClassifyShowSwitchBean
import com.alnenex.lichi.ui.main.type.bean.HomeTagBean
import com.alnenex.lichi.ui.main.type.bean.MenuTreeBean
import com.alnenex.lichi.ui.main.type.bean.MenuTreeData

class MainTypeGoodsViewModel : BaseViewModel() {

    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }

    /***
     * 首页标签
     */
    fun homeTag() =
        MutableLiveData<HomeTagBean>().also {
            val map = HashMap<String, Any>()
            // homeTag omits isShowDialog, so it takes launchOnlyresult's default, unlike the other
            // fetches, which pass false.
            launchOnlyresult(
                { homeRepository.homeTag(map) },
                { result ->
                    it.value = result
                })
        }

    /**
     * 品牌列表
     */
    fun brandList() =
        MutableLiveData<BrandBean>().also {
            val map = HashMap<String, Any>()
            launchOnlyresult(
                { homeRepository.brandList(map) },
                { result ->
                    it.value = result
                },
                isShowDialog = false)
        }


    /**
     * This flag is shared by the last four fetches: menuTree, homeNewMenuTree and
     * classifyShowSwitch set it true on success, and all four set it false on error, so its value
     * depends on the order in which they finish.
     */
    var isRequestSuccess = true

    /**
     * 零售商所有product，树形结构
     */
    fun menuTree() =
        MutableLiveData<MenuTreeBean>().also {
            val map = HashMap<String, Any>()
            launchOnlyresult(
                { homeRepository.menuTree(map) },
                { result ->
                    it.value = result
                    isRequestSuccess = true
                },
                { error ->
                    isRequestSuccess = false
                },
                isShowDialog = false)
        }

    /**
     * 获取新的分类RecyclerView 第一级分类菜单
     */
    fun productTypeNewLevel() =
        MutableLiveData<List<MainTypeBean>>().also {
            // Unlike the others that touch the flag, a success here leaves isRequestSuccess
            // unchanged, so an earlier false stays false.
            launchOnlyresult(
                { homeRepository.productTypeNewLevel() },
                { result ->
                    it.value = result
                },
                { error ->
                    isRequestSuccess = false
                },
                isShowDialog = false)
        }


    /**
     * 获取新的分类RecyclerView 所有分类菜单
     */
    fun homeNewMenuTree() =
        MutableLiveData<HashMap<String, MutableList<MenuTreeData>>>().also {
            val map = HashMap<String, Any>()
            launchOnlyresult(
                { homeRepository.homeNewMenuTree(map) },
                { result ->
                    it.value = result
                    isRequestSuccess = true
                },
                { error ->
                    isRequestSuccess = false
                },
                isShowDialog = false)
        }


    /**
     * classifyShowSwitch分类是否展示开关
     */
    fun classifyShowSwitch() = MutableLiveData<ClassifyShowSwitchBean>().also {
        val map = HashMap<String, Any>()
        // This is the only request that sends a parameter: the installed app's version name under
        // the key version.
        map["version"] = AppUtils.getAppVersionName()
        launchOnlyresult(
            { homeRepository.classifyShowSwitch(map) },
            { result ->
                it.value = result
                isRequestSuccess = true
            },
            { error ->
                isRequestSuccess = false
            },
            isShowDialog = false)
    }


    //当前城市
    val cityStr = MutableLiveData<String>().apply {
        // This is read once at construction, and nothing in this class updates it afterwards.
        value = LocationUtils.getLocationName()
    }
}
