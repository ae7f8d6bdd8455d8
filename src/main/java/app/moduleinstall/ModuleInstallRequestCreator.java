/*
 * Rebuilds a ModuleInstallRequest from a Parcel by reading id-tagged fields up to the end position
 * taken from the object header. Ids 1 to 4 fill features, flag, packageName and moduleName, and
 * other ids are skipped. A field missing from the parcel keeps its default of null or false.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import feature.Feature;

import java.util.ArrayList;

import parcelio.ParcelReader;

public final class ModuleInstallRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String moduleName = null;
        String packageName = null;
        ArrayList features = null;
        boolean flag = false;
        // Field order in the parcel does not matter, since each header is dispatched by its id. A
        // repeated id keeps the last value read.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            char fieldId = (char) header;
            if (fieldId == 1) {
                features = ParcelReader.createTypedList(parcel, header, Feature.CREATOR);
            } else if (fieldId == 2) {
                flag = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                packageName = ParcelReader.createString(parcel, header);
            } else if (fieldId != 4) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                moduleName = ParcelReader.createString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ModuleInstallRequest(features, flag, packageName, moduleName);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ModuleInstallRequest[size];
    }
}
