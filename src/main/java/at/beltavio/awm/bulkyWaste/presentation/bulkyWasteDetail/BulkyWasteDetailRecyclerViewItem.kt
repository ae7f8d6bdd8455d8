/*
 * Pairs an order item with its optional fraction and derives a row's background color, text color
 * and label. All three depend on orderItem.demand. Demanded items get a lighter background, black
 * text and their description, while the others get grey text and "Kein Bedarf".
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail

import android.graphics.Color

import at.beltavio.awm.localdatasource.models.BulkyWasteOrderItem
import at.beltavio.awm.localdatasource.models.Fraction

import java.io.Serializable

data class BulkyWasteDetailRecyclerViewItem(
  val orderItem: BulkyWasteOrderItem,
  val fraction: Fraction?
) : Serializable
{
  val background : Int
    get()
    {
      return Color.parseColor(if (orderItem.demand) "#dddddd" else "#bbbbbb")
    }

  val color : Int
    get()
    {
      return Color.parseColor(if (orderItem.demand) "#000000" else "#666666")
    }

  val text : String
    get()
    {
      val text = if (orderItem.demand)
      {
        "${fraction?.name}: ${orderItem.description ?: ""}"
      } else
      {
        "${fraction?.name}: Kein Bedarf"
      }

      // trim removes the trailing space left by an empty description, so "Holz: " becomes "Holz:".
      return text.trim().toString()
    }
}
