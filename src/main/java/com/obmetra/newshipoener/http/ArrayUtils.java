/*
 * Static array and list helpers: shallow list copies, conversion between String arrays and lists,
 * emptiness checks, order-preserving de-duplication, and finding the element before or after a
 * target with optional wrap-around. The long and int overloads of getLast and getNext reject empty
 * arrays, box their input through ObjectUtils and delegate to the generic versions. The generic
 * versions do a linear search with ObjectUtils.isEquals and return a default when the array is
 * null or empty, the target is absent, or the target sits at an edge without cycling.
 */
package com.obmetra.newshipoener.http;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ArrayUtils {
    private ArrayUtils() {
        // Throwing here makes even reflective instantiation fail, so the class can only be used
        // through its static methods.
        throw new AssertionError();
    }

    /**
     * Shallow copy: the new list holds the same element references, so changing an element object
     * is seen through both lists; a null list throws NullPointerException.
     */
    public static <T> ArrayList<T> getCloneList(ArrayList<T> list) {
        ArrayList<T> ret = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ret.add(list.get(i));
        }
        return ret;
    }

    /**
     * 获取目标元素的上一个元素
     *
     * @param source 一个数组
     * @param target 目标元素
     * @return 若target存在并且有上一个元素, 则返回该上一个元素;否则返回null
     */
    public static <V> V getLast(V[] source, V target, boolean cycle) {
        // Passes null as the default, so a missing target or a first element without cycling
        // yields null.
        return getLast(source, target, null, cycle);
    }

    /**
     * 获取目标元素的上一个元素
     *
     * @param source 一个元素为 long 类型的数组
     * @param target 目标元素
     * @return 若target存在并且有上一个元素, 则返回该上一个元素;否则返回defValue
     */
    public static long getLast(long[] source, long target, long defValue, boolean cycle) {
        // Primitive overloads throw on an empty array, whereas the generic version would simply
        // return the default.
        if (source.length == 0) {
            throw new IllegalArgumentException(
                    "The length of source array must be greater than 0.");
        }

        Long[] newSource = ObjectUtils.transformLongArray(source);
        Long newValue = getLast(newSource, Long.valueOf(target), Long.valueOf(defValue), cycle);

        // defValue was boxed above, so a missing target unboxes back to the caller's default; for
        // example {3,5,7} with target 3 returns 7 when cycle is true and defValue otherwise.
        return newValue.longValue();
    }

    /**
     * @param source 一个数组
     * @param target 目标元素
     * @return 若target存在并且有上一个元素, 则返回该上一个元素;否则返回defValue
     */
    public static <V> V getLast(V[] source, V target, V defValue, boolean cycle) {
        // A null or empty array returns defValue instead of throwing.
        if (isEmpty(source)) {
            return defValue;
        }
        int index = -1;
        for (int i = 0; i < source.length; i++) {
            // The search stops at the first match, so with duplicates the neighbour is taken
            // relative to the first occurrence.
            if (ObjectUtils.isEquals(target, source[i])) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return defValue;
        }

        if (index == 0) {
            // At the first position, cycling wraps to the last element; for {3,5,7} and target 3
            // this gives 7.
            return cycle ? source[source.length - 1] : defValue;
        }

        return source[index - 1];
    }

    /**
     * 获取目标元素的下一个元素
     *
     * @param source 一个数组
     * @param target 目标元素
     * @param cycle  从最后一至是否返回第一个
     * @return 若target存在并且有下一个元素, 则返回该下一个元素;否则返回null
     */
    public static <V> V getNext(V[] source, V target, boolean cycle) {
        // Passes null as the default, so a missing target or a last element without cycling yields
        // null.
        return getNext(source, target, null, cycle);
    }

    /**
     * 获取目标元素的下一个元素
     *
     * @param source 一个元素为 long 类型的数组
     * @param target 目标元素
     * @return 若target存在并且有下一个元素, 则返回该下一个元素;否则返回defValue
     */
    public static long getNext(long[] source, long target, long defValue, boolean cycle) {
        if (source.length == 0) {
            throw new IllegalArgumentException(
                    "The length of source array must be greater than 0.");
        }

        Long[] newSource = ObjectUtils.transformLongArray(source);
        Long newValue = getNext(newSource, Long.valueOf(target), Long.valueOf(defValue), cycle);

        return newValue.longValue();
    }

    /**
     * @param source 一个数组
     * @param target 目标元素
     * @return 若target存在并且有下一个元素, 则返回该下一个元素;否则返回defValue
     */
    public static <V> V getNext(V[] source, V target, V defValue, boolean cycle) {
        if (isEmpty(source)) {
            return defValue;
        }
        int index = -1;
        for (int i = 0; i < source.length; i++) {
            if (ObjectUtils.isEquals(target, source[i])) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return defValue;
        }

        if (index == source.length - 1) {
            // At the last position, cycling wraps to the first element; for {3,5,7} and target 7
            // this gives 3, and without cycling it gives defValue.
            return cycle ? source[0] : defValue;
        }

        return source[index + 1];
    }

    public static String[] getStringArray(ArrayList<String> list) {
        String[] ret = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            String str = list.get(i);
            // Null entries become empty strings, so the returned array never contains null.
            if (str == null) {
                str = "";
            }
            ret[i] = str;
        }
        return ret;
    }

    /**
     * Unlike getStringArray, null entries are copied through unchanged.
     */
    public static ArrayList<String> getStringList(String[] array) {
        ArrayList<String> ret = new ArrayList<>();
        for (int i = 0; i < array.length; i++) {
            ret.add(array[i]);
        }
        return ret;
    }

    public static <V> boolean isEmpty(V[] source) {
        return source == null || source.length == 0;
    }

    public static boolean isNullOrEmpty(Collection c) {
        return c == null || c.isEmpty();
    }

    /**
     * 移除数组中的重复数据(不改变数据顺序)
     */
    public static <T> ArrayList<T> removeDuplicateWithOrder(ArrayList list) {
        // HashSet.add returns false for an element already seen, judged by equals and hashCode, so
        // only the first occurrence of each value is kept, in its original order.
        Set<Object> hashSet = new HashSet<Object>();
        ArrayList<T> result = new ArrayList<>();
        for (Object element : list) {
            if (hashSet.add(element)) {
                result.add((T) element);
            }
        }
        // The input list is also rewritten in place to the de-duplicated contents; for example
        // [a,b,a,c] becomes [a,b,c] in both the argument and the returned list.
        list.clear();
        list.addAll(result);
        return result;
    }

    /**
     * An ArrayList argument binds to the ArrayList overload at compile time; both overloads make
     * the same shallow copy.
     */
    public static <T> ArrayList<T> getCloneList(List<T> list) {
        ArrayList<T> ret = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ret.add(list.get(i));
        }
        return ret;
    }

    /**
     * 获取目标元素的上一个元素
     *
     * @param source 一个元素为 int 类型的数组
     * @param target 目标元素
     * @return 若target存在并且有上一个元素, 则返回该上一个元素;否则返回defValue
     */
    public static int getLast(int[] source, int target, int defValue, boolean cycle) {
        if (source.length == 0) {
            throw new IllegalArgumentException(
                    "The length of source array must be greater than 0.");
        }

        // The int overloads mirror the long ones: empty arrays throw, and otherwise values are
        // boxed, searched generically and unboxed.
        Integer[] newSource = ObjectUtils.transformIntArray(source);
        Integer newValue = getLast(newSource, Integer.valueOf(target), Integer.valueOf(defValue), cycle);

        return newValue.intValue();
    }

    /**
     * 获取目标元素的下一个元素
     *
     * @param source 一个元素为 int 类型的数组
     * @param target 目标元素
     * @return 若target存在并且有下一个元素, 则返回该下一个元素;否则返回defValue
     */
    public static int getNext(int[] source, int target, int defValue, boolean cycle) {
        if (source.length == 0) {
            throw new IllegalArgumentException(
                    "The length of source array must be greater than 0.");
        }

        Integer[] newSource = ObjectUtils.transformIntArray(source);
        Integer newValue = getNext(newSource, Integer.valueOf(target), Integer.valueOf(defValue), cycle);

        return newValue.intValue();
    }
}
