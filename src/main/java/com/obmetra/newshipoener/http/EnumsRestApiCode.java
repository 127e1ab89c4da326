/*
 * Package-private holder of a shared mutable RestApiCode list and an int starting at zero.
 */
package com.obmetra.newshipoener.http;

import java.util.ArrayList;
import java.util.List;

class EnumsRestApiCode {
	
	public static List<RestApiCode> _enumArray = new ArrayList();
	
	public static int _basecode = 0;
}
