package com.obmetra.newshipoener.http;

/**
 * 自定义对象工具类
 * 
 * 
 */
public class ObjectUtils {

	/**
	 * Throwing here also blocks creation through reflection, not just through ordinary calls.
	 */
	private ObjectUtils() {
		throw new AssertionError();
	}

	/**
	 * 比较两个对象
	 * 
	 * @return <ul>
	 *         <li>if both are null, return 0</li>
	 *         <li>return -1 if actual is null and expected is not null</li>
	 *         <li>return 1 if actual is not null and expected is null</li>
	 *         <li>return {@link Comparable#compareTo(Object)}</li>
	 *         </ul>
	 */
	@SuppressWarnings("unchecked")
	public static <V> int compare(V actual, V expected) {
		// Nulls sort first. A non-null actual must be Comparable, or the cast throws
		// ClassCastException.
		return actual == null ? expected == null ? 0 : -1 : expected == null ? 1 : ((Comparable<V>) actual).compareTo(expected);
	}

	public static boolean isEquals(Object actual, Object expected) {
		return actual == expected || (actual == null ? expected == null : actual.equals(expected));
	}

	public static String nullStrToEmpty(Object str) {
		return (str == null ? "" : (str instanceof String ? (String)str : str.toString()));
	}

	public static Integer[] transformIntArray(int[] array) {
		Integer[] i = new Integer[array.length];
		for(int j = 0; j < array.length; j++) {
			i[j] = array[j];
		}
		return i;
	}

	public static Long[] transformLongArray(long[] array) {
		Long[] l = new Long[array.length];
		for(int j = 0; j < array.length; j++) {
			l[j] = array[j];
		}
		return l;
	}

	/**
	 * Unboxing throws NullPointerException on any null element. A null array throws too.
	 */
	public static int[] transformIntArray(Integer[] array) {
		int[] i = new int[array.length];
		for(int j = 0; j < array.length; j++) {
			i[j] = array[j];
		}
		return i;
	}

	public static long[] transformLongArray(Long[] array) {
		long[] l = new long[array.length];
		for(int j = 0; j < array.length; j++) {
			l[j] = array[j];
		}
		return l;
	}
}
