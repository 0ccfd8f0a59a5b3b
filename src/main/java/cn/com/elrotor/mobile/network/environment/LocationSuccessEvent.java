/*
 * Declares an empty type with no fields or methods, usable only as a marker.
 */
package cn.com.elrotor.mobile.network.environment;

public class LocationSuccessEvent {
}
