package net.minecraft;

/**
 * Stand-in for Minecraft's render target (intermediary class_276).
 */
public class class_276 {
}
