/*
 * Declares an empty class with no fields, state or behavior.
 */
package com.alnenex.lichi.ui.goods.bean

class Filter
