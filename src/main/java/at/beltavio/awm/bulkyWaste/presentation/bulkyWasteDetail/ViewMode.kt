/*
 * Enumerates two view modes, a detail view and a map view.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail

enum class ViewMode { DETAIL, MAP }
