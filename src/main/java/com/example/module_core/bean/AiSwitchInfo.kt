/*
 * Groups three optional option beans, each possibly null, under a required title string.
 */
package com.example.module_core.bean

data class AiSwitchInfo(
    val customer_service: AiSwitchCustomerService?,
    val deep_thinking: AiSwitchDeepThinking?,
    val online_search: AiSwitchOnlineSearch?,
    val title: String
)
