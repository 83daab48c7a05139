package org.wysaid.nativePort;

/**
 * Stands in for the GPU library's native image handler, with no renderer: it keeps the filter it
 * is given.
 */
public class CGEImageHandler {
    private static long lastHandle;

    /** Native handle, never 0. */
    public final long a = ++lastHandle;
    /** Handle of the filter set last; 0 for none. */
    public long filterAddress;

    public void nativeSetFilterWithAddress(long handle, long filter) { filterAddress = filter; }

    public void nativeProcessingFilters(long handle) { }
}
