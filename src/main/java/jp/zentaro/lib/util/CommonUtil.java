/*
 * Resolves a class by its fully qualified name, logging a missing class at error level and
 * returning null.
 */
package jp.zentaro.lib.util;

public class CommonUtil {
    /**
     * クラス名からクラスを取得
     *
     * @param className クラス名
     * @return クラス、見つからない場合はnull
     */
    public static Class<?> getClassFromName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            LogUtil.error("CommonUtil: Class not found = " + className);
            return null;
        }
    }
}
