/*
 * States of a segment source; enum constants serialize by name.
 */
package at.beltavio.awm.follow.presentation.models

import java.io.Serializable

enum class SourceStatus : Serializable {
    Open,
    Skipped,
    Processed,
}
