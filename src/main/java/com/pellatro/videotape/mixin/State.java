/*
 * Keeps one class_276's last known GL ids. When the Cleaner runs it, it passes them to
 * ClientEventHandler's queue rather than freeing them here.
 */
package com.pellatro.videotape.mixin;

import com.pellatro.videotape.VideoTape;
import com.pellatro.videotape.event.ClientEventHandler;

import net.minecraft.class_2382;

class State implements Runnable {
    int depthBufferId;
    int colorTextureId;
    int frameBufferId;
    State(int depthBufferId, int colorTextureId, int frameBufferId) {
        this.depthBufferId = depthBufferId;
        this.colorTextureId = colorTextureId;
        this.frameBufferId = frameBufferId;
    }

    public void run() {
        try {
            // Queues nothing when all three ids are -1, as in (-1, -1, -1). Any id of 0 or above
            // queues the whole triple.
            if (this.depthBufferId > -1 || this.colorTextureId > -1 || this.frameBufferId > -1) {
                ClientEventHandler.queue.add(new class_2382(this.depthBufferId, this.colorTextureId, this.frameBufferId));
            }

        } catch (Throwable exception) {
            VideoTape.LOGGER.error("Error during cleanup:", exception);
        }
    }
}
