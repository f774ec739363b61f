/*
 * Works out quantity steps for a cart item. It covers how much one tap may add or remove given a
 * minimum order quantity (originNum) and a purchase multiple (superpositionNum), whether a typed
 * quantity fits those rules, and the label that describes them. It also computes the purchase
 * ceiling under per-item and total promotion quotas. addNum and reduceNum return the amount to
 * change by, not the new quantity, so the caller applies it itself. addNum takes a ceiling such as
 * the one getFullExchangeMax computes.
 */
package com.alnenex.lichi.helper

import com.blankj.utilcode.util.LogUtils
import com.alnenex.lichi.ui.main.cart.bean.PrmDoingsStepDetail

/**
 * 商品加减
 */
object GoodsNumChangeHelper {
    /**
     * 最大能加的数量，加全额优惠的存在
     * @param groupBuyNum 组团人数带入
     */
    fun getFullExchangeMaxBean(
        nowItem: PrmDoingsStepDetail,
        groupBuyNum: Int
    ): FullExchangeMaxBean? {

        val quotaNum = nowItem.quotaNum
        val quotaTotal = nowItem.quotaTotal
        val count = nowItem.count
        val checkNum = nowItem.checkNum
        // buyMax is computed before the checks, so each returned bean carries it whichever limit
        // was hit.
        val buyMax = getFullExchangeMax(quotaNum, count, quotaTotal, groupBuyNum, checkNum)

        LogUtils.i(
            "hththt",
            "quotaNum->$quotaNum",
            "quotaTotal->$quotaTotal",
            "count->$count",
            "checkNum->$checkNum",
            "buyMax->$buyMax",
            "groupBuyNum->$groupBuyNum"
        )

        // Checks run in order and the first match wins: per-item quota used up (type 1), then
        // stock exhausted (type 0), then total quota taken by group buyers (type 2); null means no
        // limit is reached. A zero quota falls outside the 1.. ranges, so zero means no quota.
        // Example: quotaNum 3, checkNum 3, count 2 gives type 1, not the stock case.
        return when {
            ((quotaNum in 1..checkNum)) -> {//限量优惠校验
                FullExchangeMaxBean(
                    "该商品无剩余可购买数量",
                    buyMax,
                    1
                )
            }
            checkNum >= count -> {//库存不足
                FullExchangeMaxBean("库存不足", buyMax, 0)
            }
            ((quotaTotal in 1..groupBuyNum)) -> {//限单
                FullExchangeMaxBean("该商品无剩余可购买数量", buyMax, 2)
            }
            else -> {
                null
            }
        }
    }

    fun getFullExchangeMax(quotaNum: Int, count: Int, quotaTotal: Int, groupBuyNum: Int, checkNum: Int): Int {
        LogUtils.i(
            "hththt",
            "quotaNum->$quotaNum",
            "quotaTotal->$quotaTotal",
            "count->$count",
            "checkNum->$checkNum",
            "groupBuyNum->$groupBuyNum"
        )
        // With no total quota, the ceiling is stock capped by the per-item quota, or by 99999 when
        // that is also zero.
        return if (quotaTotal == 0) {
            if (quotaNum == 0) count.coerceAtMost(99999) else count.coerceAtMost(quotaNum)
        } else {
            // Room left in the total quota: quotaTotal 10, groupBuyNum 7, checkNum 2 gives 5, and
            // with count 20 and quotaNum 3 the result is 3. The result can be zero or negative
            // when groupBuyNum exceeds quotaTotal plus checkNum.
            val maxNum = quotaTotal - groupBuyNum + checkNum
            if (quotaNum == 0) count.coerceAtMost(maxNum) else count.coerceAtMost(quotaNum).coerceAtMost(maxNum)
        }
    }

    fun isConformableNum(nowNum: Int, originNum: Int, superpositionNum: Int): Boolean {
        if (nowNum <= 0) return false

        // Valid quantities are the minimum itself plus whole multiples above it, e.g. originNum 5
        // and superpositionNum 3 accept 5, 8 and 11 but reject 7. A value of 1 or less for either
        // parameter turns that rule off.
        return when {
            originNum > 1 && superpositionNum > 1 -> {
                (nowNum == originNum) || ((nowNum > originNum) && ((nowNum - originNum) % superpositionNum == 0))
            }
            originNum > 1 -> {
                (nowNum >= originNum)
            }

            superpositionNum > 1 -> {
                (nowNum % superpositionNum == 0)
            }
            else -> {//没有起订量和倍进
                return true
            }
        }
    }

