/*
 * Unchecked error thrown by RestApi.call for HTTP methods it cannot send.
 */
package com.obmetra.newshipoener.http;

public class RestApiException extends AssertionError {
	private static final long serialVersionUID = 2632591212433634947L;

	public RestApiException(String message) {
		super(message);
	}
}
