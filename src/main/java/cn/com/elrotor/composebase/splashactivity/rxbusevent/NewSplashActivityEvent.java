/*
 * An empty class with no fields or methods; only its type carries meaning.
 */
package cn.com.elrotor.composebase.splashactivity.rxbusevent;

public class NewSplashActivityEvent {
}
