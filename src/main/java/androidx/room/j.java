/*
 * An interface with no methods, implemented above alongside DatabaseSupport by K_2 and b_2_2.
 */
package androidx.room;

public interface j {
}
