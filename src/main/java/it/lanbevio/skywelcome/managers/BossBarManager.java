package it.lanbevio.skywelcome.managers;

/**
 * Declares a class with no members; it holds no state and does no work.
 */
public class BossBarManager {

}
