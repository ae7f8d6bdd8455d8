/*
 * Completion listener that passes the stored analyzer and the finished task to one of two static
 * methods. Selector 0 calls closeImageProxy on this package's QrCodeImageAnalyzer, and any other
 * value calls closeProxyOnComplete on the shared QrCodeImageAnalyzer.
 */
package at.beltavio.awm.presentationcore.qrScannerDialog;

import Q2.f_2;
import Q2.k_2;

import androidx.camera.core.S_2;

public final class QrScannerCompleteCallback implements f_2 {
	public final S_2 analyzer;
	public QrScannerCompleteCallback(S_2 analyzer, int selector) {
		this.selector = selector;
		this.analyzer = analyzer;
	}

	@Override
	public final void onComplete(k_2 task) {
		switch(this.selector){
			case 0:
			QrCodeImageAnalyzer.closeImageProxy(analyzer, task);
				break;
			default:
			at.beltavio.shared.presentation.dialogs.qrscanner.QrCodeImageAnalyzer.closeProxyOnComplete(analyzer, task);
				break;
			}
	}
	public final int selector;
}
