/*
 * Lets a parent fragment receive the signature result with its request code.
 */
package at.beltavio.awm.presentationcore.signatureDialog

interface SignatureDialogSelectedListener {
    fun submit(
        requestCode: Int,
        passedId: Int,
        signature: String? = null,
    )
}
