/*
 * Holds one page of chat history: a list of Message items plus the counts, positions and
 * navigation flags that describe that page.
 */
package com.altemex.imsdk.net.bean.response

import java.io.Serializable

/**
 * Every field is nullable, so callers must handle absent values.
 */
data class ResponseChatHistory(
  val total: Long?,
  val list: List<Message>?,
  val pageNum: Int?,
  val pageSize: Int?,
  val size: Int?,
  val startRow: Long?,
  val endRow: Long?,
  val pages: Int?,
  val prePage: Int?,
  val nextPage: Int?,
  val isFirstPage: Boolean?,
  val isLastPage: Boolean?,
  val hasPreviousPage: Boolean?,
  val hasNextPage: Boolean?,
  val navigatePages: Int?,
  val navigatepageNums: List<Int>?,
  val navigateFirstPage: Int?,
  val navigateLastPage: Int?
): Serializable {

}
