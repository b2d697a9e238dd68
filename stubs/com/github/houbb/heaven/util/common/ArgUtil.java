// Stand-in for the outside utility library com.github.houbb.heaven: only the member this project calls.
package com.github.houbb.heaven.util.common;

/**
 * Argument checks.
 */
public final class ArgUtil {

    /**
     * Refuses a null argument.
     * @param object 参数
     * @param name 参数名称
     * @throws IllegalArgumentException naming the argument when it is null
     */
    public static void notNull(Object object, String name) {
        if(object == null) {
            throw new IllegalArgumentException(name + " can not be null.");
        }
    }

}
