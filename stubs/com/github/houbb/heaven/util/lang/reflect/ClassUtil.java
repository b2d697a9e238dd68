// Stand-in for the outside utility library com.github.houbb.heaven: only the member this project calls.
package com.github.houbb.heaven.util.lang.reflect;

/**
 * Class helpers.
 */
public final class ClassUtil {

    /**
     * Creates an instance through the class's no-argument constructor.
     * @param clazz 类
     * @param <T> 类型
     * @return 实例
     * @throws RuntimeException wrapping any reflective exception
     */
    public static <T> T newInstance(Class<T> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

}
