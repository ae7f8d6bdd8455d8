/*
 * Implements several unrelated callback interfaces in one class, and most of its methods switch on
 * the selector fixed at construction. Depending on the selector, a method returns a log message
 * about a device-cache refresh, builds an object from the passed c, checks a cursor for rows, or
 * calls a method on s. The EditText and failure callbacks ignore the selector and forward to
 * SettingsFragment and QrCodeImageAnalyzer.
 */
package at.beltavio.awm.settings;

import C3.d_2;
import C3.y_2;

import Q2.g_2;

import android.database.Cursor;
import android.widget.EditText;

import androidx.camera.camera2.internal.g0_2;

import at.beltavio.shared.presentation.dialogs.qrscanner.QrCodeImageAnalyzer;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import e1.s_2;
import e1.t_2;

import java.util.List;
import java.util.Set;

import n2.f_2;

import no.nordicsemi.android.ble.u_2;

public final class SettingsMultiCallback implements androidx.preference.c_2, g_2, C3.g_2, t_2, TransportScheduleCallback, f_2, u_2, p.a_2 {
	public SettingsMultiCallback(int selector) {
		this.selector = selector;
	}

	@Override
	public void a(final s_2 s, final e1.u_2 u, final boolean z) {
		// Selectors 8 to 11 each call one method on s, passing u for 8, 9 and 10. Every other
		// selector calls e().
		switch(this.selector){
			case 11:
			s.a();
				break;
			case 10:
			s.b(u);
				break;
			case 9:
			s.f(u);
				break;
			case 8:
			s.d(u);
				break;
			default:
			s.e();
				break;
			}
	}

	@Override
	public Object apply_2(final Object cursor) {
		Object unboxReturn = cursor;
		switch(this.selector){
			case 24:
			// The result is true only when the cursor has at least one row, so an empty cursor
			// gives false.
			return ((Cursor) unboxReturn).getCount() > 0;
			default:
			List list = (List) unboxReturn;
			return null;
			}
	}

	@Override
	public String b() {
		switch(this.selector){
			case 25:
			return "Refreshing device cache...";
			case 26:
			return "gatt.refresh() (hidden)";
			default:
			return "gatt.refresh() method not found";
		}
	}

	@Override
	public Object create(final d_2 c) {
		// Selectors 3 to 5 return executors held in ExecutorsRegistrar fields, and 6 returns the
		// UiExecutor singleton. Selectors 14 and 16 to 20 build objects from c, and any unlisted
		// selector falls through to FirebaseSessionsRegistrar.b.
		switch(this.selector){
			case 6:
			// reading the field makes sure ExecutorsRegistrar is initialized
			C3.t_2 registrarExecutor = ExecutorsRegistrar.a;
			return UiExecutor.INSTANCE;
			case 5:
			return ExecutorsRegistrar.b.get();
			case 4:
			return ExecutorsRegistrar.c.get();
			case 3:
			return ExecutorsRegistrar.a.get();
			case 19:
			return FirebaseSessionsRegistrar.c((g0_2)c);
			case 20:
			return FirebaseSessionsRegistrar.a((g0_2)c);
			case 14:
			y_2 qualifier = y_2.a(g4.a_2.class);
			Set set = ((g0_2) c).f(qualifier);
			g4.c_2 registrar = g4.c_2.D;
			// Double-checked lazy creation: the second null check inside the lock stops two
			// threads from each creating and publishing their own g4.c_2.
			if (registrar == null) {
				synchronized (g4.c_2.class) {
					registrar = g4.c_2.D;
					if (registrar == null) {
						registrar = new g4.c_2(0);
						g4.c_2.D = registrar;
					}
				}
			}
			return new g4.b_2(set, registrar);
			case 16:
			return FirebaseSessionsRegistrar.f((g0_2)c);
			case 17:
			return FirebaseSessionsRegistrar.e((g0_2)c);
			case 18:
			return FirebaseSessionsRegistrar.d((g0_2)c);
			default:
			return FirebaseSessionsRegistrar.b((g0_2)c);
		}
	}

	@Override
	public void e(final EditText inputField) {
		SettingsFragment.configureBulkyWasteToursFromInput(inputField);
	}

	@Override
	public void onFailure(final Exception e) {
		QrCodeImageAnalyzer.logScanFailure(e);
	}

	@Override
	public void onSchedule(final Exception exception) {
		
	}
	public final int selector;
}
