package org.wysaid.nativePort;

/**
 * Stands in for the GPU library's native image handler, with no renderer: it keeps the filter it
 * is given.
 */
public class CGEImageHandler {
    /** Address of the filter set last; 0 for none. */
    public long filterAddress;

    public void setFilterWithAddres(long filter) { filterAddress = filter; }

    /**
     * Empty here; the library runs the set filters.
     */
    public void processFilters() { }
}
