/*
 * Declares an empty TestMenu class with no fields or methods.
 */
package it.lanbevio.skywelcome.gui;

public class TestMenu {
}
