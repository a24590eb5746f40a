/*
 * An IOException type whose getMessage always returns the same fixed connection-check text,
 * whatever the cause.
 */
package app.com.wasamelaqarea.NoInternetPackage;

import java.io.IOException;

public class NoConnectivityException extends IOException {

    @Override
    public String getMessage() {
        return "Check Internet Connection";
    }

}
