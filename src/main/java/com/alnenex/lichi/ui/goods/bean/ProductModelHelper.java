/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.alnenex.lichi.ui.goods.bean;

public class ProductModelHelper {}
