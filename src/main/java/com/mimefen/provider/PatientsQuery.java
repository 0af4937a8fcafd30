/*
 * Holds one shared constant, the id 1 for the patients query.
 */
package com.mimefen.provider;

public interface PatientsQuery {
    int QUERY_ID = 1;
}
