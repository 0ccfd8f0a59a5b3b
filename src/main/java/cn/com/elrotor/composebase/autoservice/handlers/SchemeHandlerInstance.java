/*
 * Collects every ISchemeHandler registered for ServiceLoader into one lazily built singleton and
 * routes a Uri to them in load order. dispatch stops at the first handler that returns true. It
 * returns false when none accepts the Uri, including when the list is empty.
 */
package cn.com.elrotor.composebase.autoservice.handlers;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

public final class SchemeHandlerInstance {
    public static volatile SchemeHandlerInstance instance = null;
    public List<ISchemeHandler> handlers = new ArrayList<>();


    public SchemeHandlerInstance() {
        for (ISchemeHandler schemeHandler : ServiceLoader.load(ISchemeHandler.class)) {
            handlers.add(schemeHandler);
        }
    }

    public static SchemeHandlerInstance getInstance() {
        if (instance == null) {
            // Double-checked locking: the volatile field makes the fully built instance visible to
            // other threads.
            synchronized (SchemeHandlerInstance.class) {
                if (instance == null) {
                    instance = new SchemeHandlerInstance();
                }
            }
        }
        return instance;
    }

    public boolean dispatch(Context context, Uri uri) {
        for (ISchemeHandler schemeHandler : handlers) {
            if (schemeHandler.handleScheme(context, uri)) {
                return true;
            }
        }
        return false;
    }

}
