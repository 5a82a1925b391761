/*
 * Builds the follow-up GET request for an HTTP redirect response: getDirectRequest reads the
 * response's Location header, aims a new GET at it, and copies the first Set-Cookie value into a
 * Cookie header. The public method and the constructors first check the shared static $change
 * hook, and when it is set they hand the work to it by a method-signature string instead of
 * running locally. access$super and the super$ helpers let that dispatched code reach Object's own
 * methods on an instance, while init$0 and init$1 route construction.
 */
package com.lidroid.xutils.http.callback;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;

public class DefaultHttpRedirectHandler implements HttpRedirectHandler {
    // Instant Run hook; when set, calls are routed to the hot-swapped class
    public static transient volatile IncrementalChange $change;

    public DefaultHttpRedirectHandler() {
        // Construction goes through init$0 so that a set hook can run a replacement constructor
        // body; with no hook it does nothing.
        init$0();
    }

    @Override
    public HttpRequestBase getDirectRequest(HttpResponse response) {
        // The volatile field is read once into a local, so the null check and the dispatch use the
        // same hook even if the field changes in between.
        IncrementalChange change = $change;
        if (change != null) {
            return (HttpRequestBase) change.access$dispatch("getDirectRequest.(Lorg/apache/http/HttpResponse;)Lorg/apache/http/client/methods/HttpRequestBase;",
                    new Object[]{this, response});
        }

        // Stays null when there is no Location header, so callers get null instead of a request
        // when the response gives nowhere to go.
        HttpRequestBase request = null;

        if (response.containsHeader("Location")) {
            // Only the first Location header is used, and its value is passed to HttpGet as is.
            String location = response.getFirstHeader("Location").getValue();
            request = new HttpGet(location);
            if (response.containsHeader("Set-Cookie")) {
                // Only the first Set-Cookie value is copied, whole, into a single Cookie header on
                // the new request.
                String cookie = response.getFirstHeader("Set-Cookie").getValue();
                request.addHeader("Cookie", cookie);
            }
        }
        return request;
    }

    /**
     * Builds an instance from the hook's argument array; init$1 does not read the marker, which
     * only gives this constructor a distinct signature.
     */
    DefaultHttpRedirectHandler(Object[] args, InstantReloadException marker) {
        init$1(args, marker);
    }

    public static Object access$super(DefaultHttpRedirectHandler handler, String name, Object... args) {
        try {
            // The requested name is matched by its hash code, and each case calls the matching
            // super$ helper. Primitive results are boxed and void calls return null, while an
            // unknown name throws InstantReloadException naming the string, its hash and this
            // class.
            switch (name.hashCode()) {
                case -2128160755:
                    return handler.super$toString();
                case -1600833221:
                    handler.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    return null;
                case -1554832987:
                    handler.super$finalize();
                    return null;
                case -1166127280:
                    handler.super$notify();
                    return null;
                case -1021472056:
                    handler.super$wait(((Number) args[0]).longValue());
                    return null;
                case -712101345:
                    handler.super$notifyAll();
                    return null;
                case 201261558:
                    return handler.super$getClass();
                case 244142972:
                    handler.super$wait();
                    return null;
                case 1403628309:
                    return new Integer(handler.super$hashCode());
                case 1814730534:
                    return new Boolean(handler.super$equals(args[0]));
                case 2025021518:
                    return handler.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            new Object[]{name, Integer.valueOf(name.hashCode()), "com/lidroid/xutils/http/callback/DefaultHttpRedirectHandler"}));
            }
        } catch (Throwable thrown) {
            // Checked exceptions from wait, finalize or clone pass through unwrapped, because
            // rethrow$ throws them as they are.
            throw rethrow$(thrown);
        }
    }

    private void init$0() {
        IncrementalChange change = $change;
        if (change != null) {
            // The hook returns an array whose first element is itself the argument array for the
            // constructor body, and that inner array receives this in slot 0 before init$body is
            // dispatched.
            Object[] initArgs = (Object[]) change.access$dispatch("init$args.([Lcom/lidroid/xutils/http/callback/DefaultHttpRedirectHandler;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            init$1(initArgs, null);
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lcom/lidroid/xutils/http/callback/DefaultHttpRedirectHandler;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    private void init$1(Object[] args, InstantReloadException marker) {
        try {
            // args[1] holds a constructor name, and its hash decides between doing nothing more
            // and running init$0; any other name throws.
            String constructorName = (String) args[1];
            switch (constructorName.hashCode()) {
                case -1968665286:
                    break;
                case -789980825:
                    init$0();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            new Object[]{constructorName, Integer.valueOf(constructorName.hashCode()), "com/lidroid/xutils/http/callback/DefaultHttpRedirectHandler"}));
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged, and the
        // RuntimeException return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's own version of the method, bypassing any override, for
     * access$super to use.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
