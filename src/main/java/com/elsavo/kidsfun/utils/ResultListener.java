/*
 * Single-method callback that receives an integer code and a message string.
 */
package com.elsavo.kidsfun.utils;

public interface ResultListener {
    void result(int code, String msg);

}
