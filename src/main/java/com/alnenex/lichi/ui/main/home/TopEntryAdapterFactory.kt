package com.alnenex.lichi.ui.main.home

import com.alnenex.lichi.ui.main.home.adapter.TopEntryAdapter

internal object TopEntryAdapterFactory : () -> TopEntryAdapter {
    override fun invoke(): TopEntryAdapter = TopEntryAdapter()
}
