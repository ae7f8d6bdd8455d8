/*
 * Mutable holder for two StreamConfig values, both null until assigned.
 */
package app.camera2;

import cameraimpl.StreamConfig;

public final class StreamPair {
    public StreamConfig primary;
    public StreamConfig secondary;
}
