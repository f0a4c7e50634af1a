// Stand-in for the speech SDK, which no registry serves: only the code the app reads.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
}
