package net.minecraft;

/**
 * Stand-in for Minecraft's Vec3i (intermediary class_2382): x, y and z.
 */
public record class_2382(int method_10263, int method_10264, int method_10260) {
}
