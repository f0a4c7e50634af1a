// Stand-in for the speech SDK, which no registry serves: the init callback.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
