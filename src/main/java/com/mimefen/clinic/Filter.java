/*
 * Chat list filter options, each carrying the display label that toString and getFilter return.
 */
package com.mimefen.clinic;

public enum Filter {
    NO_FILTER("no filter"),
    FILTER_ON_CHAT("chat filter"),
    FILTER_ON_DATE("date filter"),
    ONLY_TODAY("only today");

    final String filter;
    Filter(String filter){
        this.filter = filter;
    }

    public String toString(){
        return this.filter;
    }

    public String getFilter(){
        return filter;
    }

    /**
     * Case-insensitive lookup by label; an unknown or null label throws IllegalArgumentException
     * with no message.
     */
    public static Filter getFilter(String type){
        Filter[] filters = values();
        for (Filter filter : filters) {
            if (filter.getFilter().equalsIgnoreCase(type)) {
                return filter;
            }
        }
        throw new IllegalArgumentException();
    }
}
