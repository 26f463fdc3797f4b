package app.webview.compat;

import boundary.BoundaryProxies;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderHolder {
    public static final WebViewFactoryApi provider;

    static {
        WebViewFactoryApi factory;
        try {
            InvocationHandler wrapper = com.facebook.appevents.h_2.c();

            // Kind 9 forwards the factory methods to the provider factory.
            factory = new WebViewAdapter(9, (WebViewProviderFactoryBoundaryInterface) BoundaryProxies.cast(
                    WebViewProviderFactoryBoundaryInterface.class, wrapper));
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            factory = new UnsupportedFactory();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        provider = factory;
    }
}
