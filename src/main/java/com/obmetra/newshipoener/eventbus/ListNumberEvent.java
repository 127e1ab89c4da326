/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package com.obmetra.newshipoener.eventbus;

public class ListNumberEvent {
}
