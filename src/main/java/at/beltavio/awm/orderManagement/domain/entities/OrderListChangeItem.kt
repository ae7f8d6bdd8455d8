/*
 * Holds a titled change summary with counts of added and removed entries, and is
 * Java-serializable.
 */
package at.beltavio.awm.orderManagement.domain.entities

import java.io.Serializable

data class OrderListChangeItem(val title: String, val addCount: Int, val removeCount: Int) :
    Serializable
