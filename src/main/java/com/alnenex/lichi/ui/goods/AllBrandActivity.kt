/*
 * Shows brands grouped under letter headings, lets the user tick several, and returns the ticked
 * names to the caller. Callers start it through one of the two companion launchers, which pass
 * search or category filters plus the names already chosen. initView copies these into the view
 * model and brandStrList. initData turns the view model's brand response into grouped rows and
 * re-ticks earlier choices. The side bar and the scroll listener keep the highlighted letter and
 * the list position in step, and the title's right button sends brandStrList back.
 */
package com.alnenex.lichi.ui.goods

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.view.itemview.sideBar.MySideBar
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityAllBrandBinding
import com.alnenex.lichi.ui.goods.adapter.AllBrandAdapter
import com.alnenex.lichi.ui.goods.viewModel.AllBrandViewModel
import com.alnenex.lichi.ui.main.type.bean.BrandBean
import com.alnenex.lichi.ui.main.type.bean.MyBrandBean
import java.util.ArrayList

/**
 * 全部品牌
 */
class AllBrandActivity : NewBaseVMActivity<AllBrandViewModel, ActivityAllBrandBinding>() {

    /**
     * Group rows shown by the adapter, cleared and rebuilt on each emission of the brand list.
     */
    private val listData = mutableListOf<MyBrandBean>()
    /**
     * Ticked brand names: it starts as the caller's list, changes on each tick and is returned as
     * the result.
     */
    var brandStrList = arrayListOf<String>()

    private val listAdapter by lazy { AllBrandAdapter() }
    private var manager: LinearLayoutManager? = null
    /**
     * First visible adapter position last seen, so the side bar is only updated when it changes.
     */
    private var item = 0
    override fun initView(savedInstanceState: Bundle?) {
        viewModel.searchInfo.value = intent.getStringExtra("searchInfo")
        viewModel.typeNo.value = intent.getStringExtra("typeNo")
        viewModel.brand.value = intent.getStringExtra("brand")
        brandStrList.clear()
        // Cleared before filling so it holds only the caller's names; a missing extra leaves it
        // empty.
        intent.getStringArrayListExtra("brandStrList")?.let { brandStrList.addAll(it) }
        manager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mBinding.recycleView.layoutManager = manager
        mBinding.recycleView.adapter = listAdapter

    }

    override fun initListeners() {
        mBinding.hintSideBar.setOnChooseLetterChangedListener(object :
            MySideBar.OnChooseLetterChangedListener {

            override fun onChooseLetter(s: String) {
                val index = listAdapter.getFirstPositionByChar(s)
                // A result of -1 means no group starts with that letter, so the list stays where
                // it is.
                if (index == -1) return
                // Header rows are counted in adapter positions, so they are added to the data
                // index; an offset of 0 puts the group at the top.
                manager?.scrollToPositionWithOffset(index + listAdapter.headerLayoutCount, 0)
            }

            override fun onNoChooseLetter() {}
        })

        mBinding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A manager that is still null counts as position 0.
                if (item != manager?.findFirstVisibleItemPosition() ?: 0) {
                    item = manager?.findFirstVisibleItemPosition() ?: 0
                    // The row's tag is its letter heading, so the side bar highlights the group at
                    // the top of the list.
                    mBinding.hintSideBar.setChoice(listAdapter.data[item].tag)
                }
            }
        })

        listAdapter.setCallBack(object : AllBrandAdapter.CallBack{
            override fun checkItem(pos: Int, childPos: Int) {
                val data=listAdapter.data[pos].list[childPos]
                // Toggles one brand: a ticked one is removed by name, an unticked one is appended,
                // with a null name added as "".
                if (data.isCheck==true){
                    brandStrList.remove(data.brandName)
                }else{
                    brandStrList.add(data.brandName?:"")
                }
                data.isCheck=!(data.isCheck?:false)
                listAdapter.notifyDataSetChanged()
            }
        })

        mBinding.myTitleView.ivBack.setOnClickListener {
            finish()
        }
        mBinding.myTitleView.tvRight.setOnClickListener {
            LogUtils.i("hththt", brandStrList.size)
            val intent = Intent()
            // The whole list is returned under "brandInfo", including names that came in with the
            // launch.
            intent.putExtra("brandInfo", brandStrList)
            setResult(Activity.RESULT_OK, intent)
            finish()

        }
    }

    override fun initData(isLoadShow: Boolean) {
        viewModel.brandList().observe(mContext) {
            listData.clear()
            it?.let { bean ->
                val field = bean.javaClass.declaredFields
                field.forEach { item ->
                    item.get(bean)?.let {
                        listData.add(MyBrandBean(it as ArrayList<BrandBean.BrandData>, if (item.name=="_aaa") "#" else item.name))
                    }
                }
                // Re-ticks every brand whose name exactly matches a name already in brandStrList,
                // so earlier choices stay visible.
                listData.forEach { items ->
                    items.list.forEach { itemData ->
                        brandStrList.forEach { str ->
                            if (itemData.brandName==str){
                                itemData.isCheck=true
                            }
                        }
                    }
                }
                listAdapter.setList(listData)
            }
        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    override fun getLayoutId(): Int = R.layout.activity_all_brand

    companion object {
        /**
         * Search variant: typeNo and brand are not set, so initView stores null for them.
         */
        fun startActivityForResult(
            context: Activity,
            searchInfo: String?,
            brandStrList: ArrayList<String>,
            requestCode: Int
        ) {
            val intent = Intent(context, AllBrandActivity::class.java)
            intent.putExtra("searchInfo", searchInfo)
            intent.putExtra("brandStrList", brandStrList)
            context.startActivityForResult(intent, requestCode)
        }
        /**
         * Category variant: searchInfo is not set, so initView stores null for it.
         */
        fun startActivityForResult(
            context: Activity,
            typeNo: String ?,
            brand: String?,
            brandStrList: ArrayList<String>,
            requestCode: Int
        ) {
            val intent = Intent(context, AllBrandActivity::class.java)
            intent.putExtra("typeNo", typeNo)
            intent.putExtra("brand", brand)
            intent.putExtra("brandStrList", brandStrList)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
