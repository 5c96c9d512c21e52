// Stand-in for umeng common (com.umeng.umsdk:common, served but its classes fail JVM bytecode verification): receives the device's OAID.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {

    void onGetOaid(String oaid);
}
