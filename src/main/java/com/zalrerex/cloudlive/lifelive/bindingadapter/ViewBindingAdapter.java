/*
 * Declares a public class with no fields, methods or binding adapters.
 */
package com.zalrerex.cloudlive.lifelive.bindingadapter;

public class ViewBindingAdapter {
}
