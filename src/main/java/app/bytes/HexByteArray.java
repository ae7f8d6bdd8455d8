/*
 * Holds a raw byte array that is written to a Parcel as a byte array and prints as dash-separated
 * uppercase hex.
 */
package app.bytes;

import parcels.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class HexByteArray implements Parcelable {

    public byte[] bytes;

    public HexByteArray() {
    }

    public HexByteArray(byte[] bytes) {
        this.bytes = bytes;
    }

    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static final Parcelable.Creator<HexByteArray> CREATOR = new ParcelCreator(18);

    /**
     * Returns the first byte as an unsigned value from 0 to 255, so byte -1 yields 255; returns
     * null when the array is null or empty.
     */
    public Integer getFirstByte() {
        int size = this.bytes != null ? this.bytes.length : 0;
        if (1 > size) return null;
        return this.bytes[0] & 0xFF;
    }

    @Override
    public String toString() {
        int size = this.bytes != null ? this.bytes.length : 0;
        if (size == 0)
            return "";

        // Three chars per byte, minus the missing trailing dash: bytes {0x0A, 0xFF} give a 5-char
        // buffer filled as 0A-FF, returned as (0x) 0A-FF.
        char[] sb = new char[this.bytes.length * 3 - 1];
        for (int i = 0; i < this.bytes.length; i++) {
            int b = this.bytes[i] & 0xFF;
            sb[i * 3] = HEX_DIGITS[b >>> 4];
            sb[i * 3 + 1] = HEX_DIGITS[b & 0x0F];
            if (i != this.bytes.length - 1) {
                sb[i * 3 + 2] = '-';
            }
        }
        return "(0x) " + new String(sb);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(this.bytes);
    }
}
