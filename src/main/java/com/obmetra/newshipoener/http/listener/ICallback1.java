/*
 * Single-method callback that hands one value of type T1 back to its caller.
 */
package com.obmetra.newshipoener.http.listener;

public interface ICallback1<T1> {

	void callback(T1 value);
}
