package net.minecraft;

/**
 * Stand-in for Minecraft's client (intermediary class_310).
 */
public class class_310 {
}
