/*
 * Dialog modes: SIGN when initialized without a preview string, PREVIEW otherwise.
 */
package at.beltavio.awm.presentationcore.signatureDialog

enum class SignatureViewMode {
    SIGN,
    PREVIEW
}
