package at.beltavio.awm.presentationcore.qrScannerDialog
