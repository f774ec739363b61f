/*
 * Backs a discovery screen by turning each home-page request into its own LiveData. Every public
 * method builds a parameter map and creates a fresh MutableLiveData. It then hands a repository
 * call to the inherited launchOnlyresult, and the success callback stores the response as that
 * LiveData's value. Callers must observe the instance returned by each call, because calling a
 * method again sends a new request and returns a different LiveData. In the shown code only the
 * success callback writes a value, so without a success the returned LiveData keeps no value.
 */
package com.alnenex.lichi.ui.main.find.viewModel

import androidx.lifecycle.MutableLiveData

import com.example.module_core.utils.LocationUtils
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.find.bean.CourseProduceBean
import com.alnenex.lichi.ui.find.bean.FindBannerBean
import com.alnenex.lichi.ui.find.bean.VideoTypeBean
import com.alnenex.lichi.ui.main.bean.DailyNewsBean
import com.alnenex.lichi.ui.main.bean.FindDiamondMenuBean
import com.alnenex.lichi.ui.main.bean.FindLiveBean
import com.alnenex.lichi.ui.main.bean.FindLiveListBean
import com.alnenex.lichi.ui.main.bean.HomeFindVideoBean
import com.alnenex.lichi.viewModel.BaseGoodsViewModel

class MainFindViewModel:BaseGoodsViewModel() {

    /**
     * Filled once from LocationUtils when the view model is created; nothing here updates it
     * later, so a location change is not reflected unless something else sets its value.
     */
    val cityStr = MutableLiveData<String>().apply { value = LocationUtils.getLocationName() }

    /**
     * Lazy, so the repository is obtained on the first request rather than at construction.
     */
    private val homeRepository by lazy {
        InjectorUtil.getHomeRepository()
    }
    private val goodsRepository by lazy {
        InjectorUtil.getGoodsRepository()
    }
    /**
     * The map stays empty, so this request carries no parameters from here; the same holds for
     * findBanner, girdleHome, dailyNewsHome, courseTypeList and courseHomePage.
     */
    fun findDiamondHome(): MutableLiveData<FindDiamondMenuBean>{
        val result = MutableLiveData<FindDiamondMenuBean>()
        val map = HashMap<String, Any>()
        // Every request in this class passes isShowDialog = false to launchOnlyresult.
        launchOnlyresult(
            block = {
                homeRepository.findDiamondHome(map)
            },
            success = {
                result.value = it
            },
            isShowDialog = false
        )
        return result
    }

    fun findBanner(): MutableLiveData<ArrayList<FindBannerBean>>{
        val result = MutableLiveData<ArrayList<FindBannerBean>>()
        val map = HashMap<String, Any>()
        launchOnlyresult(
            block = {
                homeRepository.findBanner(map)
            },
            success = {
                result.value = it
            },
            isShowDialog = false
        )
        return result
    }

    fun girdleHome(): MutableLiveData<ArrayList<FindBannerBean>>{
        val result = MutableLiveData<ArrayList<FindBannerBean>>()
        val map = HashMap<String, Any>()
        launchOnlyresult(
            block = {
                homeRepository.girdleHome(map)
            },
            success = {
                result.value = it
            },
            isShowDialog = false
        )
        return result
    }

    fun dailyNewsHome(): MutableLiveData<ArrayList<DailyNewsBean>>{
        val result = MutableLiveData<ArrayList<DailyNewsBean>>()
        val map = HashMap<String, Any>()
        launchOnlyresult(
            block = {
                homeRepository.dailyNewsHome(map)
            },
            success = {
                result.value = it
            },
            isShowDialog = false
        )
        return result
    }
    /**
     * Asks for page 1 with size 5, the first five live entries, using the page/size key pair.
     */
    fun liveList() :MutableLiveData<ArrayList<FindLiveBean>>{
        val result = MutableLiveData<ArrayList<FindLiveBean>>()
        val map = HashMap<String, Any>()
        map["page"] = 1
        map["size"] = 5
        launchOnlyresult(
            block = {
                homeRepository.liveList(map)
            },
            success = {
                result.value = it
            },
            isShowDialog = false
        )
        return result
    }

    /**
     * Uses the same repository call as liveList and differs only in the map: status 3 is added and
     * size drops to 2, so the filter lives entirely in these parameters.
     */
    fun liveListHis() :MutableLiveData<ArrayList<FindLiveBean>>{
        val result = MutableLiveData<ArrayList<FindLiveBean>>()
        val map = HashMap<String, Any>()
        map["page"] = 1
        map["size"] = 2
        map["status"] = 3
        launchOnlyresult(
            block = {
                homeRepository.liveList(map)
            },
            success = {
                result.value = it
            },
            isShowDialog = false
        )
        return result
    }

    /**
     * Unlike liveList, paging here starts at page 0 and uses the key pageSize instead of size; the
     * two request families use different paging conventions, so do not merge their maps without
     * checking each endpoint.
     */
    fun getLiveForPolyv():MutableLiveData<FindLiveListBean>{
        val result = MutableLiveData<FindLiveListBean>()
        val map = HashMap<String, Any>()
        map["page"] = 0
        map["pageSize"] = 5
        launchOnlyresult(
            block = {
                homeRepository.getLiveForPolyv(map)
            },
            success = {
                result.value = it
            },
            isShowDialog = false
        )
        return result
    }

    /**
     * Same paging convention as getLiveForPolyv (page 0), but asks for two entries from the
     * history call.
     */
    fun getHisLiveForPolyv():MutableLiveData<FindLiveListBean>{
        val result = MutableLiveData<FindLiveListBean>()
        val map = HashMap<String, Any>()
        map["page"] = 0
        map["pageSize"] = 2
        launchOnlyresult(
            block = {
                homeRepository.getHisLiveForPolyv(map)
            },
            success = {
                result.value = it
            },
            isShowDialog = false
        )
        return result
    }

    /**
     * The caller supplies the page while the size is fixed at 20. For example, videoHomePage(3)
     * sends page=3 and pageSize=20. Each page arrives in a separate LiveData, so a paging list
     * must observe every returned instance and combine the results itself.
     */
    fun videoHomePage(page:Int):MutableLiveData<HomeFindVideoBean>{
        val result = MutableLiveData<HomeFindVideoBean>()
        val map = HashMap<String, Any>()
        map["page"] = page
        map["pageSize"] = 20
        launchOnlyresult(
            block = {
                homeRepository.videoHomePage(map)
            },
            success = {
                result.value = it
            },
            isShowDialog = false
        )
        return result
    }

    fun courseTypeList():MutableLiveData<ArrayList<VideoTypeBean>>{
        val result = MutableLiveData<ArrayList<VideoTypeBean>>()
        val map = HashMap<String, Any>()
        launchOnlyresult(
            block = {
                homeRepository.courseTypeList(map)
            },
            success = {
                result.value = it
            },
            isShowDialog = false
        )
        return result
    }


    fun courseHomePage():MutableLiveData<CourseProduceBean>{
        val result = MutableLiveData<CourseProduceBean>()
        val map = HashMap<String, Any>()
        launchOnlyresult(
            block = {
                homeRepository.courseHomePage(map)
            },
            success = {
                result.value = it
            },
            isShowDialog = false
        )
        return result
    }


}
