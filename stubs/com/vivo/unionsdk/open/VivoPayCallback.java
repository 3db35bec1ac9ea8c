// Stand-in (see VivoUnionSDK): the pay result callback.
package com.vivo.unionsdk.open;

public interface VivoPayCallback {

    int FAILED = -1;

    void onVivoPayResult(int code);
}
