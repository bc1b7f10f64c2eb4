package net.minecraft;

/**
 * Stand-in for Minecraft's window (intermediary class_1041): logs each GLFW error.
 */
public class class_1041 {
    public void defaultErrorCallback(int error, long description) {
        System.err.println("GLFW error " + error + ": " + description);
    }
}
