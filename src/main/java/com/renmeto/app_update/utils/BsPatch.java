package com.renmeto.app_update.utils;

public class BsPatch {

    static {
        System.loadLibrary("bspatch");
    }

    /**
     * 合并差分包
     *
     * @param oldFile  原始apk包
     * @param newFile 合并后的新apk包地址
     * @param diffFile 差分包地址
     */
    public static native void patch(String oldFile, String newFile, String diffFile);
}
