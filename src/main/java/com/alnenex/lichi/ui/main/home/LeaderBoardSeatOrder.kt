/*
 * Comparator function that orders leader-board entries by ascending positionSeat using
 * subtraction, so seats 2 and 5 give -3 and seat 2 comes first.
 */
package com.alnenex.lichi.ui.main.home

import com.alnenex.lichi.ui.main.home.bean.LeaderBoardBean

/** setGoodsListData 中按 positionSeat 升序比较 */
internal object LeaderBoardSeatOrder : Function2<LeaderBoardBean, LeaderBoardBean, Int> {
    override fun invoke(o1: LeaderBoardBean, o2: LeaderBoardBean): Int =
        o1.positionSeat - o2.positionSeat
}
