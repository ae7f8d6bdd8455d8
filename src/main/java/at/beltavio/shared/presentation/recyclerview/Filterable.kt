/*
 * Items expose filterText, the string that search terms are matched against.
 */
package at.beltavio.shared.presentation.recyclerview

interface Filterable {
    val filterText: String
}
