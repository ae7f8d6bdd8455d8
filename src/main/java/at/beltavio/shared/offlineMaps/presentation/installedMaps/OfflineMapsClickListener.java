/*
 * Turns a dialog button click into a call on OfflineMapsFragment, passing on the held fragment,
 * the dialog and the clicked button index to one of two static handlers chosen by the selector.
 */
package at.beltavio.shared.offlineMaps.presentation.installedMaps;

import android.content.DialogInterface;

public final class OfflineMapsClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final OfflineMapsFragment fragment;

    public OfflineMapsClickListener(OfflineMapsFragment offlineMapsFragment, int i) {
        this.selector = i;
        this.fragment = offlineMapsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (selector) {
            case 0:
                OfflineMapsFragment.s(this.fragment, dialogInterface, i);
                return;
            // Any selector other than 0 takes this branch, such as 1 or -1.
            default:
                OfflineMapsFragment.z(this.fragment, dialogInterface, i);
                return;
        }
    }
}
