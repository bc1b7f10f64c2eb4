package net.minecraft;

import org.slf4j.LoggerFactory;

/**
 * Stand-in for Minecraft's window (intermediary class_1041): its GLFW error callback logs the
 * error, as Minecraft's does.
 */
public class class_1041 {
    public void defaultErrorCallback(int error, long description) {
        LoggerFactory.getLogger(class_1041.class).error("GLFW error {}: {}", error, description);
    }
}
