/*
 * WebView subclass wiring the JavaScript object Bridge to the Java objects that
 * addJavascriptObject registers by namespace. Bridge.call runs on WebView's JavaScript-interface
 * thread, not the main thread, so any work touching the WebView goes through runOnMainThread.
 * loadUrl and the queue flush both hold this WebView's lock while they replace callInfoList.
 */
package wendu.dsbridge.clone;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A WebView with a DSBridge-style JavaScript bridge. The page calls
 * {@code _dsbridge.call(name, '{"data": arg}')}; "name" is "method" (namespace "") or
 * "namespace.method", and the Java method (annotated @JavascriptInterface, one Object parameter)
 * gets arg. The answer goes back as {@code {"code":0,"data":result}}, or code -1 when the method is
 * not there. Calls from Java to the page wait in callInfoList until the page has loaded the bridge
 * (it calls "_dsb.dsinit"), then go out through {@code window._handleMessageFromNative}.
 */
public class DWebView extends WebView {
    public final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    public int callID;
    public ArrayList<CallInfo> callInfoList;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
    }

    public void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    @Override
    public void loadUrl(String url) {
        // Only page loads start a new queue; a "javascript:" URL runs in the current page and
        // keeps the calls that are waiting. A null URL changes nothing here.
        if (url != null && !url.startsWith("javascript:")) {
            synchronized (this) {
                callInfoList = new ArrayList<>();
            }
        }
        super.loadUrl(url);
    }

    /**
     * Each queued call goes out once, then the list becomes null; once it is null, a repeated
     * dsinit sends nothing.
     */
    private synchronized void dispatchStartupQueue() {
        if (callInfoList != null) {
            for (CallInfo info : callInfoList) {
                dispatchJavascriptCall(info);
            }
            callInfoList = null;
        }
    }

    private void dispatchJavascriptCall(CallInfo info) {
        // info.toString() is JSON, so it is inlined as the argument's object literal.
        final String script = String.format("window._handleMessageFromNative(%s)", info.toString());
        runOnMainThread(() -> evaluateJavascript(script, null));
    }

    /** The object the page sees as _dsbridge. */
    public final class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JSONObject answer = new JSONObject();
            try {
                if ("_dsb.dsinit".equals(methodName)) {
                    runOnMainThread(DWebView.this::dispatchStartupQueue);
                    return answer.put("code", 0).toString();
                }
                // Splits at the last dot: "a.b.c" gives namespace "a.b" and method "c"; without a
                // dot, dot is -1, so the namespace is "" and the method is the whole name.
                int dot = methodName.lastIndexOf('.');
                String namespace = dot < 0 ? "" : methodName.substring(0, dot);
                String method = methodName.substring(dot + 1);
                Object target = javaScriptNamespaceInterfaces.get(namespace);
                // Set first so each early return below answers code -1 without "data".
                answer.put("code", -1);
                if (target == null) {
                    return answer.toString();
                }
                // Only the "data" member of argStr is passed; a missing member gives null, and
                // malformed JSON ends in the RuntimeException below.
                Object arg = argStr == null ? null : new JSONObject(argStr).opt("data");
                Method m;
                try {
                    // getMethod finds only public methods, inherited ones included, with exactly
                    // one parameter declared as Object.
                    m = target.getClass().getMethod(method, Object.class);
                } catch (NoSuchMethodException e) {
                    return answer.toString();
                }
                // Unannotated methods are refused just like missing ones, with code -1.
                if (!m.isAnnotationPresent(JavascriptInterface.class)) {
                    return answer.toString();
                }
                Object result = m.invoke(target, arg);
                answer.put("code", 0);
                answer.put("data", result == null ? JSONObject.NULL : result);
                return answer.toString();
            } catch (Exception e) {
                throw new RuntimeException("call " + methodName, e);
            }
        }
    }

    /** A call from Java to the page: its id and its arguments. */
    public static final class CallInfo {
        public final int callbackId;
        public final Object[] args;

        public CallInfo(int callbackId, Object[] args) {
            this.callbackId = callbackId;
            // A null array becomes empty, so toString encodes "data" as "[]".
            this.args = args == null ? new Object[0] : args;
        }

        @Override
        public String toString() {
            JSONObject json = new JSONObject();
            try {
                json.put("callbackId", callbackId);
                // data carries the args as JSON text inside a string: args {1, "a"} with
                // callbackId 3 give {"callbackId":3,"data":"[1,\"a\"]"}.
                json.put("data", new JSONArray(java.util.Arrays.asList(args)).toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return json.toString();
        }
    }
}
