/*
 * Declares a class with no members; it implements no interface and handles no events.
 */
package it.lanbevio.skywelcome.listeners;

public class ChatInputListener {

}
