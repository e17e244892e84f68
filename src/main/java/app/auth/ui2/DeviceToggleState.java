/*
 * Declares three constants, ON, OFF and UNAVAILABLE, with no data.
 */
package app.auth.ui2;

public enum DeviceToggleState {
	ON,
	OFF,
	UNAVAILABLE;
}
