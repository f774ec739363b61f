/*
 * Each call returns a new, separate MineMenuAdapter instance.
 */
package com.alnenex.lichi.ui.main.mine

import com.alnenex.lichi.ui.main.mine.adapter.MineMenuAdapter

object MineMenuAdapterFactory : () -> MineMenuAdapter {
    override fun invoke(): MineMenuAdapter = MineMenuAdapter()
}
