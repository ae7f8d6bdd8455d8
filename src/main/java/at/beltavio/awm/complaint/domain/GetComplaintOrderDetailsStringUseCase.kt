/*
 * Joins a complaint order's type and category into one space-separated detail string, skipping any
 * part that is null.
 */
package at.beltavio.awm.complaint.domain

import at.beltavio.awm.complaint.data.models.database.ComplaintOrder
import at.beltavio.shared.core.usecase.AsyncUseCase

class GetComplaintOrderDetailsStringUseCase :
    AsyncUseCase<GetComplaintOrderDetailsStringUseCase.Params, String>() {

    override suspend fun run(params: Params): Result<String> = runCatching {
        val builder = StringBuilder()
        val complaintOrder = params.complaintOrder

        complaintOrder.complaintType?.also { builder.apply { append("$it ") } }
        complaintOrder.complaintCategory?.also { builder.apply { append("$it ") } }

        // Each part gets a trailing space, so trim removes the final one; with neither part set,
        // the result is empty.
        builder.toString().trim()
    }

    data class Params(val complaintOrder: ComplaintOrder)
}
