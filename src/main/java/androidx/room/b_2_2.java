/*
 * An abstract type that implements both DatabaseSupport and j and declares nothing else.
 */
package androidx.room;

import db.DatabaseSupport;

public abstract class b_2_2 implements DatabaseSupport, j {
}
