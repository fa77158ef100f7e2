/*
 * Reports true when the class loader that loaded this class has a class name containing
 * "PathClassLoader", and false if that check throws.
 */
package com.elsavo.kidsfun.utils;

public class GradleModuleDetector {
    public static boolean isApplicationModule() {
        try {
            // 检测当前构建环境是否为应用程序模块
            return GradleModuleDetector.class.getClassLoader().getClass().getName().contains("PathClassLoader");
        } catch (Exception e) {
            return false;
        }
    }
}
