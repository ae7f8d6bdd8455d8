/*
 * Lists the two kinds of weighing: body weighing and slip weighing.
 */
package at.beltavio.awm.localdatasource.models

enum class WeighingEventType {
    BodyWeighing,
    SlipWeighing
}
