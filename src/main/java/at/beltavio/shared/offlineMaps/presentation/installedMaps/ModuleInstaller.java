/*
 * Wraps a set of one-argument static calls as Kotlin Function1 objects and picks which call to
 * make from an integer given at construction. The selector is final, so one instance forwards to
 * the same target on every invoke. Selectors 0 and 1 pass a BeltavioMaterialAlertDialogBuilder to
 * OfflineMapsFragment. Selectors 2 to 5 pass a View to BaseRecyclerAdapter. Selectors 6 and above
 * pass an a_2 to the module functions of the feature packages, and the result of the chosen call
 * is returned unchanged.
 */
package at.beltavio.shared.offlineMaps.presentation.installedMaps;

import android.view.View;

import at.beltavio.awm.araLde.di.AraLdeModuleKt;
import at.beltavio.awm.binChangeManagement.di.BinChangeManagementModuleKt;
import at.beltavio.awm.bluetooth.di.BluetoothModuleKt;
import at.beltavio.awm.bulkyWaste.di.BulkyWasteModuleKt;
import at.beltavio.awm.commands.di.CommandsModuleKt;
import at.beltavio.awm.complaint.di.ComplaintModuleKt;
import at.beltavio.awm.core.di.CoreModuleKt;
import at.beltavio.awm.di.AppModuleKt;
import at.beltavio.awm.di.TestModuleKt;
import at.beltavio.awm.follow.di.FollowModuleKt;
import at.beltavio.awm.foreground.di.ForegroundModuleKt;
import at.beltavio.awm.home.di.HomeModuleKt;
import at.beltavio.awm.inventory.di.InventoryModuleKt;
import at.beltavio.shared.presentation.dialogs.BeltavioMaterialAlertDialogBuilder;
import at.beltavio.shared.presentation.recyclerview.BaseRecyclerAdapter;

import J5.a_2;

import kotlin.jvm.functions.Function1;

public final class ModuleInstaller implements Function1 {
    /**
     * Public and final, so it is fixed at construction and read again on every invoke.
     */
    public final int selector;

    public ModuleInstaller(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object p0) {
        // Each branch casts the argument to the type its target takes, so passing a View to an
        // instance built with selector 6 throws ClassCastException before any target runs.
        switch (selector) {
            case 0:
                return OfflineMapsFragment.q((BeltavioMaterialAlertDialogBuilder) p0);
            case 1:
                return OfflineMapsFragment.I((BeltavioMaterialAlertDialogBuilder) p0);
            case 2:
                return BaseRecyclerAdapter.d((View) p0);
            case 3:
                return BaseRecyclerAdapter.b((View) p0);
            case 4:
                return BaseRecyclerAdapter.c((View) p0);
            case 5:
                return BaseRecyclerAdapter.a((View) p0);
            case 6:
                return AraLdeModuleKt.g((a_2) p0);
            case 7:
                return BinChangeManagementModuleKt.c((a_2) p0);
            case 8:
                return BluetoothModuleKt.a((a_2) p0);
            case 9:
                return BulkyWasteModuleKt.h((a_2) p0);
            case 10:
                return CommandsModuleKt.b((a_2) p0);
            case 11:
                return ComplaintModuleKt.a((a_2) p0);
            case 12:
                return CoreModuleKt.a((a_2) p0);
            case 13:
                return AppModuleKt.b((a_2) p0);
            case 14:
                return TestModuleKt.a((a_2) p0);
            case 15:
                return FollowModuleKt.m((a_2) p0);
            case 16:
                return ForegroundModuleKt.t((a_2) p0);
            case 17:
                return HomeModuleKt.g((a_2) p0);
            // Every selector outside 0 to 17 lands here, negative ones included; new
            // ModuleInstaller(42), for example, forwards to InventoryModuleKt.h.
            default:
                return InventoryModuleKt.h((a_2) p0);
        }
    }
}
