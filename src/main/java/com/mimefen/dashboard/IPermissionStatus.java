/*
 * Callback that reports a single allowed-or-not flag for a permission.
 */
package com.mimefen.dashboard;

public interface IPermissionStatus {

	void permissionStatus(boolean allow);
}
