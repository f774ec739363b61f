/*
 * Holds one slot's start and end, written by the helper as "HH:mm" strings.
 */
package com.alnenex.lichi.ui.maintenance.helper

data class PeriodBean(val startTime: String, val endTime: String)
