/*
 * Declares a class with no fields or methods, so it holds no state and does no work.
 */
package it.lanbevio.skywelcome.hooks;

public class PlaceholderAPIHook {

}