    /**
     * 起订量或倍购的文字显示
     */
    fun goodsChangeText(originNum: Int, superpositionNum: Int): String {
        return when {
            originNum > 1 && superpositionNum > 1 -> "${originNum}件起购，${superpositionNum}倍购买"
            originNum > 1 -> "${originNum}件起购"
            superpositionNum > 1 -> "${superpositionNum}倍购买"

            else -> ""
        }
    }

    /**
     * 减
     */
    fun reduceNum(nowNum: Int, originNum: Int, superpositionNum: Int): Int {
        LogUtils.i("hththt", "nowNum->$nowNum", "originNum->$originNum", "superpositionNum->$superpositionNum")
        if (nowNum <= 0)
            return 0
        // Returns the amount to subtract; at or below the minimum the whole quantity is removed,
        // dropping it to zero.
        return when {
            originNum > 1 && superpositionNum > 1 ->{
                //起订量倍进  第一个起订量减到起订量  起订量到起订量+倍进的长度  直接减成起订量   大于起订量+倍进的长度  直接滚起订量+余数
                when{
                    nowNum <= originNum ->
                        nowNum
                    // Trace with originNum 5, superpositionNum 3: nowNum 7 returns 2 (back to 5),
                    // nowNum 11 returns 3 (to 8), and nowNum 10 returns the remainder 2 (also to
                    // 8), so an off-step quantity snaps down to the nearest valid one.
                    nowNum < (originNum + superpositionNum) ->
                        nowNum - originNum   //减到起订量为止
                    (nowNum - originNum) % superpositionNum == 0 -> //刚好在进位数量时，把一进位数减去
                        superpositionNum
                    else -> {
                        //等于余数就是目标数量(大于一进)
                        (nowNum - originNum) % superpositionNum  //减到起订量进位+1的数量因为先出现是起订量,所以不用加一
                    }
                }

            }

            originNum > 1 -> {
                if (nowNum <= originNum)  //起订量直接走
                    nowNum
                else  //减到底加1件
                    1
            }

            // With superpositionNum 4: nowNum 10 returns 2 (to 8), nowNum 8 returns 4 (to 4), and
            // nowNum 3 returns 3 (to zero).
            superpositionNum > 1 -> {
                if (nowNum < superpositionNum){
                    nowNum
                }else{
                    if (nowNum % superpositionNum == 0){
                        superpositionNum
                    }else{
                        nowNum % superpositionNum
                    }
                }
            }

            else -> 1
        }
    }

    /**
     * @param maxNum 当前能加的数量
     */
    fun addNum(nowNum: Int, maxNum: Int, originNum: Int, superpositionNum: Int): Int {
        LogUtils.i("hththt", "nowNum->$nowNum","maxNum->$maxNum", "originNum->$originNum", "superpositionNum->$superpositionNum")
        // Returns the amount to add, or 0 when the step would pass maxNum; the step is never
        // shortened to fit.
        return when {
            originNum > 1 && superpositionNum > 1 ->
                if (nowNum < originNum) {//第一个起订量增加到起订量
                    val num = originNum - nowNum
                    if (nowNum + num > maxNum)
                        0
                    else
                        num
                } else {
                    // Rounds up to the next valid step: originNum 5, superpositionNum 3, nowNum 9
                    // gives 2 (to 11), while nowNum 8 gives a full 3.
                    val num = if (((nowNum - originNum) % superpositionNum == 0))
                        superpositionNum
                    else {
                        superpositionNum - (nowNum - originNum) % superpositionNum
                    }
                    if (nowNum + num > maxNum)
                        0
                    else
                        num
                }
            originNum > 1 -> //有起订量优先判断起订量
                if (nowNum < originNum) {
                    val num = originNum - nowNum
                    if (nowNum + num > maxNum)
                        0
                    else
                        num
                } else if (nowNum >= maxNum)
                    0
                else
                    1
            superpositionNum > 1 -> {
                // nowNum 10 with superpositionNum 4 gives 2 (to 12); an exact multiple such as 8
                // gives a full 4, and nowNum 0 gives 4.
                val num = superpositionNum - nowNum % superpositionNum
                if (nowNum + num > maxNum)
                    0
                else
                    num
            }
            else -> //没有起订量倍进优先判断能加到多少
                if (nowNum >= maxNum) 0 else 1
        }
    }

    /**
     * maxType tells which limit was hit: 0 stock, 1 per-item quota, 2 total quota; maxNum is the
     * ceiling from getFullExchangeMax.
     */
    data class FullExchangeMaxBean(var message: String, var maxNum: Int, var maxType: Int)
}
