/*
 * Pairs a nullable work order with its order details and documents.
 */
package com.alnenex.lichi.ui.order.bean

data class MaintenanceOrderBean(
    val orderDetails: MutableList<OrderDetail>?,
    val workOrder: WorkOrder?,
    val workOrderDocs: MutableList<WorkOrderDoc>?
)
