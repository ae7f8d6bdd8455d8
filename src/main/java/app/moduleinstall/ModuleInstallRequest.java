/*
 * Carries a list of features to install, a boolean flag and two optional strings across a Parcel.
 * fromApis builds a request from OptionalModuleApi instances. writeToParcel writes the four fields
 * under ids 1 to 4, and ModuleInstallRequestCreator reads them back by the same ids. equals and
 * hashCode work on the same four fields.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import parcelio.ParcelWriter;

import safeparcel.AbstractSafeParcelable;

import v2.OptionalModuleApi;

public final class ModuleInstallRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ModuleInstallRequest> CREATOR = new ModuleInstallRequestCreator();
    /**
     * The list is stored as passed, not copied, so later changes to the caller's list show
     * through.
     */
    public final ArrayList features;
    public final boolean flag;
    public final String packageName;
    public final String moduleName;

    public ModuleInstallRequest(ArrayList features, boolean flag, String packageName, String moduleName) {
        Preconditions.g(features);
        this.features = features;
        this.flag = flag;
        this.packageName = packageName;
        this.moduleName = moduleName;
    }

    // Collects the optional features of all APIs into one sorted, de-duplicated list.
    public static ModuleInstallRequest fromApis(List apis, boolean flag) {
        // Duplicates are features that FeatureComparator ranks equal, and the list follows the
        // comparator's order. For example, two APIs that report the same feature yield one entry.
        TreeSet featureSet = new TreeSet(FeatureComparator.INSTANCE);
        Iterator it = apis.iterator();
        while (it.hasNext()) {
            Collections.addAll(featureSet, ((OptionalModuleApi) it.next()).getOptionalFeatures());
        }
        // packageName and moduleName stay null for requests built this way.
        return new ModuleInstallRequest(new ArrayList(featureSet), flag, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ModuleInstallRequest)) {
            return false;
        }
        ModuleInstallRequest moduleInstallRequest = (ModuleInstallRequest) obj;
        return this.flag == moduleInstallRequest.flag && Preconditions.k(this.features, moduleInstallRequest.features) && Preconditions.k(this.packageName, moduleInstallRequest.packageName) && Preconditions.k(this.moduleName, moduleInstallRequest.moduleName);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so a field added to one must be added
        // to the other.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.flag), this.features, this.packageName, this.moduleName});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // These field ids must match the ids the creator switches on. Changing one side alone
        // makes that field be skipped or read into the wrong member.
        ParcelWriter.writeTypedList(parcel, 1, this.features);
        ParcelWriter.writeHeader(parcel, 2, 4);
        // The flag goes out as int 1 or 0 after a header written by hand, and the creator reads it
        // back with readBoolean.
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelWriter.writeString(parcel, 3, this.packageName);
        ParcelWriter.writeString(parcel, 4, this.moduleName);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
