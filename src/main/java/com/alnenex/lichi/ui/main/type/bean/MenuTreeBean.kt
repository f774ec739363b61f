/*
 * Maps string keys to lists of MenuTreeData entries.
 */
package com.alnenex.lichi.ui.main.type.bean

import java.util.HashMap

data class MenuTreeBean(
    val map: HashMap<String, List<MenuTreeData>>,
)
